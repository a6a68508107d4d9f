package app.media;

// Stands for the ads SDK's prefetched response.
public class PrefetchedResponse {}

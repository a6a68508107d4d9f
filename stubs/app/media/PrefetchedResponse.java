// Stands for the ads SDK's prefetched response.
package app.media;

public class PrefetchedResponse {}

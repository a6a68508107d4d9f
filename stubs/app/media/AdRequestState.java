// Stands for the ads SDK's request state.
package app.media;

public class AdRequestState {}

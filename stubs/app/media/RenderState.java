// Stands for the ads SDK's render state.
package app.media;

public class RenderState {}

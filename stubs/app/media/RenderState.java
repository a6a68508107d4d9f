package app.media;

// Stands for the ads SDK's render state.
public class RenderState {}

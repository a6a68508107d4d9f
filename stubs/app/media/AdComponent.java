package app.media;

// Stands for the ads SDK's ad component.
public class AdComponent {}

package app.media;

// Stands for the ads SDK's binding target.
public interface BindingTarget {}

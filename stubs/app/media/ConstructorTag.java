package app.media;

// Stands for the ads SDK's constructor tag.
public class ConstructorTag {}

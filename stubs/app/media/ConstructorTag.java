// Stands for the ads SDK's constructor tag.
package app.media;

public class ConstructorTag {}

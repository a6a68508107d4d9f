// Stands for the ads SDK's binding target.
package app.media;

public interface BindingTarget {}

// Stands for the ads SDK's RequestContext.
package app.media;

public interface RequestContext {}

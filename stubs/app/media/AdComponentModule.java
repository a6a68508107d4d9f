// Stands for the ads SDK's ad component module.
package app.media;

public interface AdComponentModule {}

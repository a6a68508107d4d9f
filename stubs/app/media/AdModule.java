// Stands for the ads SDK's ad module.
package app.media;

public interface AdModule {}

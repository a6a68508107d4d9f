// Stands for the ads SDK's optional module.
package app.media;

public interface OptionalModule {}

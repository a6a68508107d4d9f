// Stands for the ads SDK's result module.
package app.media;

public interface ResultModule {}

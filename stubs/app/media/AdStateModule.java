// Stands for the ads SDK's AdStateModule.
package app.media;

public interface AdStateModule {}

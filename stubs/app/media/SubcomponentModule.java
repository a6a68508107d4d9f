// Stands for the ads SDK's subcomponent module.
package app.media;

public interface SubcomponentModule {}

// Stands for the ads SDK's type BodyModule (only named here).
package app.media;

public interface BodyModule {}

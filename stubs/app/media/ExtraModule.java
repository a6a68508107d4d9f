// Stands for the ads SDK's type ExtraModule (only named here).
package app.media;

public interface ExtraModule {}

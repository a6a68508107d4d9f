// Stands for the ads SDK's type UiExecutorProvider (only named here).
package app.media;

public interface UiExecutorProvider {}

// Stands for the ads SDK's type ExecutorProvider (only named here).
package app.media;

public interface ExecutorProvider {}

// Stands for the ads SDK's runtime info.
package platform;

public interface RuntimeInfo {}

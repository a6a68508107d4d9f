// Stands for the ads SDK's request configuration.
package core;

public interface RequestConfig {}

// Stands for the ads SDK's request info.
package ads;

public interface RequestInfo {}

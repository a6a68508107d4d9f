// Stands for the ads SDK's sdk info.
package ads;

public interface SdkInfo {}

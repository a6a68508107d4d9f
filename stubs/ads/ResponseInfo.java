// Stands for the ads SDK's response info.
package ads;

public interface ResponseInfo {}

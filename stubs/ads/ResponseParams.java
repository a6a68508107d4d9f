// Stands for the ads SDK's response params.
package ads;

public interface ResponseParams {}

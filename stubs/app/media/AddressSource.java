// Stands for the ads SDK's address source.
package app.media;

public interface AddressSource {}

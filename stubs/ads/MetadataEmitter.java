// Stands for the ads SDK's metadata emitter.
package ads;

public interface MetadataEmitter {}

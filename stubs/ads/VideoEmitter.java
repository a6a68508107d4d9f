// Stands for the ads SDK's video emitter.
package ads;

public interface VideoEmitter {}

// Stands for the ads SDK's ad event emitter.
package ads;

public interface AdEventEmitter {}

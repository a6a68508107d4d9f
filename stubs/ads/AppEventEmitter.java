// Stands for the ads SDK's app event emitter.
package ads;

public interface AppEventEmitter {}

// Stands for the ads SDK's load emitter.
package ads;

public interface LoadEmitter {}

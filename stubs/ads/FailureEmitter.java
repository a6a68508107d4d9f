// Stands for the ads SDK's failure emitter.
package ads;

public interface FailureEmitter {}

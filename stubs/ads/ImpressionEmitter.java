// Stands for the ads SDK's impression emitter.
package ads;

public interface ImpressionEmitter {}

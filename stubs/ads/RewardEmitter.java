// Stands for the ads SDK's reward emitter.
package ads;

public interface RewardEmitter {}

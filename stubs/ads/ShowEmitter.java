// Stands for the ads SDK's show emitter.
package ads;

public interface ShowEmitter {}

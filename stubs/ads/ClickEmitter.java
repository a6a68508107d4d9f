// Stands for the ads SDK's click emitter.
package ads;

public interface ClickEmitter {}

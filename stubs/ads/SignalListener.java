// Stands for the ads SDK's signal listener.
package ads;

public interface SignalListener {}

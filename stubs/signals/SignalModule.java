// Stands for the ads SDK's signal module.
package signals;

public interface SignalModule {}

// Stands for the ads SDK's signal module.
package signal;

public interface SignalModule {}

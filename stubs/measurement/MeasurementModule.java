// Stands for the ads SDK's measurement module.
package measurement;

public interface MeasurementModule {}

// Stands for the ads SDK's event module.
package extras;

public interface EventModule {}

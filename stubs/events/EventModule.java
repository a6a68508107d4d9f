// Stands for the ads SDK's event module.
package events;

public interface EventModule {}

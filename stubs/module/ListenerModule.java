// Stands for the ads SDK's listener module.
package module;

public interface ListenerModule {}

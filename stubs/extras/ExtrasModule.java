// Stands for the ads SDK's extras module.
package extras;

public interface ExtrasModule {}

// Stands for the ads SDK's consent module.
package consent;

public interface ConsentModule {}

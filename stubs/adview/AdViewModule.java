// Stands for the ads SDK's ad view module.
package adview;

public interface AdViewModule {}

// Stands for the ads SDK's banner module.
package adview;

public interface BannerModule {}

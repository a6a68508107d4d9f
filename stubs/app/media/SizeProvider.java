// Stands for the ads SDK's ad-info holder.
package app.media;

public interface SizeProvider {
    AdInfo getAdInfo();
}

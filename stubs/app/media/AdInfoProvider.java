// Stands for the ads SDK's ad-info holder.
package app.media;

public interface AdInfoProvider {
    AdInfo getAdInfo();
}

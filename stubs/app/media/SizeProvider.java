package app.media;

// Stands for the ads SDK's ad-info holder.
public interface SizeProvider {
    AdInfo getAdInfo();
}

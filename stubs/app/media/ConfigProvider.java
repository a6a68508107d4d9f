package app.media;

// Stands for the ads SDK's settings, policy and target holder.
public interface ConfigProvider {
    AdSettings getSettings();

    AdPolicy getPolicy();

    AdTarget getTarget();
}

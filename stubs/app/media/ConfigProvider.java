// Stands for the ads SDK's settings, policy and target holder.
package app.media;

public interface ConfigProvider {
    AdSettings getSettings();

    AdPolicy getPolicy();

    AdTarget getTarget();
}

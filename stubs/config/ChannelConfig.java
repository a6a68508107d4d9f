// Stands for the ads SDK's renderer configuration.
package config;

public final class ChannelConfig {
    public String tag;
}

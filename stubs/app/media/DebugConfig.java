// Stands for the ads SDK's debug switch (off unless set).
package app.media;

public final class DebugConfig {
    public static final DebugConfig CURRENT = new DebugConfig();
    public boolean enabled;
}

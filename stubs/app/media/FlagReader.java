// Stands for the ads SDK's flag value source: reads a named flag, or gives the default.
package app.media;

public interface FlagReader {
    Boolean readBoolean(String name, Boolean defaultValue);

    Long readLong(String name, Long defaultValue);

    Double readDouble(String name, Double defaultValue);

    String readString(String name, String defaultValue);
}

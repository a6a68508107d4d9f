// Stands for the ads SDK's signal mapper (what it maps to is the SDK's).
package app.media;

public enum SignalMapper implements Mapper {
    INSTANCE;

    @Override
    public Object apply(Object value) { return null; }
}

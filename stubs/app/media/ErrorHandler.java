// Stands for the ads SDK's signal failure fallback (what it falls back to is the SDK's).
package app.media;

public class ErrorHandler implements Mapper {
    public ErrorHandler(Object provider) {}

    @Override
    public Object apply(Object error) { return null; }
}

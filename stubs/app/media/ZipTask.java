// Stands for the ads SDK's combining provider (what it combines to is the SDK's).
package app.media;

public class ZipTask extends StubProvider {
    public ZipTask(Provider first, Provider second, int zipper) { super(first, second, zipper); }
}

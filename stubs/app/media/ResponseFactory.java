// Stands for the ads SDK's ResponseFactory: a provider built from the given providers; create() makes one.
package app.media;

public final class ResponseFactory extends StubProvider {
    public ResponseFactory(Object... args) { super(args); }

    public static ResponseFactory create(Object... args) { return new ResponseFactory(args); }
}

// Stands for the ads SDK's UnaryFactory: a provider built from the given providers; create() makes one.
package app.media;

public final class UnaryFactory extends StubProvider {
    public UnaryFactory(Object... args) { super(args); }

    public static UnaryFactory create(Object... args) { return new UnaryFactory(args); }
}

// Stands for the ads SDK's SlotFactory: a provider built from the given providers.
package app.media;

public final class SlotFactory extends StubProvider { public SlotFactory(Object... args) { super(args); } }

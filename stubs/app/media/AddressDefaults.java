// Stands for the ads SDK's address defaults.
package app.media;

public final class AddressDefaults extends StubProvider implements AddressSource { public static final AddressDefaults INSTANCE = new AddressDefaults(); }

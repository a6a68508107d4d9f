// Stands for the ads SDK's ad event relay.
package ads;

public final class AdEventRelay { public AdEventRelay(Object... parts) {} }

// Stands for the ads SDK's ad event hub.
package ads;

public final class AdEventHub { public AdEventHub(Object... parts) {} }

// Stands for the ads SDK's provider-list helpers.
package app.media;

public final class ProviderLists {
    public static ProviderListBuilder builder() { return new ProviderListBuilder(); }
}

// Stands for the ads SDK's provider-list builder, as ProviderLists.builder gives it.
package app.media;

public final class ProviderListBuilder extends ProviderSetBuilder {
    public ProviderListBuilder() { super(1, 0); }
}

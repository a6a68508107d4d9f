// Stands for the ads SDK's set-provider builder, as SetProvider.builder gives it.
package app.media;

public final class SetProviderBuilder extends ProviderSetBuilder {
    public SetProviderBuilder(int singles, int collections) { super(singles, collections); }
}

// Stands for the ads SDK's set-provider builder under another name.
package app.media;

import java.util.List;

public final class SetBuilder extends ProviderSetBuilder {
    public final List providers = individualProviders;

    public SetBuilder(int singles, int collections) { super(singles, collections); }

    public void addCollection(Object provider) { addCollectionProvider(provider); }
}

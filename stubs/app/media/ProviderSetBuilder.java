// Stands for the ads SDK's set-provider builder: single providers and collection providers, built into a SetProvider.
package app.media;

import java.util.ArrayList;
import java.util.List;

public class ProviderSetBuilder {
    public final List individualProviders;
    public final List collectionProviders;

    public ProviderSetBuilder(int singles, int collections) {
        individualProviders = new ArrayList<>(singles);
        collectionProviders = new ArrayList<>(collections);
    }

    public void add(Object provider) { addProvider(provider); }

    public void addProvider(Object provider) { individualProviders.add(provider); }

    public void addAll(Object provider) { addCollectionProvider(provider); }

    public void addCollectionProvider(Object provider) { collectionProviders.add(provider); }

    public SetProvider build() { return new SetProvider(individualProviders, collectionProviders); }
}

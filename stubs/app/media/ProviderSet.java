// Stands for the ads SDK's set provider under another name.
package app.media;

import java.util.List;

public final class ProviderSet extends SetProvider {
    public ProviderSet(List singles, List collections) { super(singles, collections); }
}

// Stands for the ads SDK's set provider under another name.
package app.media;

import java.util.List;

public final class ProviderSet extends SetProvider {
    public static final int INIT = SIZE_HINT, defaultSize = SIZE_HINT;

    public ProviderSet(List singles, List collections) { super(singles, collections); }
}

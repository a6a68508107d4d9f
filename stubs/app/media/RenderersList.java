// Stands for the ads SDK's set provider under another name.
package app.media;

import java.util.List;

public final class RenderersList extends SetProvider {
    public RenderersList(List singles, List collections) { super(singles, collections); }
}

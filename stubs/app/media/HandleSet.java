// Stands for the ads SDK's set provider under another name, held as a ResultHandle.
package app.media;

import java.util.List;

public final class HandleSet extends SetProvider implements ResultHandle {
    public HandleSet(List singles, List collections) { super(singles, collections); }
}

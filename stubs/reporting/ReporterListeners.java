// Stands for the ads SDK's reporter listeners: one listener entry of the reporter and its executor.
package reporting;

import ads.ListenerEntry;
import java.util.Collections;
import java.util.Set;

public final class ReporterListeners {
    public static Set<ListenerEntry> create(Object reporter, Object executor) {
        return Collections.singleton(new ListenerEntry(reporter, executor));
    }
}

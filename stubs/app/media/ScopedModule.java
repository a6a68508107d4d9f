// Stands for the ads SDK's scoped module: its tracker and scope, the listeners for a key, and listener helpers.
package app.media;

import java.util.Set;

public abstract class ScopedModule {
    public RequestTracker tracker;
    public RequestScope scope;

    public abstract Set listenersFor(Object key);

    public static Object forSession(Object session) { return session; }

    public static Object forSignal(Object signal) { return signal; }
}

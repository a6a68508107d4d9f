// Stands for the ads SDK's listener emitter: the listener entries it emits to.
package ads;

import java.util.Set;

public final class ListenerEmitter {
    public final Set listeners;

    public ListenerEmitter(Set listeners) { this.listeners = listeners; }
}

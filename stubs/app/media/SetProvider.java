// Stands for the ads SDK's set provider: one set of every single provider's value and every collection provider's elements.
package app.media;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider implements ResultHandle, Loadable {
    public final List singles;
    public final List collections;

    public SetProvider(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    public static SetProviderBuilder builder(int singles, int collections) { return new SetProviderBuilder(singles, collections); }

    @Override
    public Object get() {
        Set<Object> set = new LinkedHashSet<>();
        for (Object p : singles) set.add(((Provider) p).get());
        for (Object p : collections) set.addAll((Collection<?>) ((Provider) p).get());
        return set;
    }
}

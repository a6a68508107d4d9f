// Stands for the ads SDK's settings: flags answer their defaults unless a value was put for them.
package app.settings;

import app.media.FlagKey;
import java.util.HashMap;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final HashMap<Object, Object> flags = new HashMap<Object, Object>() {
        @Override
        public Object get(Object flag) { return containsKey(flag) ? super.get(flag) : ((FlagKey) flag).defaultValue; }
    };
}

// Stands for the ads SDK's lazy value: a provider asked only when its value is needed.
package ads;

import app.media.Provider;

public interface LazyValue extends Provider {}

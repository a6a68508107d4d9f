// Stands for the ads SDK's immutable set under another name.
package app.media;

import java.util.Set;

public interface ReadOnlySet extends Set<Object> {}

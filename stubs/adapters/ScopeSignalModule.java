// Stands for the ads SDK's type ScopeSignalModule (only named here).
package adapters;

import app.media.StubProvider;

public interface ScopeSignalModule {}

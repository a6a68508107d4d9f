// Stands for the ads SDK's type SessionModule (only named here).
package adapters;

import app.media.StubProvider;

public interface SessionModule {}

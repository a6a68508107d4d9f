// Stands for the ads SDK's type SessionSignals (only named here).
package app.session;

import app.media.StubProvider;

public interface SessionSignals {}

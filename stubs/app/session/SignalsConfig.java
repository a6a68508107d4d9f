// Stands for the ads SDK's type SignalsConfig (only named here).
package app.session;

import app.media.StubProvider;

public interface SignalsConfig {}

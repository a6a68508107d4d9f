// Stands for the ads SDK's type SignalBundle (only named here).
package signals;

import app.media.StubProvider;

public interface SignalBundle {}

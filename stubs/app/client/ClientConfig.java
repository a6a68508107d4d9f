// Stands for the ads SDK's type ClientConfig (only named here).
package app.client;

import app.media.StubProvider;

public interface ClientConfig {}

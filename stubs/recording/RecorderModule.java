// Stands for the ads SDK's type RecorderModule (only named here).
package recording;

import app.media.StubProvider;

public interface RecorderModule {}

// Stands for the ads SDK's type SlotModule (only named here).
package slots;

import app.media.StubProvider;

public interface SlotModule {}

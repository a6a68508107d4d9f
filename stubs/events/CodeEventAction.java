// Stands for the ads SDK's listener event CodeEventAction (what it tells the listener is the SDK's).
package events;

import app.media.ObjectConsumer;

public class CodeEventAction implements ObjectConsumer {
    public CodeEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}

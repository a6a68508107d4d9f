/*
 * Message builder seeded with the default SessionMessage instance; the tagged constructor gives
 * the same starting state.
 */
package app.media;

public final class DefaultSession extends MessageBuilder implements MessageOrBuilder {
    public DefaultSession() {
        super(SessionMessage.getDefaultInstance());
    }

    public DefaultSession(ConstructorTag tag) {
        super(SessionMessage.getDefaultInstance());
    }
}

// Stands for the ads SDK's proto message builder.
package app.media;

public class MessageBuilder {
    public final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) { this.defaultInstance = defaultInstance; }
}

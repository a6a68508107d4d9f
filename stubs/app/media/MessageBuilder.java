package app.media;

// Stands for the ads SDK's proto message builder.
public class MessageBuilder {
    public final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) { this.defaultInstance = defaultInstance; }
}

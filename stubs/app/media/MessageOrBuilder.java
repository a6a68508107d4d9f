package app.media;

// Stands for the ads SDK's proto message-or-builder.
public interface MessageOrBuilder {}

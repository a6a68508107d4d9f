// Stands for the ads SDK's proto message-or-builder.
package app.media;

public interface MessageOrBuilder {}

// Stands for the ads SDK's response emitter.
package ads;

public final class ResponseEmitter { public ResponseEmitter(Object... parts) {} }

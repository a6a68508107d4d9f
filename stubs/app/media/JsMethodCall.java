// Stands for the ads SDK's JS engine call (the engine is the SDK's).
package app.media;

public class JsMethodCall {
    public JsMethodCall(Object engine, String method, codec.Converter request, codec.Converter response) {}
}

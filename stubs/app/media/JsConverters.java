// Stand-in for the ads SDK's JS-call converters (normalizedResponse: the normalized response's).
package app.media;

public class JsConverters {
    public static Object normalizedResponse;
}

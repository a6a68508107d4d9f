// Stand-in for the ads SDK's JS-call converters (c: the normalized response's).
package app.media;

public class or {
    public static Object c;
}

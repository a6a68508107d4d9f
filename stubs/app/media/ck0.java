// Stand-in for the ads SDK's native-ad assets: template id (a), custom template id (u), omid partner
// (y), rating (r) and the named texts.
package app.media;

import java.util.HashMap;
import java.util.Map;

public class ck0 {
    public int a;
    public String u;
    public String y;
    public double r;
    private final Map<String, String> texts = new HashMap<>();

    public synchronized int j() {
        return a;
    }

    public synchronized String a() {
        return u;
    }

    public synchronized void f(String name, String text) {
        texts.put(name, text);
    }
}

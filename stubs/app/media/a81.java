// Stand-in for the ads SDK's ad configuration: the template ids (g) and custom template ids (h) it
// takes, and a() the value it provides.
package app.media;

import java.util.Collection;

public abstract class a81 {
    public Collection<String> g;
    public Collection<String> h;

    public abstract Object a();
}

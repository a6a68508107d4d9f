// Stand-in for the ads SDK's cached holder of a value and its provider (p).
package app.media;

public class m5_2 {
    public final g3.u_2 p;

    public m5_2(Object value, g3.u_2 provider) {
        this.p = provider;
    }
}

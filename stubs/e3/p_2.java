// Stand-in for the ads SDK's shared services (C): its JS engine factory (p) and util (c).
package e3;

public class p_2 {
    public static final p_2 C = new p_2();
    public Engines p;
    public h3.c1_2 c = new h3.c1_2();

    public interface Engines {
        Engine a(Object context, Object settings, Object info);
    }

    public static class Engine {
        public Object a;
    }
}

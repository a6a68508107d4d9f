// Stand-in for the ads SDK's shared services (INSTANCE): its JS engine factory (jsEngines).
package app.media;

public class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public Engines jsEngines;

    public interface Engines {
        Engine create(Object context, Object settings, Object info);
    }

    public static class Engine {
        public Object engine;
    }
}

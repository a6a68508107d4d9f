// Stands for the ads SDK's handle on its JS engine.
package app.media;

public class EngineHandle {
    public Object engine;
}

package app.media;

// Stands for the ads SDK's handle on its JS engine.
public class EngineHandle {
    public Object engine;
}

package app.media;

// Stands for the ads SDK's binder stub.
public class BinderStub {
    public BinderStub(Object descriptor) {}
}

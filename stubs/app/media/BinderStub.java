// Stands for the ads SDK's binder stub.
package app.media;

public class BinderStub {
    public BinderStub(Object descriptor) {}
}

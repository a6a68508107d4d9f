// Stands for the ads SDK's ad component, built from its modules (what it holds is the SDK's).
package app.media;

public class AdComponentImpl extends AdComponent {
    public AdComponentImpl(Object... modules) {}
}

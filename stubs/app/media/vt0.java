// Stand-in for the ads SDK's HTTP request step.
package app.media;

public class vt0 {
    public vt0(Object request, Object settings, db1 tracker) {
    }
}

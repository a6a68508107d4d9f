// Stands for the ads SDK's signal result.
package app.media;

public class SignalResult {
    public final Object value;
    public final Object extra;
    public final int kind;

    public SignalResult(Object value, int kind) { this(value, null, kind); }

    public SignalResult(Object value, Object extra, int kind) {
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }
}

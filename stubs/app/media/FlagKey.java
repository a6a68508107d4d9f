// Stands for the ads SDK's flag definition: a flag and its default, read through AdsSettings (app.media.Flag's role once that compiles).
package app.media;

public class FlagKey {
    public final Object defaultValue;

    public FlagKey(Object defaultValue) { this.defaultValue = defaultValue; }

    public Object getValue() { return app.settings.AdsSettings.INSTANCE.flags.get(this); }

    public Object value() { return getValue(); }
}

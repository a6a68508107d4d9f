// Stands for the ads SDK's ad request holder: the request's values and parameters.
package app.media;

public abstract class AdRequestHolder {
    public Object adapterInfo, adConfig, adLabel;

    public abstract RequestParameters getParameters();
}

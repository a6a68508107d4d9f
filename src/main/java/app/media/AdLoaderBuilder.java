/*
 * Collects a context, an ad unit id and a config through public fields, then combines them with
 * the module into an AdComponent. build checks that each of the three was set before it constructs
 * the component.
 */
package app.media;

import android.content.Context;

public final class AdLoaderBuilder {

    public Context context;

    public String adUnitId;

    public adclient.AdConfig config;

    public final AppContext module;

    /**
     * The module is stored whatever the second argument is.
     */
    public AdLoaderBuilder(AppContext module, int i) {
        if (i != 1) {
            this.module = module;
            return;
        }
        this.module = module;
    }

    public components.AdComponent build() {
        checks.Preconditions.checkBuilderRequirement(this.context, Context.class);
        checks.Preconditions.checkBuilderRequirement(this.adUnitId, String.class);
        checks.Preconditions.checkBuilderRequirement(this.config, adclient.AdConfig.class);
        return new components.AdComponent(this.module, this.context, this.adUnitId, this.config);
    }
}

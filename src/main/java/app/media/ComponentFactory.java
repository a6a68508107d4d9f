/*
 * Hands out a new object on each get call, choosing its type by the kind passed in at
 * construction.
 */
package app.media;

public final class ComponentFactory implements Provider {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new com.google.android.gms.internal.ads.KindState(9);
            case 1:
                return new AdRequestState();
            case 2:
                return new SignalState();
            case 3:
                return new StageTimer("ttc", com.google.android.gms.internal.ads.LoadStage.SIGNALS,
                        com.google.android.gms.internal.ads.LoadStage.RENDERER);
            // Every kind other than 0 to 3, negative values included, falls through to a new
            // RenderState. So a kind of 7 yields the same result as kind 4.
            default:
                return new RenderState();
        }
    }
}

// Stands for the ads SDK's state holder factory.
package ads;

import app.media.StubProvider;

public final class StateHolderFactory extends StubProvider { public static final StateHolderFactory INSTANCE = new StateHolderFactory(); }

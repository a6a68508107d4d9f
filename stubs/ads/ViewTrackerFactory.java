// Stands for the ads SDK's view tracker factory.
package ads;

import app.media.StubProvider;

public final class ViewTrackerFactory extends StubProvider { public static final ViewTrackerFactory INSTANCE = new ViewTrackerFactory(); }

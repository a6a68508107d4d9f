// Stands for the ads SDK's listener factory.
package core;

import app.media.ResultListener;

public final class Listeners {
    public static ResultListener create() { return new ResultListener(null); }
}

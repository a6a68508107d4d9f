package core;

import app.media.ResultListener;

// Stands for the ads SDK's listener factory.
public final class Listeners {
    public static ResultListener create() { return new ResultListener(null); }
}

/*
 * Wraps a context so that the base held by the superclass is always the application context.
 * System services come from the most recently supplied context. Activity launches go through that
 * context when it is an Activity, and otherwise through the application context with a new-task
 * flag.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {

    public Activity activity;

    public Context appContext;
    public Context baseContext;

    public ActivityContextWrapper(Context context) {
        super(context);
        // The second call fills in appContext, activity and baseContext, and swaps the superclass
        // base from the given context to its application context.
        setBaseContext(context);
    }

    @Override
    public final Object getSystemService(String name) {
        // Service lookup uses the supplied context, which may be an Activity, rather than the
        // application context held by the superclass.
        return this.baseContext.getSystemService(name);
    }

    @Override
    public final void setBaseContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.baseContext = context;
        super.setBaseContext(applicationContext);
    }

    @Override // android.content.MutableContextWrapper, android.content.ContextWrapper, android.content.Context
    public final void startActivity(Intent intent) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context. addFlags keeps any flags already on the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.appContext.startActivity(intent);
    }
}

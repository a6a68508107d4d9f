/*
 * Checks that ActivityContextWrapper keeps the application as its base context, yet starts
 * activities through the Activity when it is given one, and adds the new-task flag when it is not.
 * Robolectric shadows record the intent that was started, so each test reads it back.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityContextWrapperTest {
    @Test
    public void startsThroughTheActivityWhileBasedOnTheApplication() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContextWrapper wrapper = new ActivityContextWrapper(activity);
        // Even when built from an Activity, the base is the application context.
        assertSame(activity.getApplicationContext(), wrapper.getBaseContext());

        Intent intent = new Intent("x");
        wrapper.startActivity(intent);
        // The intent goes out through the activity itself, as the very same object, and no flag is
        // added to it.
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
        assertEquals(0, intent.getFlags());
    }

    @Test
    public void withoutAnActivityStartsAsANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityContextWrapper wrapper = new ActivityContextWrapper(app);
        wrapper.startActivity(new Intent("x").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // With only an Application, FLAG_ACTIVITY_NEW_TASK is added and the flag the caller set is
        // kept.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(app).getNextStartedActivity().getFlags());
    }
}

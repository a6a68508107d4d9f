/*
 * Base for the Robolectric screen tests: start builds MainActivity and runs the work it queued on
 * the main looper. The helpers then tap views, reach the two tab fragments, lay out song rows and
 * read settings straight from the open database. controller and activity are only set by start, so
 * every helper that uses them needs start first. dropDatabase runs after each test.
 */
package com.soltarix.szvu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.playlist.PlaylistFragment;
import app.playlist.SongListFragment;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Shared start-up for the app's screen tests: MainActivity on the bundled database, settled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    public MainActivity start() {
        // setup takes the activity through create, start and resume; idle then runs what those
        // steps posted to the main looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** The open database is static: drop it, so that the next test starts from the bundled copy. */
    @After
    public void dropDatabase() {
        if (app.playlist.OrganistDatabase.database != null) {
            // Closed before both statics are cleared, so this test's open handle is not left
            // behind when the next test opens its own.
            app.playlist.OrganistDatabase.database.close();
        }
        app.playlist.OrganistDatabase.database = null;
        app.playlist.OrganistDatabase.instance = null;
    }

    public static void idle() {
        // Runs the tasks now due on the paused main looper; delayed tasks and other threads are
        // not advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public SongListFragment songsTab() {
        // Index 0 is the songs tab and 1 the playlists tab, in the order the fragment manager
        // holds them.
        return (SongListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    public PlaylistFragment playlistsTab() {
        return (PlaylistFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    public View songRow(int position) {
        RecyclerView list = songsTab().recyclerView;
        // A RecyclerView that has not been laid out has no rows; measuring and laying it out at
        // 720 by 1000 pixels binds the rows that fit, and the view holder is null for a position
        // outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public int settingInt(String column) {
        // The column name is pasted into the SQL, and the value comes from the first
        // GeneralSettings row.
        android.database.Cursor cursor = app.playlist.OrganistDatabase.database
                .rawQuery("SELECT " + column + " FROM GeneralSettings;", null);
        cursor.moveToFirst();
        int value = cursor.getInt(0);
        cursor.close();
        return value;
    }
}

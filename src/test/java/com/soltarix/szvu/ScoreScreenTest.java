/*
 * Robolectric tests for the score screen. Each one opens ActivityShowScore the way the app does:
 * it selects a song row on the main screen, taps the score button and builds the score activity
 * from the Intent that the tap started. The helpers read back the heading and the HTML last handed
 * to the WebView, so the tests check what is shown. The Intent is kept so that a test can build a
 * second screen from it after changing settings in the shared database.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.playlist.OrganistDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScoreScreenTest extends AppTest {
    /**
     * Set by openScore. It carries the songNumber extra and is reused to build a fresh score
     * screen after a setting changes.
     */
    Intent intent;

    /** Selects the song at row, taps the score button and opens what it started. */
    ActivityShowScore openScore(int row) {
        start();
        songRow(row).performClick();
        idle();
        tap(R.id.fabShowScore);
        // Robolectric queues started activities instead of launching them, and this takes the next
        // one from the queue, the request the score button made.
        intent = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop(); // the score screen covers the main one
        // setup() runs the activity through create, start, resume and visible, so the heading and
        // page can be read as soon as it returns.
        return Robolectric.buildActivity(ActivityShowScore.class, intent).setup().get();
    }

    static String heading(ActivityShowScore score) {
        return ((TextView) score.findViewById(R.id.mtvTitleInSheet)).getText().toString();
    }

    static String page(ActivityShowScore score) {
        // Returns the HTML last passed to loadDataWithBaseURL. Robolectric keeps it instead of
        // rendering it, and each later load replaces it.
        return shadowOf((WebView) score.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    static void tap(ActivityShowScore score, int id) {
        score.findViewById(id).performClick();
        // idle() follows every click so that work queued by the click has run before the caller
        // checks the screen.
        idle();
    }

    @Test
    public void scoreButtonShowsTheSelectedSongsLyricsAndAuthors() {
        // Row 1 is the second song in the list, so the request carries song number 2, as a string.
        ActivityShowScore score = openScore(1);
        assertEquals("2", intent.getStringExtra("songNumber"));
        // The main screen records in its intentOpen label that it opened the score screen.
        assertEquals("true", ((TextView) activity.findViewById(R.id.intentOpen)).getText().toString());
        assertEquals("2 Csendes esti fény", heading(score));
        assertTrue(page(score).contains("Csendes esti fény ragyog,<br>pihen már a föld és ég."));
        // Both credit lines, the music one and the lyrics one, must be on the page.
        assertTrue(page(score).contains("Zene: Somos Bence") && page(score).contains("Szöveg: Lukács Irén"));
        assertEquals(View.VISIBLE, score.findViewById(R.id.adViewShowScore).getVisibility());
        // Navigating up must report that it was handled and must also finish the screen.
        assertTrue(score.onSupportNavigateUp() && score.isFinishing());

        // The update has no condition, so it sets Waitl to 1 in every GeneralSettings row; a
        // screen built after it hides the ad view.
        app.playlist.OrganistDatabase.database.execSQL("UPDATE GeneralSettings SET Waitl = 1;");
        // A new screen is built from the same Intent so that the changed setting is read during
        // its setup.
        score = Robolectric.buildActivity(ActivityShowScore.class, intent).setup().get();
        assertEquals(View.GONE, score.findViewById(R.id.adViewShowScore).getVisibility());
    }

    @Test
    public void previousAndNextMoveThroughTheSongList() {
        ActivityShowScore score = openScore(1);
        // From song 2, next gives song 3; two previous taps then reach song 1, and a third leaves
        // it there.
        tap(score, R.id.btnNextSongMusicScore);
        assertEquals("3 Harangszó a völgyben", heading(score));
        assertTrue(page(score).contains("Harangszó a völgyben,<br>hív a hegy") && page(score).contains("Szöveg: Fehér Dóra"));
        tap(score, R.id.btnPrevSongMusicScore);
        tap(score, R.id.btnPrevSongMusicScore);
        assertEquals("1 Kelj fel, hajnal", heading(score));
        tap(score, R.id.btnPrevSongMusicScore); // first song: stays
        assertEquals("1 Kelj fel, hajnal", heading(score));
        assertTrue(page(score).contains("Kelj fel, hajnal, nyisd az ajtót"));
        // Eight taps from song 1 are one more than the seven steps to song 8, so the last tap
        // tests the upper stop.
        for (int i = 0; i < 8; i++) {
            tap(score, R.id.btnNextSongMusicScore); // stops at the last song
        }
        assertEquals("8 Hálás szívvel", heading(score));
        assertTrue(page(score).contains("Hálás szívvel mondjuk el"));
        // Moving on the score screen also moves the main screen's selection: index 7 is the eighth
        // song.
        assertEquals(7, activity.selectedSongIndex);
    }

    @Test
    public void loadingASongClosesItsCursors() {
        ActivityShowScore score = openScore(1);
        // The static handle is kept so it can be restored, because the app's code reads
        // OrganistDatabase.database directly.
        SQLiteDatabase shared = OrganistDatabase.database;
        List<Cursor> cursors = new ArrayList<>();
        // A second read-only connection to the same file gets a cursor factory that records every
        // cursor it makes, so the list holds each query that loadSong runs.
        OrganistDatabase.database = SQLiteDatabase.openDatabase(shared.getPath(), (db, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        }, SQLiteDatabase.OPEN_READONLY);
        // loadSong takes the song number as a string, the form the Intent extra uses.
        score.loadSong("3");
        // The recording connection is closed and the shared handle put back before any assertion,
        // so a failing check does not leave the swapped handle in place.
        OrganistDatabase.database.close();
        OrganistDatabase.database = shared;
        // Loading one song runs exactly three queries, and every cursor must already be closed
        // when loadSong returns.
        assertEquals(3, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
        // Song 3 still reaches the page, so the data was read before the cursors were closed.
        assertTrue(page(score).contains("Harangszó a völgyben"));
    }
}

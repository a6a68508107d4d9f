/*
 * Robolectric tests for the songs tab of the main screen: searching, selecting a row, moving the
 * selection with the previous and next buttons, and how the floating action buttons follow the
 * FABBehavior setting. The tests drive the real RecyclerView and search view, then check both the
 * tab's adapter and the selection fields that MainActivity keeps. Settings are changed by writing
 * straight to GeneralSettings in the shared database; the tests show that the mode in effect is
 * the one stored when the list next scrolls. Smooth scrolls advance only with the main looper's
 * clock, so settle follows each one.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.playlist.OrganistDatabase;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class SongsTabTest extends AppTest {
    private String title(int position) {
        // The row's title text puts the song number in front of the title, as in "2 Csendes esti
        // fény".
        return ((TextView) songRow(position).findViewById(R.id.title)).getText().toString();
    }

    private void search(String text) {
        // Submit is false, so only the query text changes. idle() then lets the filtering the
        // change started finish before any count is read.
        songsTab().searchView.setQuery(text, false);
        idle();
    }

    // Lets a smooth scroll run to its end
    private static void settle() {
        // Advancing the main looper's clock by two seconds runs the frame callbacks that a smooth
        // scroll posts until the scroll ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void fabBehavior(int mode) {
        // The update has no where clause, so the mode is written to every GeneralSettings row.
        ContentValues values = new ContentValues();
        values.put("FABBehavior", mode);
        OrganistDatabase.database.update("GeneralSettings", values, null, null);
    }

    @Test
    public void searchFiltersByPrefixAndClearsTheSelection() {
        start();
        // A row is selected first so the test can show that searching clears the selection.
        songRow(0).performClick();
        search("fény");
        // "fény" finds song 2, where it is the last word, and song 5, where "Fényes" begins with a
        // capital. So matching ignores case and does not look only at the start of the title.
        assertEquals(2, songsTab().adapter.getItemCount());
        assertEquals("2 Csendes esti fény", title(0));
        assertEquals("5 Fényes út", title(1));
        // -1 in both the adapter and the activity means no selection, and the bottom bar shows the
        // prompt with no song name.
        assertEquals(-1, songsTab().adapter.selectedPosition);
        assertEquals(-1, activity.selectedSongIndex);
        assertEquals(activity.getString(R.string.main_select_song_populated),
                ((TextView) activity.findViewById(R.id.selectedSongBottomAppBar)).getText().toString());
        // An empty query brings back all eight songs.
        search("");
        assertEquals(8, songsTab().adapter.getItemCount());
    }

    @Test
    public void searchWithNoMatchShowsAnEmptyList() {
        start();
        // A search with no match gives an empty list and raises no toast.
        search("xyzzy");
        assertEquals(0, songsTab().adapter.getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchReadsTheColumnsTheFlagsSelect() throws java.sql.SQLException {
        start();
        // blank text with a category list: the list is the only condition
        java.util.List<app.playlist.Song> songs = activity.songDatabase.searchSongs(false, true, " ", "('Ünnep')");
        // The category argument is an SQL list in parentheses with each value in single quotes. A
        // blank search text adds no condition, so two songs come back.
        assertEquals(2, songs.size());
        // With the first flag false, the number is left empty, while the second flag being true
        // fills in the category.
        assertEquals("", songs.get(0).number);
        assertEquals("Örvendjen a föld", songs.get(0).title);
        assertEquals("Ünnep", songs.get(0).category);
        // With the flags swapped, the number is read and the category is left empty. Row 1 of the
        // unfiltered search is song 2.
        app.playlist.Song song = activity.songDatabase.searchSongs(true, false, "", "").get(1);
        assertEquals("2", song.number);
        assertEquals("Csendes esti fény", song.title);
        assertEquals("", song.category);
    }

    @Test
    public void tappingARowSelectsThatSong() {
        start();
        // Row 2 is selected and the keyboard is shown on the search view, so the next tap can be
        // checked for moving the selection and hiding the keyboard.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        songRow(2).performClick();
        keyboard.showSoftInput(songsTab().searchView, 0);
        songRow(4).performClick();
        idle();
        assertEquals(4, activity.selectedSongIndex);
        assertEquals("5", activity.selectedSongNumber);
        assertEquals("Fényes út", activity.selectedSongName);
        assertEquals(activity.getString(R.string.main_select_song_populated) + "Fényes út",
                ((TextView) activity.findViewById(R.id.selectedSongBottomAppBar)).getText().toString());
        // The selected index is also stored in the LastSelectedSong setting.
        assertEquals(4, settingInt("LastSelectedSong"));
        // Only the selected row has a background; the row selected before it loses its background.
        assertTrue(songRow(4).getBackground() != null);
        assertNull(songRow(2).getBackground());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    public void previousAndNextSelectTheNeighbouringRow() {
        start();
        RecyclerView list = songsTab().recyclerView;
        list.findViewHolderForAdapterPosition(3).itemView.performClick(); // the last row on screen
        assertNull(list.findViewHolderForAdapterPosition(4));
        // settle lets the smooth scroll finish before the selection is checked.
        tap(R.id.btnNextSong);
        settle();
        assertEquals(4, activity.selectedSongIndex);
        assertEquals("Fényes út", activity.selectedSongName);
        assertEquals(4, songsTab().adapter.selectedPosition);
        // The scroll listener has finished: a later scroll by the user selects nothing
        list.smoothScrollBy(0, 150);
        settle();
        assertEquals(4, activity.selectedSongIndex);
        // Previous from row 4 selects row 3, which is song 4.
        tap(R.id.btnPrevSong);
        settle();
        assertEquals(3, activity.selectedSongIndex);
        assertEquals("Örvendjen a föld", activity.selectedSongName);
    }

    @Test
    public void previousAndNextStopAtTheFirstAndLastRow() {
        start();
        songRow(0).performClick();
        // Previous on the first row keeps row 0 selected.
        tap(R.id.btnPrevSong);
        settle();
        assertEquals(0, activity.selectedSongIndex);
        assertEquals("Kelj fel, hajnal", activity.selectedSongName);
        songRow(6).performClick();
        // From row 6, next selects row 7, the last row, and a second next leaves it there.
        tap(R.id.btnNextSong);
        settle();
        tap(R.id.btnNextSong);
        settle();
        assertEquals(7, activity.selectedSongIndex);
        assertEquals("Hálás szívvel", activity.selectedSongName);
        // No listener was left waiting: a later scroll by the user selects nothing
        songsTab().recyclerView.smoothScrollBy(0, -30);
        settle();
        assertEquals(7, activity.selectedSongIndex);
    }

    @Test
    public void actionButtonsFollowTheFabBehaviorSetting() {
        start();
        RecyclerView list = songsTab().recyclerView;
        // The modes traced below work as follows. Mode 0 extends the buttons while the list
        // scrolls and shrinks them when it stops. Mode 1 extends them and keeps them extended.
        // Mode 2 keeps them shrunk.
        ExtendedFloatingActionButton showScore = activity.findFab(R.id.fabShowScore);
        assertFalse(showScore.isExtended()); // mode 0 at start: shown, then hidden
        fabBehavior(2);
        // scrollBy moves the list at once and needs no settle; smoothScrollBy needs settle to
        // reach its idle state.
        list.scrollBy(0, 20);
        assertFalse(showScore.isExtended()); // mode 2 never shows
        fabBehavior(0);
        list.scrollBy(0, 20);
        assertTrue(showScore.isExtended()); // scrolling shows
        list.smoothScrollBy(0, -40);
        settle();
        assertFalse(showScore.isExtended()); // scrolling stops: hidden
        fabBehavior(1);
        list.scrollBy(0, 20);
        // In mode 0 a scroll that comes to rest would shrink the buttons, so mode 1 is checked
        // across such a scroll.
        list.smoothScrollBy(0, -20);
        settle();
        assertTrue(showScore.isExtended()); // mode 1 never hides
        fabBehavior(0);
        MainActivity.waitl(activity, false); // not bought: the Buy button stays, all are shrunk
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabBuy).getVisibility());
        assertFalse(activity.findFab(R.id.fabBuy).isExtended());
        assertFalse(showScore.isExtended());
    }
}

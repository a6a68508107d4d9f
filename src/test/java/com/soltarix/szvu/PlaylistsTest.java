/*
 * Exercises the playlists tab through the views a user touches. Songs are added from the songs tab
 * with fabAddToPL, rows of the ExpandableListView are laid out and clicked by flat position, and
 * the rows' pop-up menus rename, delete and move playlists and songs. Results are checked on the
 * fragment's playlistNames and playlistSongs, on the activity's selection fields and, through
 * query, on the Song2Playlist table. Flat positions count group rows plus the songs of any
 * expanded group, so each test's row numbers depend on which playlist is expanded at that point.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.playlist.OrganistDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The playlists tab driven as a user would: add songs, tap rows, use the rows' pop-up menus.
 */
public class PlaylistsTest extends AppTest {
    // Selects each song row on the songs tab and adds it with fabAddToPL.
    private void addSongs(int... rows) {
        for (int row : rows) {
            songRow(row).performClick();
            tap(R.id.fabAddToPL);
        }
    }

    // Creates the playlists so they are listed in the given order, then shows the playlists tab.
    private void playlists(String... names) {
        // A new playlist is listed first, so creating from the last name back leaves the playlists
        // in the given order; the names createPlaylist returns are ignored here.
        for (int i = names.length - 1; i >= 0; i--) {
            activity.createPlaylist(names[i]);
        }
        showPlaylists();
    }

    private void showPlaylists() {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        playlistsTab().reload("");
        idle();
    }

    // The playlists list's row at a flat position (groups and expanded songs), laid out.
    private View row(int position) {
        ExpandableListView list = playlistsTab().listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        // getChildAt counts from the first visible row, so a row outside the 720 by 1000 layout
        // gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private void tapRow(int position) {
        ExpandableListView list = playlistsTab().listView;
        // Passes the row's view, position and id, as a real click on the list would.
        list.performItemClick(row(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    // Opens the row's pop-up with its button and picks a menu item.
    private void menu(int position, int itemId) {
        View rowView = row(position);
        View button = rowView.findViewById(R.id.showPopup);
        (button != null ? button : rowView.findViewById(R.id.showPopupSongInPL)).performClick();
        // The pop-up is only opened here; the chosen item is handed to the activity's
        // onMenuItemClick directly.
        activity.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(itemId));
        idle();
    }

    private void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private void rename(int group, String name) {
        menu(group, R.id.PLRename);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.newPLName)).setText(name);
        dialogClick(R.id.btnPLRenameSave);
    }

    private List<String> songs(String playlist) {
        // Each song is one display string that starts with its number; the result is null for a
        // name that is not in the map.
        return playlistsTab().playlistSongs.get(playlist);
    }

    private String query(String sql, String... args) {
        Cursor cursor = OrganistDatabase.database.rawQuery(sql, args);
        StringBuilder result = new StringBuilder();
        while (cursor.moveToNext()) {
            // Joins the first column of every row with commas; no rows gives an empty string.
            result.append(result.length() > 0 ? "," : "").append(cursor.getString(0));
        }
        cursor.close();
        return result.toString();
    }

    private String barText(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addsTheSelectedSongToANewPlaylist() {
        start();
        String name = activity.getString(R.string.new_playlist);
        addSongs(0);
        assertEquals(Arrays.asList(name), playlistsTab().playlistNames);
        // Adding with no playlist creates one named new_playlist, which holds the song and becomes
        // selected.
        assertEquals(Arrays.asList("1 Kelj fel, hajnal"), songs(name));
        assertEquals("1 Kelj fel, hajnal", ((TextView) row(1).findViewById(R.id.expandedListItem)).getText().toString());
        assertEquals(name, activity.selectedPlaylistName);
        // The playlists tab's badge follows the song count: 1 here and 2 after the next add.
        assertEquals(1, activity.<CustomTabLayout>findViewById(R.id.tabs).getTabAt(1).getBadge().getNumber());
        // one row per component, after the playlist's last song
        addSongs(1);
        // Each song has five rows, and the second song's rows all take order 2.
        assertEquals("1,1,1,1,1,2,2,2,2,2", query("SELECT SongOrder FROM Song2Playlist ORDER BY SongOrder;"));
        assertEquals(Arrays.asList("1", "2"), numbers(songs(name)));
        assertEquals(2, activity.<CustomTabLayout>findViewById(R.id.tabs).getTabAt(1).getBadge().getNumber());
    }

    @Test
    public void createAndRenameKeepNamesUnique() {
        start();
        String name = activity.getString(R.string.new_playlist);
        addSongs(0);
        // The base name is taken, so the suffix 1 is added, and then 2 once 1 is taken too.
        assertEquals(name + "1", activity.createPlaylist(name));
        assertEquals(name + "2", activity.createPlaylist(name));
        showPlaylists();
        // The list reads name with 2, name with 1, then name; renaming the first to name finds
        // name, 1 and 2 all taken, so it becomes name with 3.
        rename(0, name);
        assertEquals(Arrays.asList(name + "3", name + "1", name), playlistsTab().playlistNames);
    }

    @Test
    public void selectsAPlaylistAndStepsThroughItsSongs() {
        start();
        addSongs(0, 1, 2);
        playlists("B");
        // Row 0 is B, which has no songs, so row 1 is the added playlist's group; once that group
        // expands, rows 2 to 4 are its three songs.
        tapRow(0);
        assertEquals("B", activity.selectedPlaylistName);
        String name = activity.getString(R.string.new_playlist);
        tapRow(1);
        assertEquals(name, activity.selectedPlaylistName);
        assertTrue(barText(R.id.selectedPlaylistBottomAppBar).endsWith(name));
        assertTrue(playlistsTab().listView.isGroupExpanded(1));
        tapRow(2);
        assertEquals("Kelj fel, hajnal", activity.selectedSongName);
        tap(R.id.btnPrevSong);
        // Previous on the first song stays on song 1.
        assertEquals("1", activity.selectedSongNumber);
        tap(R.id.btnNextSong);
        assertEquals(1, playlistsTab().adapter.selectedChild);
        assertEquals("2", activity.selectedSongNumber);
        tap(R.id.btnNextSong);
        // Next then previous returns to the second song.
        tap(R.id.btnPrevSong);
        assertEquals(1, playlistsTab().adapter.selectedChild);
        assertEquals("2", activity.selectedSongNumber);
        tap(R.id.btnNextSong);
        // After the first next reaches song 3, the second next has no later song and keeps 3
        // selected; the progress bar then reads 100.
        tap(R.id.btnNextSong);
        assertEquals("3", activity.selectedSongNumber);
        ProgressBar bar = (ProgressBar) activity.<android.view.ViewGroup>findViewById(R.id.progressBarContainer).getChildAt(0);
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void movesAPlaylist() {
        start();
        playlists("A", "B", "C");
        // No group is expanded, so each row is a playlist: moving A down gives B, A, C, and moving
        // row 2 (C) up gives B, C, A.
        menu(0, R.id.PLMoveDown);
        assertEquals(Arrays.asList("B", "A", "C"), playlistsTab().playlistNames);
        menu(2, R.id.PLMoveUp);
        playlistsTab().reload("");
        assertEquals(Arrays.asList("B", "C", "A"), playlistsTab().playlistNames);
    }

    @Test
    public void renamesTheSelectedPlaylist() {
        start();
        addSongs(0);
        playlists("B");
        menu(1, R.id.PLRename);
        TextView nameField = ShadowDialog.getLatestDialog().findViewById(R.id.newPLName);
        assertEquals(activity.getString(R.string.new_playlist), nameField.getText().toString());
        // The leading space, the quote and the line break are dropped, leaving Mass.
        nameField.setText(" Mass'\n");
        dialogClick(R.id.btnPLRenameSave);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("B", "Mass"), playlistsTab().playlistNames);
        assertEquals("Mass", activity.selectedPlaylistName);
        assertTrue(barText(R.id.selectedPlaylistBottomAppBar).endsWith("Mass"));
        // Later adds go to the renamed playlist, which is still selected, giving it two songs.
        addSongs(3);
        assertEquals(2, songs("Mass").size());
    }

    @Test
    public void renameIgnoresAnEmptyNameAndCancelCloses() {
        start();
        playlists("A");
        // The name holds only spaces, quotes and dashes: nothing is saved and the dialog stays
        // open.
        rename(0, " '\"-- ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialogClick(R.id.btnPLRenameCancel);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("A"), playlistsTab().playlistNames);
    }

    @Test
    public void deletesAPlaylistWithItsSongs() {
        start();
        addSongs(0, 1);
        playlists("B");
        // Row 1 is the added playlist, listed after B; the first delete is cancelled and leaves
        // both playlists.
        menu(1, R.id.PLDelete);
        dialogClick(R.id.btnPLDeleteCancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, playlistsTab().playlistNames.size());
        menu(1, R.id.PLDelete);
        dialogClick(R.id.btnPLDelete);
        assertEquals(Arrays.asList("B"), playlistsTab().playlistNames);
        // The playlist's song rows leave Song2Playlist, and the selection is cleared.
        assertEquals("", query("SELECT SongId FROM Song2Playlist;"));
        assertEquals("", activity.selectedPlaylistName);
    }

    @Test
    public void movesASongInAPlaylist() {
        start();
        addSongs(0, 1, 2);
        showPlaylists();
        String name = activity.selectedPlaylistName;
        // The selected playlist is shown expanded, so row 1 is its first song and row 2 its
        // second. Moving the second song up gives 2, 1, 3; moving row 2, now song 1, down then
        // gives 2, 3, 1.
        menu(2, R.id.SongInPLMoveUp);
        assertEquals(Arrays.asList("2", "1", "3"), numbers(songs(name)));
        menu(2, R.id.SongInPLMoveDown);
        assertEquals(Arrays.asList("2", "3", "1"), numbers(songs(name)));
    }

    @Test
    public void deletesASongAndKeepsTheOrderContiguous() {
        start();
        addSongs(0, 1, 2);
        showPlaylists();
        // Deleting song 2 renumbers song 3's rows from order 3 to 2, so the orders stay contiguous
        // at 1 and 2.
        menu(2, R.id.SongInPLDelete);
        assertEquals(Arrays.asList("1", "3"), numbers(songs(activity.selectedPlaylistName)));
        assertEquals("1,1,1,1,1,2,2,2,2,2", query("SELECT SongOrder FROM Song2Playlist ORDER BY SongOrder;"));
    }

    @Test
    public void movesAtTheEndsOfTheListsDoNothing() {
        start();
        playlists("A", "B");
        menu(0, R.id.PLMoveUp);
        menu(1, R.id.PLMoveDown);
        assertEquals(Arrays.asList("A", "B"), playlistsTab().playlistNames);
        addSongs(0, 1);
        showPlaylists();
        String name = activity.selectedPlaylistName;
        // indexOf plus 1 is the row of the playlist's first song when no group above it is
        // expanded.
        int first = playlistsTab().playlistNames.indexOf(name) + 1;
        menu(first, R.id.SongInPLMoveUp);
        menu(first + 1, R.id.SongInPLMoveDown);
        assertEquals(Arrays.asList("1", "2"), numbers(songs(name)));
    }

    @Test
    public void playOnAPlaylistSelectedByAddingHighlightsItsFirstSong() throws InterruptedException {
        start();
        addSongs(0, 1); // selects the new playlist without a tap on its row
        showPlaylists();
        tap(R.id.btnPlay);
        assertEquals(0, activity.selectedPlaylistSongIndex);
        Thread.sleep(400); // the highlight runs 200 ms later on a timer
        idle();
        // idle ran what the timer posted: pendingHighlight reads 0, and the first child of the
        // playlist is highlighted.
        assertEquals(0, activity.pendingHighlight);
        assertEquals(0, playlistsTab().adapter.selectedChild);
        assertTrue(activity.isPlaying);
    }

    private static List<String> numbers(List<String> songs) {
        String[] result = new String[songs.size()];
        for (int i = 0; i < result.length; i++) {
            // The text before the first space is the song number, so "1 Kelj fel, hajnal" gives
            // "1".
            result[i] = songs.get(i).split(" ")[0];
        }
        return Arrays.asList(result);
    }
}

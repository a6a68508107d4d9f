/*
 * Starts the app on the bundled database and checks the first screen: eight songs, the first
 * song's title, the buy button shown and no playlists.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class MainActivityStartTest extends AppTest {
    @Test
    public void startsAndListsTheBundledSongs() {
        start();
        assertEquals(8, songsTab().adapter.getItemCount());
        assertEquals("1 Kelj fel, hajnal", ((android.widget.TextView) songRow(0).findViewById(R.id.title)).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabBuy).getVisibility());
        assertEquals(0, playlistsTab().playlistNames.size());
    }
}

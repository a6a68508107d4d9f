/*
 * Shows playlists as an expandable list and keeps the selection in step across this fragment, its
 * ExpandableSongAdapter and MainActivity. onCreateView registers the fragment with the activity,
 * builds the adapter over the playlistNames and playlistSongs collections, and loads them through
 * reload. reload refills those same collections in place, then calls notifyDataSetChanged so the
 * adapter shows the new rows. Group and child clicks write the selection to all three places, then
 * ask the activity to select the playlist and, for a child, the song.
 */
package app.playlist;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.soltarix.szvu.MainActivity;
import com.soltarix.szvu.R;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Playlists in PlaylistOrder, each expanding to its songs as "number title" in SongOrder.
 * Tapping a playlist selects it; tapping a song selects that song within its playlist.
 */
public class PlaylistFragment extends BaseFragment {
    /**
     * Handed to the adapter in onCreateView and refilled in place by reload.
     */
    public List<String> playlistNames = new ArrayList<>();
    // Kept in playlistNames order, so values() can be indexed by playlist position.
    public LinkedHashMap<String, List<String>> playlistSongs = new LinkedHashMap<>();
    public ExpandableSongAdapter adapter;
    public ExpandableListView listView;
    public View contentView;
    public View controlsView;
    /**
     * -1 means no playlist is selected; reload resets it from the activity's selected playlist
     * name.
     */
    public int selectedGroup = -1;
    /**
     * -1 while a playlist header, not a song, is selected.
     */
    public int selectedChildPosition = -1;
    // The group to expand after the next reload; -1 expands none.
    public int expandedGroup = -1;
    public String selectedPlaylistName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        listView = rootView.findViewById(R.id.listView);
        contentView = rootView.findViewById(R.id.contentView);
        controlsView = rootView.findViewById(R.id.controlsView);
        final MainActivity activity = (MainActivity) getActivity();
        // The activity keeps this handle to the fragment; it is set again on every view creation.
        activity.playlistFragment = this;
        // The rows' popup buttons call the activity's onClick handlers, so rows inflate from it.
        adapter = new ExpandableSongAdapter(activity, playlistNames, playlistSongs);
        listView.setAdapter(adapter);

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                selectedGroup = groupPosition;
                selectedChildPosition = -1;
                selectedPlaylistName = playlistNames.get(groupPosition);
                adapter.selectedGroup = groupPosition;
                adapter.selectedChild = -1;
                adapter.selectedView = v;
                // The song index is cleared before selectPlaylist, so a header tap leaves no song
                // selected in the activity.
                activity.selectedPlaylistSongIndex = -1;
                activity.selectPlaylist(selectedPlaylistName, groupPosition);
                adapter.notifyDataSetChanged();
                // false lets the list expand or collapse the group
                return false;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                selectedGroup = groupPosition;
                selectedChildPosition = childPosition;
                selectedPlaylistName = playlistNames.get(groupPosition);
                adapter.selectedView = v;
                activity.selectPlaylist(selectedPlaylistName, groupPosition);
                // The song index is set after selectPlaylist, so the tapped child's index is the
                // value that remains.
                activity.selectedPlaylistSongIndex = childPosition;
                // The child is the "number title" string that reload built, and that whole string
                // is what selectSong receives.
                activity.selectSong((String) adapter.getChild(groupPosition, childPosition), -1);
                highlightSong(groupPosition, childPosition);
                // true consumes the click, so the list does no default handling for it.
                return true;
            }
        });
        // The adapter must exist before this call because reload writes adapter.selectedGroup.
        reload("");
        return rootView;
    }

    /**
     * Reads the playlists and their songs again, keeps the activity's selected playlist selected
     * and expands expandedGroup.
     */
    public void reload(String searchText) {
        // The fragment must be attached, because the activity is dereferenced at once.
        MainActivity activity = (MainActivity) getActivity();
        playlistNames.clear();
        playlistSongs.clear();
        // Runs one query per playlist. Each song row becomes "OrdinalNumber Title", e.g. 12 and
        // "Amen" give "12 Amen".
        for (Playlist playlist : activity.songDatabase.getPlaylists(searchText)) {
            ArrayList<String> songs = new ArrayList<>();
            Cursor cursor = OrganistDatabase.database.rawQuery(
                    "SELECT OrdinalNumber, Title FROM vwPlaylist WHERE PlaylistId = ? ORDER BY SongOrder;",
                    new String[] { playlist.id });
            while (cursor.moveToNext()) {
                songs.add(cursor.getString(0) + " " + cursor.getString(1));
            }
            cursor.close();
            playlistNames.add(playlist.name);
            // Keyed by name, so two playlists with the same name share one entry, with the later
            // song list replacing the earlier one, while playlistNames holds both names.
            playlistSongs.put(playlist.name, songs);
        }
        // indexOf gives -1 when the activity's playlist is not among the reloaded names, leaving
        // no group selected.
        selectedGroup = playlistNames.indexOf(activity.selectedPlaylistName);
        adapter.selectedGroup = selectedGroup;
        if (selectedGroup >= 0) {
            activity.selectPlaylist(activity.selectedPlaylistName, selectedGroup);
        }
        adapter.notifyDataSetChanged();
        // Every group except expandedGroup is collapsed, including groups the user opened by hand;
        // e.g. expandedGroup 2 with five playlists leaves only index 2 open.
        for (int i = 0; i < playlistNames.size(); i++) {
            if (i == expandedGroup) {
                listView.expandGroup(i);
            } else {
                listView.collapseGroup(i);
            }
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the song as selected, expands its playlist and scrolls it into view.
     */
    public void highlightSong(int group, int child) {
        adapter.selectedGroup = group;
        adapter.selectedChild = child;
        selectedChildPosition = child;
        listView.expandGroup(group);
        adapter.notifyDataSetChanged();
        // The true argument also expands the group if needed before scrolling to the child.
        listView.setSelectedChild(group, child, true);
    }

    /**
     * The index among the list's shown rows of the given song, for getChildAt.
     */
    public int findVisiblePosition(int group, int child, ExpandableListView list, int unusedHint) {
        // Packs group and child into one long, converts it to an index among all flat rows (group
        // headers included), then subtracts the first visible row; e.g. flat row 7 with row 5 at
        // the top gives 2.
        long packed = ExpandableListView.getPackedPositionForChild(group, child);
        return list.getFlatListPosition(packed) - list.getFirstVisiblePosition();
    }
}

/*
 * Shows the searchable song list in a RecyclerView and keeps the activity's floating action
 * buttons extended or shrunk to match scrolling and the soft keyboard. onCreateView loads the
 * songs through OrganistDatabase.searchSongs and wires scroll, global-layout and query listeners.
 * It then sets the starting button state from getFabBehavior: mode 2 keeps these paths from
 * extending the buttons, and mode 1 keeps them from shrinking. Keyboard state is inferred by
 * comparing the list's current height with the tallest height seen. The selection lives in
 * MainActivity.selectedSongIndex and is copied into the adapter's selectedPosition on resume and
 * whenever the fragment becomes visible.
 */
package app.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltarix.szvu.MainActivity;
import com.soltarix.szvu.R;

import app.base.BaseFragment;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

public class SongListFragment extends BaseFragment implements SongAdapter.SongClickListener{

    /**
     * songs holds the list loaded at creation, and filteredSongs holds the most recent search
     * result.
     */
    public ArrayList<Song> songs = new ArrayList();
    public ArrayList<Song> filteredSongs = new ArrayList();

    public SongAdapter adapter;
    public OrganistDatabase database;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public View rootView;
    /**
     * Starts at 0 so the first layout pass records the real height; it only ever grows.
     */
    public int maxHeight = 0;
    public boolean keyboardOpen = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.songs, container, false);

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.songsView = rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
        searchView = rootView.findViewById(R.id.searchView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        try {
            database = OrganistDatabase.getInstance(getContext());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Uses the same arguments the search listener passes for an empty query, so this is
            // the list shown before anything is typed.
            songs = database.searchSongs(true, true, "", "");
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Assigns the same list object, not a copy, until the first search replaces filteredSongs.
        filteredSongs = songs;

        // The search listener later swaps adapter.songList directly instead of building a new
        // adapter.
        adapter = new SongAdapter(getContext(), songs, this);

        recyclerView.setAdapter(adapter);

        // Calling this right away makes the buttons visible and scrolls to the activity's selected
        // song during creation.
        this.setUserVisibleHint(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops the buttons are hidden, unless
                // the keyboard is open or the mode is 1. Any error is ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (!SongListFragment.this.keyboardOpen && SongListFragment.this.database.getFabBehavior() != 1) {
                            SongListFragment.this.hideActionButtons();
                        }
                    } catch (Exception e) {
                    }
                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    // Because && binds tighter than ||, this reads: keyboard open, or any downward
                    // scroll (dy > 0), or an upward scroll while the score button is already
                    // extended, and in every case the mode is not 2. For example, dy = -5 with
                    // shrunk buttons leaves them shrunk.
                    if ((SongListFragment.this.keyboardOpen || dy > 0 || dy < 0 && ((MainActivity) SongListFragment.this.getActivity()).findFab(R.id.fabShowScore).isExtended()) && SongListFragment.this.database.getFabBehavior() != 2) {
                        SongListFragment.this.showActionButtons();
                    }
                } catch (Exception e) {
                }

            }
        });
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The list is shorter than its tallest height while the soft keyboard is shown
                SongListFragment.this.maxHeight = Math.max(SongListFragment.this.recyclerView.getHeight(), SongListFragment.this.maxHeight);
                // Example: the list is 1200 px tall with no keyboard and 700 px with it, so
                // maxHeight 1200 > 700 marks the keyboard as open; back at 1200 it is marked
                // closed.
                if (SongListFragment.this.maxHeight > SongListFragment.this.recyclerView.getHeight()) {
                    SongListFragment.this.keyboardOpen = true;
                    if (SongListFragment.this.database.getFabBehavior() != 2) {
                        SongListFragment.this.showActionButtons();
                    }
                } else {
                    SongListFragment.this.keyboardOpen = false;
                }

            }
        });
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling, because
                // filtering already happens on every text change.
                return false;
            }

            public boolean onQueryTextChange(String s) {
                // Records the list height before the result is swapped in, so the layout listener
                // compares against the tallest height seen.
                SongListFragment.this.maxHeight = Math.max(SongListFragment.this.recyclerView.getHeight(), SongListFragment.this.maxHeight);
                try {
                    try {
                        // If this search throws, filteredSongs keeps the previous result, and the
                        // lines below still rebind the adapter to it.
                        SongListFragment.this.filteredSongs = SongListFragment.this.database.searchSongs(true, true, s, "");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    SongListFragment.this.adapter.songList = SongListFragment.this.filteredSongs;
                    // Positions in the new result no longer match the old ones, so the highlight
                    // is dropped and the activity's selection is cleared as well; any other
                    // exception is shown to the user as a message.
                    SongListFragment.this.adapter.selectedPosition = -1;
                    ((MainActivity) SongListFragment.this.getActivity()).clearSelectedSong();
                    SongListFragment.this.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ((MainActivity) SongListFragment.this.getActivity()).showMessage(e.getMessage());
                }

                return true;
            }
        });
        // Sets the starting state: every mode except 2 extends the buttons, then every mode except
        // 1 shrinks them again, so only mode 1 starts extended and only mode 2 starts shrunk.
        if (this.database.getFabBehavior() != 2) {
            this.showActionButtons();
        }

        if (this.database.getFabBehavior() != 1) {
            this.hideActionButtons();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The activity's index is written both to the field adapter and to the attached
            // adapter, which are the same object after setAdapter; any failure, such as a detached
            // activity, is ignored.
            int selectedIndex = ((MainActivity) getActivity()).selectedSongIndex;
            SongAdapter adapter = this.adapter;
            adapter.selectedPosition = selectedIndex;
            adapter = (SongAdapter)this.recyclerView.getAdapter();
            adapter.selectedPosition = selectedIndex;
        } catch (Exception e) {
        }

    }

    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            try {
                View buyButton = ((MainActivity) getActivity()).findViewById(R.id.fabBuy);
                // The buy button is shown only when isWaitl() returns false; the other two buttons
                // are always made visible.
                if (!((MainActivity) getActivity()).isWaitl()) {
                    buyButton.setVisibility(View.VISIBLE);
                } else {
                    buyButton.setVisibility(View.GONE);
                }

                ((MainActivity) getActivity()).findViewById(R.id.fabAddToPL).setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).findViewById(R.id.fabShowScore).setVisibility(View.VISIBLE);


                // Reattaches the adapter, then looks the list up again from rootView before
                // restoring the selected row and scroll position.
                recyclerView.setAdapter(adapter);

                recyclerView = rootView.findViewById(R.id.recycler_view);
                int scrollTo = ((MainActivity) getActivity()).selectedSongIndex;
                ((SongAdapter) recyclerView.getAdapter()).selectedPosition = scrollTo;


                // Scroll the selected song into view, 20 pixels below the top
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                llm.scrollToPositionWithOffset(scrollTo, 20);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Shrinking is skipped while the keyboard is open, so the buttons stay extended while the user
     * types a search.
     */
    public void hideActionButtons() {
        if (!this.keyboardOpen) {
                ((MainActivity) getActivity()).findFab(R.id.fabShowScore).shrink();
                ((MainActivity) getActivity()).findFab(R.id.fabAddToPL).shrink();
                ((MainActivity) getActivity()).findFab(R.id.fabBuy).shrink();

        }
    }

    /**
     * Extends the buttons without any check; callers test getFabBehavior() != 2 first.
     */
    public void showActionButtons() {

            ((MainActivity) getActivity()).findFab(R.id.fabShowScore).extend();
            ((MainActivity) getActivity()).findFab(R.id.fabAddToPL).extend();
            ((MainActivity) getActivity()).findFab(R.id.fabBuy).extend();

    }

}

/*
 * Timer task that moves the list highlight onto the selected playlist's row. Timer tasks run off
 * the UI thread, so the work is posted with runOnUiThread. It clears the background of the passed
 * view and its parent and finds the visible row for selectedPlaylistIndex. It then paints that
 * row, records it in the adapter as selectedView with child 0, refreshes the fragment and resets
 * pendingHighlight to 0.
 */
package app.playlist;

import android.view.View;

import com.soltarix.szvu.MainActivity;
import com.soltarix.szvu.R;

import java.util.TimerTask;

public class HighlightSelectedTask extends TimerTask {
    public final MainActivity activity;
    public final View view;

    public HighlightSelectedTask(MainActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(activity.playlistFragment == null)
                {
                    // If the fragment reference is missing, it is taken as the second fragment
                    // held by the support fragment manager.
                    activity.playlistFragment = (PlaylistFragment)activity.getSupportFragmentManager().getFragments().get(1);
                }
                if(view != null)
                    view.setBackgroundResource(0);

                if(view != null && view.getParent() != null)
                    ((View)view.getParent()).setBackgroundResource(0);

                int pos = activity.playlistFragment.findVisiblePosition(activity.selectedPlaylistIndex, 0, activity.playlistFragment.listView, 2);

                // getChildAt counts only rows currently on screen and returns null for an index
                // outside them, in which case the painting below is skipped.
                View viewSongSelect = activity.playlistFragment.listView.getChildAt(pos);

                if (viewSongSelect != null) {
                    viewSongSelect.setBackgroundColor(activity.getResources().getColor(R.color.songSelect));

                    //clear previous selection; there is none before the first
                    if (activity.playlistFragment.adapter.selectedView != null)
                        activity.playlistFragment.adapter.selectedView.setBackgroundResource(0);

                    activity.playlistFragment.adapter.selectedView = viewSongSelect;
                    activity.playlistFragment.adapter.selectedChild = 0;

                    activity.playlistFragment.selectedChildPosition = -1;
                }
                activity.playlistFragment.refresh();
                activity.pendingHighlight = 0;
            }
        });
    }
}

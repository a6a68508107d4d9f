/*
 * Binds one row of the song list (title and category views) and handles taps on it. A tap casts
 * the callback to SongListFragment and passes the tapped title and position to
 * MainActivity.selectSong. It then moves the adapter's highlight from the old row to the new one
 * and hides the soft keyboard. Taps do nothing while the fragment's list is null or disabled.
 */
package app.playlist;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltarix.szvu.MainActivity;
import com.soltarix.szvu.R;

public class SongViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener{
    public TextView title;
    public TextView category;
    public SongAdapter.SongClickListener callback;


    public SongViewHolder(View itemView, SongAdapter.SongClickListener callback) {
        super(itemView);
        itemView.setClickable(true);
        title = (TextView) itemView.findViewById(R.id.title);
        category = (TextView) itemView.findViewById(R.id.category);
        this.callback =  callback;
        itemView.setOnClickListener(this);
    }

    public void onClick(View view) {
        int position = this.getAdapterPosition();
        // The callback must be the SongListFragment itself; any other SongClickListener throws
        // ClassCastException here.
        SongListFragment fragment = (SongListFragment) callback;
        if (fragment.recyclerView != null && fragment.recyclerView.isEnabled()) {
            // The title is read from the holder currently bound at this adapter position; if none
            // is found, the selection step is skipped but the keyboard is still hidden.
            SongViewHolder viewHolder = (SongViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                String songTitle = (String) viewHolder.title.getText();
                ((MainActivity) fragment.getActivity()).selectSong(songTitle, position);
                // Redraw both the previously selected row and the new one
                SongAdapter adapter = fragment.adapter;
                // The old position is read before it is overwritten, so both rows are rebound: the
                // old one loses its highlight and the new one gains it.
                int previousPosition = adapter.selectedPosition;
                adapter.notifyItemChanged(previousPosition);
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(position);
            }

            if (fragment.recyclerView != null) {
                InputMethodManager imm = (InputMethodManager) fragment.recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the keyboard opened for searching once a song has been picked.
                imm.hideSoftInputFromWindow(fragment.recyclerView.getWindowToken(), 0);
            }

        }
    }
}

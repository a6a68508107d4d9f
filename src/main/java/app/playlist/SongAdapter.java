/*
 * RecyclerView adapter over a song list supplied by the caller. onCreateViewHolder inflates
 * song_row and passes the click callback to each SongViewHolder. onBindViewHolder sets the text,
 * the highlight and a long-press handler for each position.
 */
package app.playlist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltarix.szvu.ActivitySongConfig;
import com.soltarix.szvu.R;

import java.util.ArrayList;

/**
 * Rows of "number title" with the category below; the row at selectedPosition is highlighted.
 */
public class SongAdapter extends RecyclerView.Adapter<SongViewHolder> {
    /**
     * Declares no methods; the adapter only passes the callback through to each SongViewHolder.
     */
    public interface SongClickListener {
    }

    public final Context context;
    /**
     * Public and not final, so callers may replace it; rows change only after a notify call
     * triggers a rebind.
     */
    public ArrayList<Song> songList;
    public final SongClickListener callback;
    /**
     * -1 highlights no row, and a new value shows only on rows that are bound afterwards.
     */
    public int selectedPosition = -1;

    public SongAdapter(Context context, ArrayList<Song> songList, SongClickListener callback) {
        this.context = context;
        this.songList = songList;
        this.callback = callback;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.song_row, parent, false);
        return new SongViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        Song song = songList.get(position);
        holder.title.setText(song.number + " " + song.title);
        holder.category.setText(song.category);
        // Resource 0 clears the background, which a recycled holder needs if it last showed the
        // selected row.
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.songSelect : 0);
        // A long press opens the song's component editor
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(context, ActivitySongConfig.class);
                intent.putExtra("songTitle", song.title);
                intent.putExtra("songNumber", song.number);
                context.startActivity(intent);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }
}

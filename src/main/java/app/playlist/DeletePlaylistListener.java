/*
 * Deletes the playlist chosen in the popup. It looks up the name in the fragment's list at the
 * activity's popup index and removes the playlist's song links and then its row inside one
 * transaction. It then closes the dialog, clears the selection and reloads the list.
 */
package app.playlist;

import android.app.Dialog;
import android.view.View;

import com.soltarix.szvu.MainActivity;

public class DeletePlaylistListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DeletePlaylistListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String playlistName = activity.playlistFragment.playlistNames.get(activity.popupPlaylistIndex);

        //delete playlist from database
        try {
            OrganistDatabase.database.beginTransaction();
            // findPlaylistId returns -1 when no row has this name, so both deletes then target id
            // -1.
            int playlistId = activity.songDatabase.findPlaylistId(playlistName);
            activity.songDatabase.deleteSongsInPlaylist(playlistId);
            activity.songDatabase.deletePlaylist(playlistId);
            OrganistDatabase.database.setTransactionSuccessful();
        } catch(Exception ex)
        {

        } finally {
            // endTransaction in finally always runs; if a step threw before
            // setTransactionSuccessful, both deletes are rolled back together.
            OrganistDatabase.database.endTransaction();
        }

        dialog.dismiss();

        //deselect playlist
        activity.playlistFragment.selectedGroup = -1;
        activity.selectPlaylist("", -1);

        //refresh playlist list
        activity.playlistFragment.reload("");
    }
}

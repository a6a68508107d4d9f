/*
 * Renames the playlist chosen in the popup to the text typed in the dialog. If the name is taken,
 * the first free number is appended. The result is sanitized and written with an UPDATE matched on
 * the old name. If the renamed playlist was the selected one, it is reselected under its new name
 * before the dialog closes and the list reloads.
 */
package app.playlist;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import com.soltarix.szvu.MainActivity;
import com.soltarix.szvu.R;

public class RenamePlaylistListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public RenamePlaylistListener(MainActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditText playlistNameView = (EditText)dialog.findViewById(R.id.newPLName);
        String newPlaylistName = playlistNameView.getText().toString();
        String oldPlaylistName = activity.playlistFragment.playlistNames.get(activity.popupPlaylistIndex);

        //new name, so we have to check if the name must contain number appendix
        int i = 0;
        String nameAppendix = "";
        // The check counts up from no suffix, e.g. with "Mass" and "Mass1" taken, "Mass" becomes
        // "Mass2".
        while(activity.songDatabase.playlistExists(newPlaylistName + nameAppendix))
        {
            i++;
            nameAppendix = String.valueOf(i);
        }
        newPlaylistName = newPlaylistName + nameAppendix;

        // Input that is empty, or becomes empty once stripped, changes nothing and leaves the
        // dialog open.
        if(activity.songDatabase.sanitize(newPlaylistName).length() == 0)
            return;

        String playlistName = activity.songDatabase.sanitize(newPlaylistName);
        String selectQuery = "UPDATE Playlist SET Name = ? WHERE Name = ?;";
        Cursor cursor = OrganistDatabase.database.rawQuery(selectQuery, new String[] { playlistName, String.valueOf(oldPlaylistName) });
        // rawQuery runs the UPDATE only when the cursor is stepped, so this call is what performs
        // the rename.
        cursor.moveToFirst();
        cursor.close();

        if(oldPlaylistName.equals(activity.selectedPlaylistName))
        {
            //reselect the renamed playlist
            activity.selectPlaylist(playlistName, activity.selectedPlaylistIndex);
        }

        dialog.dismiss();

        activity.playlistFragment.reload("");
    }
}

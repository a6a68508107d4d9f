/*
 * Loads, for one song title, the ordered list of component file names and component ids from the
 * vwSongComponents view. The constructor calls OrganistDatabase.getInstance, then queries that
 * class's static database field with the title inlined into the SQL. It walks the rows in
 * ComponentOrder and appends to two parallel lists, while gap and songId keep the values from the
 * last row read. A static helper unboxes a List<Double> into a double array.
 */
package app.playlist;

import android.content.Context;
import android.database.Cursor;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the component files of one song: the title constructor fills fileNames and componentIds.
 */
public class SongComponents {

    public int gap;
    public String title;
    public String songId;
    public ArrayList<String> componentIds;
    public ArrayList<String> fileNames;

    public SongComponents(String title, Context context) throws SQLException, IOException {
        componentIds = new ArrayList();
        fileNames = new ArrayList();

        OrganistDatabase database = OrganistDatabase.getInstance(context);
        Cursor cursor  = null;
        // Single quotes are doubled so the title stays one SQL string literal, for example Lord's
        // Prayer becomes Lord''s Prayer.
        String queryTitle = title.replace("'","''");
        String sql = "SELECT FileName, COALESCE(CustomGap, DefaultGap) as gap, FileId, SongId, FileId as SongComponentId, ComponentOrder, ComponentOrder as SongComponentOrder "
                + "FROM vwSongComponents "
                + "WHERE [Title] = '" + queryTitle + "' "
                + "ORDER BY ComponentOrder;";
        cursor = OrganistDatabase.database.rawQuery(sql, null);
        // An empty result is closed and nulled here, so the loop below is skipped and both lists
        // stay empty.
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            cursor = null;
        }


        this.title = title;

        if (cursor != null) {
            String sFileName;
            String componentId;
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                sFileName = cursor.getString(0);
                // Each row overwrites gap, so after the loop it holds the last component's gap; a
                // null or non-numeric value makes parseInt throw NumberFormatException.
                gap = Integer.parseInt(cursor.getString(1));
                String fileId = cursor.getString(2);
                this.songId = cursor.getString(3);
                componentId = cursor.getString(4);
                String componentOrder = cursor.getString(5);
                String songComponentOrder = cursor.getString(6);
                // Both lists grow together, so index i in fileNames and componentIds always comes
                // from the same row.
                this.fileNames.add(sFileName);
                this.componentIds.add(componentId);
                cursor.moveToNext();

            }
            cursor.close();

        }
    }


    /**
     * Each element is unboxed, so a null entry throws NullPointerException; for example [1.0, 2.5]
     * gives {1.0, 2.5}.
     */
    public static final double[] toDoubleArray(List<Double> list) {
        int size = list.size();
        double[] result = new double[size];

        for(int i = 0; i < size; ++i) {
            result[i] = list.get(i);
        }

        return result;
    }
}

/*
 * Wraps the app's SQLite file, which ships in assets, and runs the queries for playlists, songs,
 * settings and audio gaps. The constructor checks whether the file is already in the app's
 * database folder. If it is, the constructor opens it read-write; if not, it has the helper create
 * the folder, copies the asset over and opens the copy. The open handle lives in the static
 * database field, shared by all instances and used directly by other classes. The methods here
 * expect that handle to be open, and closing the helper closes it too.
 */
package app.playlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;

public class OrganistDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "MobileOrganistDB.db";
    public final Context context;
    /**
     * Both fields are static, so the one handle is shared by every instance and caller;
     * openDatabase replaces it each time it runs.
     */
    public static OrganistDatabase instance;
    public static SQLiteDatabase database;
    public String dbPath = "";

    public OrganistDatabase(Context context)
    {
        super(context, DATABASE_NAME, null, 1);
        // The folder Android uses for this database name, with a trailing slash, so dbPath +
        // DATABASE_NAME is the file path that is checked and copied to.
        this.dbPath = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        this.context = context;
        if(databaseExists()) { //check whether or not the database already exists
            openDatabase();
        }
        else
            prepareDatabase();
    }

    /**
     * Builds the helper on the application context the first time and returns that same one
     * afterwards, so the static field does not hold the caller's context.
     */
    public static OrganistDatabase getInstance(Context context) throws SQLException, IOException
    {
        if(instance == null)
            instance = new OrganistDatabase(context.getApplicationContext());
        return instance;
    }

    public boolean isShowSongCategory()
    {
        String query = "SELECT ShowSongCategory FROM GeneralSettings LIMIT 1;";

        Cursor cursor = database.rawQuery(query, null);
        if(cursor == null)
        {
            if (cursor != null)
                cursor.close();
            return false;
        }
        else {
            try {
                if (!cursor.moveToFirst())
                    return false;
                // The setting is read as text and only "true" or "1" count as on; a missing row or
                // an exception, such as a NULL value, gives false, and finally closes the cursor
                // in every case.
                if (cursor.getString(0).equals("true") || cursor.getString(0).equals("1"))
                    return true;
                return false;
            } catch (Exception ex) {

            } finally {
                // You must close the cursor
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Only checks that the file exists in the database folder; it does not check that the file is
     * a valid database.
     */
    public final boolean databaseExists(){
        boolean dbExist = false;
        try{
            String dbPath = this.dbPath + DATABASE_NAME;
            File dbFile = new File(dbPath);
            if(dbFile.exists())
                dbExist = true;
            else dbExist = false;
        } catch(SQLiteException e){

            System.out.println("Database doesn't exist");
        }
        return dbExist;
    }

    /**
     * Copies the asset into the database folder 1 KB at a time, replacing any file already at that
     * path.
     */
    public final void copyDatabaseFromAssets() throws IOException
    {
        InputStream mInput = context.getAssets().open(DATABASE_NAME);
        String outFileName = dbPath + DATABASE_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte mBuffer[] = new byte[1024];
        int mLength;
        // read returns -1 at the end of the stream, which ends the loop; the length guard also
        // stops on 0.
        while ((mLength = mInput.read(mBuffer)) >0)
            mOutput.write(mBuffer, 0, mLength);
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    public void prepareDatabase() {
        if (!databaseExists()) {
            if(database != null && !database.isOpen())
                openDatabase();

            // Opening through the helper makes SQLite create the database folder and an empty
            // file, so the copy below has a directory to write into; close then releases that file
            // before it is overwritten.
            this.getReadableDatabase();
            this.close();

            try {
                copyDatabaseFromAssets();
                // close above also closed the static handle, so it is reopened here on the copied
                // file.
                this.getReadableDatabase();

                if(database != null && !database.isOpen())
                    openDatabase();
            } catch (IOException e) {
                // rethrown without declaring the checked exception
                throw OrganistDatabase.<RuntimeException>rethrowUnchecked(e);
            }
        }
    }

    public void openDatabase()
    {
        String dbPath = this.dbPath + DATABASE_NAME;
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void insertSongComponent(String SongId, String FileId, String ComponentOrder) {
        ContentValues values = new ContentValues();
        values.put("SongId", SongId);
        values.put("FileId", FileId);
        values.put("ComponentOrder", ComponentOrder);

        // Insert the row
        database.insert("SongComponents", null, values);
    }

    public void updateSongOrder(int oldSongOrder, int newSongOrder, int playlistId)
    {
        // New value for one column
        ContentValues values = new ContentValues();
        values.put("SongOrder", newSongOrder);

        database.update("Song2Playlist",
                values,
                "SongOrder = ? and PlaylistId = ?",
                new String[] { String.valueOf(oldSongOrder), String.valueOf(playlistId) });
    }

    /**
     * Worked example: with orders 2 and 5 the sum is 7, so they become 5 and 2; if only one name
     * exists, the sum is its own order and it becomes 0.
     */
    public void swapPlaylistOrder(String playlistName, String otherPlaylistName)
    {
        // Each of the two playlists takes the other's PlaylistOrder (their sum minus its own).
        // The subquery is not correlated, so SQLite evaluates it once, before any row changes.
        database.execSQL("UPDATE Playlist SET PlaylistOrder = (SELECT SUM(PlaylistOrder) FROM Playlist WHERE Name IN (?, ?)) - PlaylistOrder WHERE Name IN (?, ?);",
                new Object[] { playlistName, otherPlaylistName, playlistName, otherPlaylistName });
    }

    @Override
    public synchronized void close() {

        if(database != null)
            database.close();

        super.close();

    }

    public String sanitize(String str)
    {
        // Strips single and double quotes, double dashes and line breaks, then trims, e.g. "Rock
        // 'n' roll\n" becomes "Rock n roll".
        return str.replace("'","").replace("--","").replace("\"","").replace("\r", "").replace("\n", "").trim();
    }

    public void insertDefaultComponents(String songId)
    {
        // SELECT * copies whole rows, so SongComponentsDefault must have the same columns in the
        // same order as SongComponents.
        String statement = "INSERT INTO SongComponents SELECT * FROM SongComponentsDefault WHERE SongId = ?;";
        database.execSQL(statement, new Object[] { songId });
    }

    public void decrementSongOrders(int playlistId, int afterOrdinal)
    {
        // Closes the gap left by a removed song: each later song in the playlist moves up one
        // place, e.g. removing order 3 from 1..5 turns 4 and 5 into 3 and 4.
        String query = "UPDATE Song2Playlist SET SongOrder = SongOrder-1 WHERE SongOrder > "
                + String.valueOf(afterOrdinal) + " AND PlaylistId = " + String.valueOf(playlistId) + ";";
        // rawQuery runs the statement only when the cursor is stepped, so moveToFirst is what
        // applies the UPDATE.
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        cursor.close();
    }

    public void deletePlaylist(int playlistId)
    {
        // rowid is SQLite's built-in row key, which is the same value findPlaylistId returns.
        database.delete("Playlist ", "rowid = ?",
                new String[] { String.valueOf(playlistId) });
    }

    public void deleteSongsInPlaylist(int playlistId)
    {
        database.delete("Song2Playlist ", "PlaylistId = ?",
                new String[] { String.valueOf(playlistId) });
    }

    public void deleteSongFromPlaylist(int playlistId, int songOrder)
    {
        // Removes one entry by its position; the orders after it keep a gap until
        // decrementSongOrders is called.
        database.delete("Song2Playlist ", "PlaylistId = ? and SongOrder = ?",
                new String[] { String.valueOf(playlistId), String.valueOf(songOrder) });
    }

    /**
     * Returns 1 when there is no cursor or no settings row; otherwise it returns the stored
     * integer.
     */
    public int getFabBehavior()
    {
        String query = "SELECT FABBehavior FROM GeneralSettings LIMIT 1;";

        Cursor cursor = database.rawQuery(query, null);
        if(cursor == null) {
            return 1;
        }
        else {
            if (!cursor.moveToFirst())
            {
                cursor.close();
                return 1;
            }
            int fabBehavior = cursor.getInt(0);
            cursor.close();
            return fabBehavior;
        }
    }

    public ArrayList<Playlist> getPlaylists(String searchText)
    {
        String selectQuery;
        String[] selectArgs = null;

        // A non-blank search narrows the list to names containing the sanitized text, e.g. "mass"
        // becomes LIKE '%mass%'; each row also counts the distinct songs linked to it.
        if(!searchText.trim().isEmpty()) { //execute query for searching
            selectQuery = "SELECT rowid, PlaylistOrder, Name, (select count(distinct SongId) from Song2Playlist WHERE PlaylistId = t1.rowid) as NoOfSongs FROM Playlist t1 "
                    + " WHERE [Name] LIKE ? " + " ORDER BY PlaylistOrder;";
            selectArgs = new String[] { "%" + sanitize(searchText) + "%" };
        }
        else selectQuery = "SELECT rowid, PlaylistOrder, Name, (select count(distinct SongId) from Song2Playlist WHERE PlaylistId = t1.rowid) as NoOfSongs FROM Playlist t1 " +
                            " ORDER BY PlaylistOrder;";

        Cursor cursor = database.rawQuery(selectQuery, selectArgs);
        ArrayList<Playlist> playlists = new ArrayList<Playlist>();
        if(cursor == null)
        {
            return playlists;
        }
        if (!cursor.moveToFirst())
        {
            cursor.close();
            return playlists;
        }

        Playlist playlist;
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            String id = cursor.getString(0).toString(); //rowid
            String order = cursor.getString(1).toString();
            String name = cursor.getString(2); //name
            String noOfSongs = cursor.getString(3);

            playlist = new Playlist(id, order, name, noOfSongs);
            playlists.add(playlist);

            cursor.moveToNext();
        }
        cursor.close();
        return playlists;
    }




    /**
     * The column set follows the flags; the loop below reads the columns that the flags selected.
     */
    public ArrayList<Song> searchSongs(boolean isNumberVisible, boolean isCategoryVisible, String searchText, String categories) throws SQLException
    {
        StringBuilder query = new StringBuilder("SELECT ");

        if(isNumberVisible)
            query.append("[OrdinalNumber] AS 'no', ");

        query.append("[Title] ");
        if(isCategoryVisible)
            query.append(",[Category] AS 'cat' ");

        query.append(" FROM [Song] ");

        String[] queryArgs = null;
        if(!searchText.trim().isEmpty()) {
            // MATCH on the table name searches every column of the full-text table, and the
            // trailing * makes the last term a prefix, e.g. "ave" also finds "Ave Maria".
            query.append(" WHERE [Song] MATCH ? ");
            queryArgs = new String[] { searchText + "*" };
        }

        if(!categories.trim().isEmpty()) {
            // categories is appended as given, so it must already be a parenthesized SQL list such
            // as ('A','B').
            query.append((!searchText.trim().isEmpty() ? " AND Category in " : " WHERE Category in ") + categories);
        }

        Cursor cursor = database.rawQuery(query.toString(), queryArgs);
        ArrayList<Song> songs = new ArrayList<Song>();
        if(cursor == null)
        {
            return songs;
        }
        if (!cursor.moveToFirst())
        {
            cursor.close();
            return songs;
        }

        Song song;
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // A single column means both flags were off and only Title was selected; otherwise the
            // index steps past each selected column in query order.
            if(cursor.getColumnCount() > 1) {
                int column = 0;
                String number = isNumberVisible ? cursor.getString(column++) : "";
                String title = cursor.getString(column++);
                String category = isCategoryVisible ? cursor.getString(column) : "";
                song = new Song(number, title, category);
            }
            else { //just Title
                String title = cursor.getString(0); //Title
                song = new Song(title);
            }

            songs.add(song);

            cursor.moveToNext();
        }
        cursor.close();
        return songs;
    }

    /**
     * Returns "" when no playlist has this name, whereas findPlaylistId returns -1 for the same
     * case.
     */
    public String findPlaylistRowId(String playlistName)
    {
        String query = "SELECT ROWID FROM Playlist WHERE Name = ? LIMIT 1;";
        Cursor cursor = database.rawQuery(query, new String[] { playlistName });
        if(cursor == null)
            return "";
        if (!cursor.moveToFirst())
        {
            cursor.close();
            return "";
        }
        String rowId = cursor.getString(0);
        cursor.close();
        return rowId;
    }
    /**
     * The helper calls this when it first creates the file. It stores the handle and calls
     * prepareDatabase, which skips because the file now exists. openDatabase then replaces the
     * static handle with a separate read-write connection. Exceptions are ignored.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        this.database = db;
        try {
            this.prepareDatabase();
            openDatabase();
        }
        catch (Exception e) {}
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change reruns onCreate, which by the same path only reopens the existing
        // file.
        this.onCreate(db);
    }

    public int findPlaylistId(String playlistName)
    {
        String query = "SELECT ROWID FROM Playlist WHERE Name = ? LIMIT 1;";
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(playlistName) });
        if(cursor == null)
        {
            return -1;
        }
        if (!cursor.moveToFirst())
        {
            cursor.close();
            return -1;
        }
        int playlistId = cursor.getInt(0);
        cursor.close();
        return playlistId;
    }

    public String getSongRowId(String ordinalNumber)
    {
        // MATCH on one column limits the full-text search to OrdinalNumber; no match or a NULL
        // rowid gives "".
        String query = "SELECT rowid FROM Song WHERE OrdinalNumber MATCH ? LIMIT 1;";
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ordinalNumber) });
        if(cursor == null)
        {
            return "";
        }
        String result = "";
        if (cursor.moveToFirst()) {
            result = cursor.getString(0);
            if(result == null)
                result = "";
        }
        cursor.close();
        return result;
    }

    public boolean playlistExists(String playlistName)
    {
        // The name is sanitized before the lookup, so "a'b" is checked as "ab".
        playlistName = sanitize(playlistName);

        String selectQuery = "SELECT * FROM Playlist WHERE Name = ?;";
        Cursor cursor = database.rawQuery(selectQuery, new String[] { playlistName });
        if(cursor == null)
            return false;
        boolean exists = (cursor.moveToFirst()) && cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    public void setCustomGap(String rowId, String customGap)
    {
        ContentValues values = new ContentValues();
        values.put("CustomGap", customGap);
        database.update("MP3Asset",
                values,
                "ROWID = ?",
                new String[] { rowId });
    }

    /**
     * Sets CustomGap to NULL for each listed MP3Asset row, skipping ids already handled, e.g. [4,
     * 7, 4] updates rows 4 and 7 once each.
     */
    public void clearCustomGaps(ArrayList<String> fileIds)
    {
        HashSet<String> existingIds = new HashSet<>();
        for(int i = 0; i < fileIds.size(); i++)
        {
            String fileId = fileIds.get(i);
            if(existingIds.contains(fileId)){
                continue;
            }
            ContentValues values = new ContentValues();
            values.putNull("CustomGap");
            database.update("MP3Asset",
                    values,
                    "ROWID = ?",
                    new String[] { fileId });
            existingIds.add(fileId);
        }
    }

    /**
     * The cast is to the type parameter, which the caller fixes as RuntimeException. Because of
     * erasure the cast does nothing at runtime, so the original IOException propagates unchanged
     * without a throws clause. The return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Plain holder for one playlist row. Every field, including order and song count, is a String, so
 * any numeric use must parse it.
 */
package app.playlist;

/**
 * One row of the Playlist table, with the number of distinct songs in it.
 */
public class Playlist {
    public String id;
    public String order;
    public String name;
    public String noOfSongs;

    public Playlist(String id, String order, String name, String noOfSongs) {
        this.id = id;
        this.order = order;
        this.name = name;
        this.noOfSongs = noOfSongs;
    }
}

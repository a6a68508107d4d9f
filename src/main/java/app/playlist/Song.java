/*
 * Row model for the song list. The title-only constructor leaves number and category as empty
 * strings, so those rows bind without null text.
 */
package app.playlist;

/**
 * One row of the song list.
 */
public class Song {
    public String number = "";
    public String title;
    public String category = "";

    public Song(String number, String title, String category) {
        this.number = number;
        this.title = title;
        this.category = category;
    }

    public Song(String title) {
        this.title = title;
    }
}

// Stands for the ads SDK's list cursor.
package app.media;

public class ListCursor {}

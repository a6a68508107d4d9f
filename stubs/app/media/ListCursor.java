package app.media;

// Stands for the ads SDK's list cursor.
public class ListCursor {}

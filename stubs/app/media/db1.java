// Stand-in for the ads SDK's request tracker.
package app.media;

public class db1 {
}

// Stands for the ads SDK's session settings.
package app.media;

public class SessionSettings implements Settings {
    public Options options = new Options();

    public static class Options {
        public Object source;
        public Object sessionData;
    }
}

// Stand-in for the ads SDK's util; testAdLabel() is the label put before a test ad's headline (none
// here).
package app.media;

public class AdUtil {
    public static String testAdLabel() {
        return "";
    }
}

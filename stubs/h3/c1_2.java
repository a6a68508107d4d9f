// Stand-in for the ads SDK's util; L() is the label put before a test ad's headline (none here).
package h3;

public class c1_2 {
    public static String L() {
        return "";
    }
}

// Stand-in for the ads SDK's ad request (AdRequest) and its builder; the ads SDK is not served.
package y2;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}

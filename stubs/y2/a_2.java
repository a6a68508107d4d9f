// Stand-in for the ads SDK's ad error (AdError).
package y2;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

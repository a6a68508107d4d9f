// Stand-in for the ads SDK's load error (LoadAdError).
package y2;

public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}

// Stand-in for the ads SDK's request-tracker factory.
package e;

import app.media.db1;

public final class k_2 {
    public static db1 f(Object context, int kind) {
        return new db1();
    }
}

// Stand-in for the ads SDK's provider of an ad component (c gives it).
package g3;

import app.media.n71;
import app.media.qw0;
import app.media.u71;
import app.media.za0;

public class u_2 {
    public u_2(qw0 component, u71 response, n71 params) {
    }

    public Object c() {
        return new za0();
    }
}

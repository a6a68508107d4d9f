// Stand-in for the ads SDK's HTTP proxy step of the response pipeline.
package n3;

import app.media.ws0;
import app.media.zw;

public class r_2 {
    public r_2(ws0 pipeline, zw request) {
    }
}

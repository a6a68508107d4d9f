// Stands for the ads SDK's web-client holder.
package client;

import app.media.AdWebClient;

public interface AdClientListener {
    AdWebClient getAdWebClient();

    void setAdWebClient(AdWebClient client);
}

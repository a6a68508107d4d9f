package client;

import app.media.AdWebClient;

// Stands for the ads SDK's web-client holder.
public interface AdClientListener {
    AdWebClient getAdWebClient();

    void setAdWebClient(AdWebClient client);
}

// Stands for the ads SDK's event logger.
package app.media;

public interface EventLogger {
    void setAdResponse(Object response);

    void setResponseInfo(Object info);

    void setError(adclient.AdFailure failure);

    void log(Renderer record);

    void flush();
}

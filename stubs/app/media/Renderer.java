// Stands for the ads SDK's renderer, as ParserUtil configures it, and its ad-load event record:
// fields set one by one; build() gives the record.
package app.media;

public class Renderer {
    public Object adResponse;
    public Object responseInfo;
    public Object error;
    public Throwable throwable;
    public boolean success;

    public void setAdResponse(Object value) { adResponse = value; }

    public void setResponseInfo(Object value) { responseInfo = value; }

    public void setError(Object value) { error = value; }

    public void setThrowable(Throwable value) { throwable = value; }

    public void setSuccess(boolean value) { success = value; }

    public Renderer build() { return this; }

    public void initialize() {}

    public void setMode(int mode) {}

    public void setTag(String tag) {}
}

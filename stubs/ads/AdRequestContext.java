// Stands for the ads SDK's view ad request context: the request and response it was made for.
package ads;

public class AdRequestContext {
    public Object requestId;
    public Object requestInfo;
    public Object responseInfo;
    public ResponseParams responseParams;

    public ResponseParams responseParams() { return responseParams; }
}

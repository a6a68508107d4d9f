// Stands for the ads SDK's retrying loader (what it loads is the SDK's).
package loaders;

public class RetryingLoader extends app.media.StubProvider {
    public RetryingLoader(app.media.Loadable loadable, int retries) { super(loadable, retries); }
}

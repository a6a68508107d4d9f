// Stands for the ads SDK's delegate provider; it is app.media.DelegateHandle.
package ads;

public final class DelegateProvider extends app.media.DelegateHandle {}

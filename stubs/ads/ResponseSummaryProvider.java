// Stands for the ads SDK's response summary provider.
package ads;

import app.media.StubProvider;

public final class ResponseSummaryProvider extends StubProvider { public ResponseSummaryProvider(Object... a) { super(a); } }

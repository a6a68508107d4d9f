// Stands for the ads SDK's response summary.
package ads;

public final class ResponseSummary { public ResponseSummary(Object... parts) {} }

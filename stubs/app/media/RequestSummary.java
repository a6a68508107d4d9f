// Stands for the ads SDK's RequestSummary value (what it holds is the SDK's).
package app.media;

public final class RequestSummary { public RequestSummary(Object... parts) {} }

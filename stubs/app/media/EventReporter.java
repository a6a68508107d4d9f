// Stands for the ads SDK's component builder.
package app.media;

public interface EventReporter {
    EventReporter setRequestOptions(RequestOptions options);

    EventReporter setRequestContext(RequestContext context);

    AdComponent build();
}

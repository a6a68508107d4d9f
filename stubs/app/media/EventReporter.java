package app.media;

// Stands for the ads SDK's component builder.
public interface EventReporter {
    EventReporter setRequestOptions(RequestOptions options);

    EventReporter setRequestContext(RequestContext context);

    AdComponent build();
}

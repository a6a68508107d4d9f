// Stands for the ads SDK's component builder.
package app.media;

public interface AdComponentBuilder {
    AdComponentBuilder setRequestOptions(RequestOptions options);

    AdComponentBuilder setRequestContext(RequestContext context);

    AdComponent build();
}

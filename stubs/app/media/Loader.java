// Stands for the ads SDK's ad loader.
package app.media;

import futures.TaskQueue;

public interface Loader {
    Object getPendingRequest();

    TaskQueue load(LoadRequest request, LoadContext context, Object extra);
}

package app.media;

import futures.TaskQueue;

// Stands for the ads SDK's ad loader.
public interface Loader {
    Object getPendingRequest();

    TaskQueue load(LoadRequest request, LoadContext context, Object extra);
}

// Stands for the ads SDK's loader that takes a session source.
package app.media;

import futures.TaskQueue;

public interface DelegateLoader extends Loader {
    TaskQueue loadWithRequest(LoadRequest request, LoadContext context, SessionSource source);
}

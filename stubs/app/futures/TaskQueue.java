// Stands for the ads SDK's future type, as futures.TaskQueue.
package app.futures;

public interface TaskQueue extends futures.TaskQueue {}

package app.futures;

// Stands for the ads SDK's future type, as futures.TaskQueue.
public interface TaskQueue extends futures.TaskQueue {}

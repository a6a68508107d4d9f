// Stands for the ads SDK's future type, as futures.TaskQueue.
package tasks;

public interface TaskQueue extends futures.TaskQueue {}

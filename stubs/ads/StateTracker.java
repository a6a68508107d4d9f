// Stands for the ads SDK's state tracker.
package ads;

public interface StateTracker {}

// Stands for the ads SDK's view tracker.
package ads;

public interface ViewTracker {}

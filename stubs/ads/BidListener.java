// Stands for the ads SDK's bid listener.
package ads;

public interface BidListener {}

// Stands for the ads SDK's bid request holder.
package app.media;

public interface BidRequestHolder {}

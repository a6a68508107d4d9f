// Stands for the ads SDK's video and reward listener.
package app.media;

public interface VideoEventListener {
    void onVideoEnd();

    void onVideoReady();

    void onRewarded(adclient.RewardInfo reward);
}

package app.media;

// Stands for the ads SDK's video and reward listener.
public interface VideoEventListener {
    void onVideoEnd();

    void onVideoReady();

    void onRewarded(adclient.RewardInfo reward);
}

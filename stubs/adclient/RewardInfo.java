package adclient;

// Stands for the ads SDK's reward info.
public class RewardInfo {}

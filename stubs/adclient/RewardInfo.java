// Stands for the ads SDK's reward info.
package adclient;

public class RewardInfo {}

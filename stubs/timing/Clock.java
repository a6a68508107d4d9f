package timing;

// Stands for the ads SDK's clock.
public class Clock {
    public Clock(int kind) {}
}

package timing;

// Stands for the ads SDK's timer.
public class Timer {
    public Timer(int kind) {}
}

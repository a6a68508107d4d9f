// Stands for the ads SDK's timer.
package timing;

public class Timer {
    public Timer(int kind) {}
}

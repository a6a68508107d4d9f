// Stands for the ads SDK's clock.
package timing;

public class Clock {
    public Clock(int kind) {}
}

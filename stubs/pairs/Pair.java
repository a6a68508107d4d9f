// Stands for the ads SDK's pair.
package pairs;

public class Pair {
    public Object first;
    public Object second;
}

package pairs;

// Stands for the ads SDK's pair.
public class Pair {
    public Object first;
    public Object second;
}

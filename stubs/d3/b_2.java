// Stand-in for the ads SDK's initialization status.
package d3;

public class b_2 {
}

// Stand-in for the ads SDK's object wrapper (IObjectWrapper).
package e4;

public interface a_2 {
}

// Stand-in for the ads SDK's ad component.
package app.media;

public class LoadedComponent {
}

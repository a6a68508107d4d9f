// Stand-in for the ads SDK's response extras.
package app.media;

public class ResponseExtras {
}

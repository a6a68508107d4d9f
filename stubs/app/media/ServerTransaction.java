// Stand-in for the ads SDK's server transaction.
package app.media;

public class ServerTransaction {
}

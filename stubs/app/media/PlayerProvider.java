// Stands for the ads SDK's player holder.
package app.media;

public interface PlayerProvider {
    AdPlayer getPlayer();
}

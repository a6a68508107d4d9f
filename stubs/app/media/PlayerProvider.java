package app.media;

// Stands for the ads SDK's player holder.
public interface PlayerProvider {
    AdPlayer getPlayer();
}

// Stands for the player's timeline.
package app.media;

public interface Timeline {
    boolean isEmpty();

    Object getUidOfPeriod(int index);

    Period getPeriod(int index, Period period, boolean withIds);

    int getIndexOfPeriod(Object uid);
}

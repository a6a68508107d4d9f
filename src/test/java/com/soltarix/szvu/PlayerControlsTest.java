/*
 * Checks the play, pause and stop buttons, and the refusal to switch tabs while a song plays.
 * Every check reads the playing state three ways at once: the activity's isPlaying flag, the
 * drawable resource on btnPlay and whether the songs list is disabled.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlayerControlsTest extends AppTest {
    private int playIcon() {
        // Robolectric's shadow reports which resource the play button's drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId();
    }

    private void assertPlaying(boolean playing) {
        assertEquals(playing, activity.isPlaying);
        assertEquals(playing ? R.drawable.icon_pause : R.drawable.icon_play3, playIcon());
        assertEquals(!playing, songsTab().recyclerView.isEnabled());
    }

    @Test
    public void selectPlayPausePlayStop() {
        start();
        // A song is selected before play.
        songRow(1).performClick();
        tap(R.id.btnPlay);
        assertPlaying(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnShowMiniPlayIconInSongLine).getVisibility());
        tap(R.id.btnPlay);
        assertPlaying(false);
        tap(R.id.btnPlay);
        assertPlaying(true);
        ProgressBar bar = (ProgressBar) ((LinearLayout) activity.findViewById(R.id.progressBarContainer)).getChildAt(0);
        // Progress and time are set to nonzero values so that stop's reset to 0 and 0:00 can be
        // seen.
        bar.setProgress(40);
        TextView time = activity.findViewById(R.id.mtvCurrentTime);
        time.setText("0:12");
        tap(R.id.btnStop);
        assertPlaying(false);
        assertEquals(0, bar.getProgress());
        assertEquals("0:00", time.getText().toString());
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(activity.findViewById(R.id.btnShowMiniPlayIconInSongLine).isShown());
        assertFalse(activity.findViewById(R.id.countdownSection).isShown());
        tap(R.id.btnPlay);
        assertPlaying(true);
    }

    @Test
    public void tappingATabWhilePlayingAsksForStopFirst() {
        start();
        songRow(1).performClick();
        tap(R.id.btnPlay);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        View playlistsTab = tabs.getTabAt(1).view;
        // The tab is reached by a down event and an up event 50 ms apart at its centre, sent
        // through the TabLayout's touch dispatch; the point is built from the tab view's left edge
        // and half its height.
        long now = SystemClock.uptimeMillis();
        float x = playlistsTab.getLeft() + playlistsTab.getWidth() / 2f, y = playlistsTab.getHeight() / 2f;
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(activity.getString(R.string.errorStopButtonFirst), ShadowToast.getTextOfLatestToast());
        // The first tab stays selected: the switch was refused and the stop-first toast was shown.
        assertTrue(tabs.getTabAt(0).isSelected());
    }
}

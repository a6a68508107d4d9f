/*
 * Backs a two-page pager with a fixed array of fragments. getItem and getCount read that array
 * directly, and getPageTitle maps position 0 to the songs title and every other position to the
 * playlists title.
 */
package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltarix.szvu.R;

import app.playlist.PlaylistFragment;
import app.playlist.SongListFragment;

/**
 * The two tabs: songs and playlists. The fragments are made once, so getItem hands back the live
 * ones. The legacy constructor keeps setUserVisibleHint calls on tab changes.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    /**
     * Array order is page order; getPageTitle assumes index 0 holds the song list.
     */
    public final Fragment[] fragments = { new SongListFragment(), new PlaylistFragment() };

    public TabsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.tab_songs : R.string.tab_playlists);
    }
}

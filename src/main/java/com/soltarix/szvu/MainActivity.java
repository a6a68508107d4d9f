/*
 * Drives the main screen of a song player with a song list tab and a playlist tab. It keeps the
 * selected song and playlist in public fields that the fragments and listener classes read and
 * write, runs the play, stop, previous and next controls, and edits playlist rows in SQLite
 * through OrganistDatabase. A billing client reads prices and existing purchases and stores the
 * result as the Waitl setting, which hides the buy button and turns off interstitial ads. The
 * fragments are fetched by position, the song list at 0 and the playlists at 1, so both must exist
 * before the controls are used.
 */
package com.soltarix.szvu;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.TabsPagerAdapter;
import app.playlist.BillingRetryTask;
import app.playlist.BuyAppListener;
import app.playlist.CancelDialogButtonListener;
import app.playlist.CancelDialogClickListener;
import app.playlist.CancelDialogOnClickListener;
import app.playlist.ContinueAsFreeListener;
import app.playlist.DeletePlaylistListener;
import app.playlist.HighlightSelectedTask;
import app.playlist.OrganistDatabase;
import app.playlist.PlaylistFragment;
import app.playlist.PurchaseButtonListener;
import app.playlist.RenamePlaylistListener;
import app.playlist.Song;
import app.playlist.SongComponents;
import app.playlist.SongListFragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.IOException;
import java.net.InetAddress;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Implements the popup menu listener, so the playlist and song-in-playlist popups built in
 * showPopup and showPopupSongInPL send their choices to onMenuItemClick.
 */
public class MainActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Set to the current screen at the end of onCreate; onStop passes it to the interstitial's
     * show call, so it is null until onCreate has finished.
     */
    public static Activity instance;

    /**
     * Obtained in onCreate; its helper queries fill songs and look up row ids, while the raw SQL
     * in this class goes through the static OrganistDatabase.database handle.
     */
    public OrganistDatabase songDatabase;
    /**
     * True from a play press until the next play or stop press; previous and next read it to
     * choose between the song list and the playlist.
     */
    public boolean isPlaying = false;
    /**
     * Number part of the last selected song text. Clearing the selection keeps it, and it is sent
     * to the score screen and used to find the song's row id.
     */
    public String selectedSongNumber = "";
    public String selectedSongName = "";
    /**
     * Zero-based row of the selected song in the song list, or -1 when nothing is selected; every
     * control button returns at once while it is -1, and previous and next move it by one.
     */
    public int selectedSongIndex = -1;
    /**
     * Zero-based position of the selected playlist among playlistNames, or -1 for none; the play
     * and add-to-playlist buttons rely on it matching selectedPlaylistName.
     */
    public int selectedPlaylistIndex = -1;
    /**
     * Zero-based position of the current song inside the selected playlist; play resets it to 0,
     * and previous and next step it within the playlist's size.
     */
    public int selectedPlaylistSongIndex = -1;
    public String selectedPlaylistName = "";
    /**
     * All songs returned by the search in onCreate; its size bounds the next and show-score
     * buttons.
     */
    public ArrayList<Song> songs;
    public RelativeLayout countdownSection;
    public PlaylistFragment playlistFragment;
    /**
     * Both are set by showPopup or showPopupSongInPL from the tapped row's tag and read later by
     * onMenuItemClick, so they describe the row whose menu was opened last.
     */
    public int popupPlaylistIndex = -1;
    public int popupSongIndex = -1;
    public Intent scoreIntent;
    /**
     * Holds the song list's RecyclerView. This class reads it but never assigns it, so it must be
     * set before previous, next or show score is pressed.
     */
    public View songsView;
    public InterstitialAd interstitialAd;
    /**
     * Set when onStop starts showing an interstitial and cleared on a load failure; while it is
     * true, onStop neither shows nor loads another ad.
     */
    public boolean adShowing = false;
    public boolean stopPressed = false;
    public boolean adPending = false;
    /**
     * True after selectSong and false after clearSelectedSong.
     */
    public boolean songOpened = false;
    /**
     * Set to 1 just before the play button schedules a HighlightSelectedTask.
     */
    public int pendingHighlight = 0;
    // Runs the screen's delayed tasks on one thread, which ends when the screen is destroyed.
    public final Timer timer = new Timer(false);

    /**
     * Built anew on every setupBilling call; showBuyPopup checks whether it is ready before
     * starting another connection.
     */
    public BillingClient billingClient;
    /**
     * Product details from the last successful queries, one for the one-time purchase and one for
     * the subscription; both stay null until the queries answer.
     */
    public SkuDetails fullPriceSku;
    public SkuDetails subscriptionSku;
    /**
     * Counts successful purchase-query answers in one connection round. When it reaches 2, both
     * product types have answered and hasActivePurchase is applied through waitl.
     */
    public int purchaseQueryCount = 0;
    public boolean hasActivePurchase = false;
    /**
     * Formatted prices taken from the product details. They stay empty until the queries succeed,
     * and showBuyPopup shows them only when both are non-empty.
     */
    public String fullPrice = "";
    public String subscriptionPrice = "";
    /**
     * Receives results from the purchase flow. An already-owned answer, or any item in the
     * purchased state, marks the app as bought, and each purchased item is then acknowledged with
     * its token.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == 7) { // The item is already owned, so hide the buy button
                waitl(MainActivity.this, true);
                return;
            }
            // An OK answer (code 0) with a non-empty list is walked item by item; only items in
            // the purchased state (1) change the setting, and other states are skipped.
            if (responseCode == 0 && list != null && list.size() > 0) {
                for (Purchase purchase : list) {
                    int purchaseState = 0;
                    purchaseState = purchase.getPurchaseState();
                    if (purchaseState == 1) {
                        // waitl runs before the acknowledgement is sent, so the buy button hides
                        // whatever the acknowledgement returns.
                        waitl(MainActivity.this, true);
                        // Acknowledge the purchase
                        AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            }
                        };
                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build(), acknowledgeListener);
                    }
                }
            }
        }
    };
    /**
     * Created on the first ad-load failure that reaches the limit and reused afterwards, so the
     * failure callback can test isShowing and never opens a second copy.
     */
    public Dialog purchaseDialog = null;

    // The interstitial load callback; the full-screen callback reaches the activity through it.
    public class MainActivityHolder extends InterstitialAdLoadCallback {
        public final MainActivity mainActivity = MainActivity.this;
    }

    // After an interstitial is closed, the next one is loaded.
    public void resumeAfterAd() {
        loadInterstitialAd();
    }

    /**
     * Stores the purchase flag in every GeneralSettings row, because the update has no where
     * clause, and shows the buy button only when newState is false. Unless the fab behavior
     * setting equals 1, it also hides the song list's action buttons, taking fragment 0 as the
     * SongListFragment.
     */
    public static void waitl(MainActivity activity, boolean newState) {
        // Record the purchase state in the settings table
        ContentValues values = new ContentValues();
        values.put("Waitl", Boolean.valueOf(newState));
        OrganistDatabase.database.update("GeneralSettings", values, null, null);
        // Toggle visibility of the buy button depending on the result
        if (newState)
            activity.setBuyButtonVisible(false);
        else
            activity.setBuyButtonVisible(true);
        if (activity.songDatabase.getFabBehavior() != 1) {
            SongListFragment songListFragment = (SongListFragment) activity.getSupportFragmentManager().getFragments().get(0);
            songListFragment.hideActionButtons();
        }
    }

    /**
     * Opens the purchase choice dialog over a translucent black backdrop, with the full product
     * preselected when neither option is checked. With both prices known, it appends them to the
     * radio labels. Otherwise it shows the not-connected label and starts a new billing connection
     * when no client is ready, so the prices appear only the next time the popup opens. The button
     * listeners are attached after the dialog is shown.
     */
    public static void showBuyPopup(MainActivity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
        dialog.setContentView(R.layout.popup_buy);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RadioButton fullProductButton = (RadioButton) dialog.findViewById(R.id.rbBuyFullProduct);
        boolean fullProductChecked = fullProductButton.isChecked();
        RadioButton subscriptionButton = (RadioButton) dialog.findViewById(R.id.rbBuySubscription);
        boolean subscriptionChecked = subscriptionButton.isChecked();
        TextView notConnectedLabel = (TextView) dialog.findViewById(R.id.lblBuyNotConnected);
        if (!fullProductChecked && !subscriptionChecked) {
            fullProductButton.setChecked(true);
        }
        // Prices are only known once the billing client has answered
        if (activity.fullPrice.length() > 0 && activity.subscriptionPrice.length() > 0) {
            notConnectedLabel.setVisibility(View.GONE);
            fullProductButton.setText(activity.getResources()
                    .getString(R.string.lbl_popup_buy_radiobtn_fullproduct) + " " + activity.fullPrice);
            subscriptionButton.setText(activity.getResources()
                    .getString(R.string.lbl_popup_buy_radiobtn_subscription) + " " + activity.subscriptionPrice);
        } else {
            notConnectedLabel.setVisibility(View.VISIBLE);
            BillingClient client = activity.billingClient;
            if (client == null || !client.isReady()) {
                activity.setupBilling();
            }
        }
        dialog.show();
        ((Button) dialog.findViewById(R.id.btnBuyCancel))
                .setOnClickListener(new CancelDialogButtonListener(activity, dialog));
        ((Button) dialog.findViewById(R.id.btnBuyApp))
                .setOnClickListener(new BuyAppListener(activity, dialog));
    }

    /**
     * Reads the flag from the first GeneralSettings row and accepts both the text form and the
     * number form of the stored Boolean. No row, or any other value, counts as not bought.
     */
    public boolean isWaitl() {
        Cursor cursor = OrganistDatabase.database.rawQuery("SELECT Waitl FROM GeneralSettings LIMIT 1;", null);
        return cursor != null && cursor.moveToFirst()
                && (cursor.getString(0).equals("true") || cursor.getString(0).equals("1"));
    }

    /**
     * Requests one interstitial for the ad unit in the resources. On success the ad is kept in
     * interstitialAd for onStop to show; on failure a counter in GeneralSettings decides whether
     * to offer the purchase instead.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad.
        InterstitialAd.load(this, getString(R.string.ad_interstitial), adRequest, new MainActivityHolder() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The counter lives in the database, so failures add up across launches; a missing
                // row reads as -1.
                Cursor cursor = OrganistDatabase.database.rawQuery("SELECT AdLoadFailCount FROM GeneralSettings;", null);
                int adLoadFailCount;
                if (cursor == null || !cursor.moveToFirst()) {
                    adLoadFailCount = -1;
                } else {
                    adLoadFailCount = cursor.getInt(0);
                }
                if (cursor != null) cursor.close();
                // Example: a stored 7 becomes 8 with no dialog. The next failure reads 8, shows
                // the dialog if nothing was bought, resets the count to 0 and stores 1, so the
                // dialog comes back on the eighth failure after that. With a missing row, -1 is
                // stored as 0.
                if (adLoadFailCount >= 8) {
                    if (!MainActivity.this.isWaitl()) { // After repeated load failures, offer the purchase instead
                        // Runs the screen's stop cleanup (countdown hidden, playlists refreshed,
                        // controls unlocked) before the dialog opens.
                        MainActivity.this.onStop();
                        if (purchaseDialog == null) {
                            purchaseDialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar);
                            purchaseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
                            purchaseDialog.setContentView(R.layout.popup_purchase);
                            purchaseDialog.setCancelable(true);
                        }

                        if (!purchaseDialog.isShowing()) {
                            // The flag becomes true whenever the host name lookup returns without
                            // throwing, since an InetAddress never equals a String. A failed
                            // lookup leaves it false and shows the connect-to-the-internet hint.
                            boolean internetAvailable = false;
                            try {
                                internetAvailable = !InetAddress.getByName("google.com").equals("");
                            } catch (Exception ex) {
                            }
                            if (!internetAvailable) {
                                purchaseDialog.findViewById(R.id.lblConnectToTheInternet).setVisibility(View.VISIBLE);
                            } else {
                                purchaseDialog.findViewById(R.id.lblConnectToTheInternet).setVisibility(View.GONE);
                            }
                            purchaseDialog.show();

                            // The buttons get new listeners each time the dialog is shown;
                            // ContinueAsFreeListener and PurchaseButtonListener receive the
                            // activity, not the dialog.
                            Button button1 = purchaseDialog.findViewById(R.id.btnContinueAsFree);
                            button1.setOnClickListener(new ContinueAsFreeListener(MainActivity.this));

                            Button button2 = purchaseDialog.findViewById(R.id.btnPurchase);
                            button2.setOnClickListener(new PurchaseButtonListener(MainActivity.this));
                        }
                    }
                    adLoadFailCount = 0;
                }
                adLoadFailCount++;
                ContentValues values = new ContentValues();
                values.put("AdLoadFailCount", Integer.valueOf(adLoadFailCount));
                OrganistDatabase.database.update("GeneralSettings", values, null, null);

                // With no ad held and none showing, the next onStop that draws an ad calls
                // loadInterstitialAd again.
                MainActivity.this.adShowing = false;
                MainActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The full-screen callback receives this load callback, whose mainActivity field
                // leads back to the screen.
                MainActivity.this.interstitialAd = interstitialAd;
                MainActivity.this.interstitialAd.setFullScreenContentCallback(new MainAdCallback(this));
            }
        });
    }

    /**
     * Splits list text such as 12 Amazing Grace into number 12 and name Amazing Grace, stores them
     * with the row index, and writes the index to GeneralSettings as LastSelectedSong. Text that
     * does not start with a digit leaves the number and name unchanged but still updates the
     * index, the label and the stored row.
     */
    public void selectSong(String selectedSong, int RowIndex) {
        String songName = "";
        if (selectedSong.length() > 0 && (selectedSong.charAt(0) >= '0' && selectedSong.charAt(0) <= '9')) {
            // The text starts with the song number, followed by the song name
            String[] words = selectedSong.split(" ");
            String songNumber = words[0];
            selectedSongNumber = songNumber;
            if (RowIndex < 0 && words.length > 0) {
                // A negative index is replaced by the song's database row id minus one, for
                // example row id 12 gives index 11; Integer.valueOf throws if the id is not a
                // number.
                RowIndex = Integer.valueOf(songDatabase.getSongRowId(songNumber)) - 1;
            }
            // Rejoins the remaining words with single spaces, dropping the number.
            for (int cnt = 1; cnt < words.length; cnt++) {
                songName += words[cnt];
                if (cnt < words.length - 1) {
                    songName += " ";
                }
            }
        }
        // An empty name keeps the previous one, so the label still shows the last song name.
        if (!songName.isEmpty()) {
            selectedSongName = songName;
        }
        selectedSongIndex = RowIndex;
        songOpened = true;

        MaterialTextView selectedSongText2 = findViewById(R.id.selectedSongBottomAppBar);
        selectedSongText2.setText(getString(R.string.main_select_song_populated) + selectedSongName);
        // The update has no where clause, so every settings row gets the index; a negative index
        // is stored as it is when the text has no number.
        ContentValues values = new ContentValues();
        values.put("LastSelectedSong", Integer.valueOf(RowIndex));
        OrganistDatabase.database.update("GeneralSettings", values, null, null);
    }

    /**
     * Loads all songs, starts billing, starts the ad SDK only when no purchase is recorded, and
     * wires the tabs and every control button. The button handlers share the public selection
     * fields and call onStop directly to end playback before moving.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts visible and is hidden only when isWaitl already reports a purchase; billing
        // answers can change it later through waitl.
        boolean showBuyButton = true;
        try {
            songDatabase = OrganistDatabase.getInstance(this);
            songs = new ArrayList<>();
            // If the search throws, the message is shown as a toast and songs keeps the empty list
            // made just before.
            songs = songDatabase.searchSongs(true, true, "", ""); // This will find all the songs
        } catch (Exception SQLex) {
            showMessage(SQLex.getMessage());
        }

        // Billing answers arrive asynchronously, so the purchase check below reads the flag stored
        // during an earlier run.
        setupBilling();

        // With a recorded purchase, the ad SDK is not initialised and the buy button stays hidden.
        if (!isWaitl()) {
            OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                    MainActivity.this.loadInterstitialAd();
                }
            };
            // Initialize the ads SDK; the listener loads the first interstitial
            MobileAds.initialize(this, initListener);
        } else {
            showBuyButton = false;
        }

        setBuyButtonVisible(showBuyButton);

        // The adapter's item 1 is later cast to PlaylistFragment by the add-to-playlist button.
        TabsPagerAdapter adapter = new TabsPagerAdapter(this, getSupportFragmentManager());
        CustomViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);

        CustomTabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.mainActivity = this;
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps both tab fragments alive, which the code relies on when it fetches
        // them by position from the fragment manager.
        viewPager.setOffscreenPageLimit(2);

        CircularProgressBar progressBarCountdown = findViewById(R.id.progressBarCountdown);
        TextView textView = findViewById(R.id.textProgress);
        countdownSection = findViewById(R.id.countdownSection);

        CustomTabLayout finalTabLayout = tabLayout;
        // Tabs are disabled by setControlsEnabled(false) during playback; a tap then shows only
        // the stop-first message.
        tabLayout.setOnClickListener(new View.OnClickListener() { // While playing, the tabs are locked until stop is pressed
            @Override
            public void onClick(View v) {
                if (!finalTabLayout.getEnableTabs()) {
                    showMessage(getString(R.string.errorStopButtonFirst));
                }
            }
        });

        // Toggles between playing and paused. Starting needs a selected song and, on the playlist
        // tab, a selected playlist with songs; it then shows the mini play icon for the current
        // tab, locks the controls and swaps the icon to pause. A second press only swaps the icon
        // back and unlocks the controls.
        final View playbutton = findViewById(R.id.btnPlay);
        playbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Disable playing if no song is selected
                if (selectedSongIndex == -1) {
                    return;
                }
                ImageView fab = (ImageView) playbutton;
                if (!isPlaying) {
                    if (tabLayout.getTabAt(1).isSelected()) {
                        // On the playlist tab, a playlist with songs has to be selected
                        if (playlistFragment == null) {
                            playlistFragment = (PlaylistFragment) getSupportFragmentManager().getFragments().get(1);
                        }
                        if (selectedPlaylistIndex == -1) {
                            return;
                        }
                        // The playlist is found by position among the map's values, so this relies
                        // on their order matching the playlist indices.
                        if (((List) playlistFragment.playlistSongs.values().toArray()[selectedPlaylistIndex]).size() == 0) {
                            return;
                        }
                    }
                    try {
                        ImageView PLLineMultiControlButton = (ImageView) findViewById(R.id.btnShowMiniPlayIconInPLLine);
                        ImageView SongLineMultiControlButton = (ImageView) findViewById(R.id.btnShowMiniPlayIconInSongLine);
                        PLLineMultiControlButton.setVisibility(View.INVISIBLE);
                        SongLineMultiControlButton.setVisibility(View.INVISIBLE);
                        if (playlistFragment == null) {
                            playlistFragment = (PlaylistFragment) getSupportFragmentManager().getFragments().get(1);
                        }
                        CustomTabLayout songTabs = findViewById(R.id.tabs);
                        // Only the icon for the tab in view is shown again, and setControlsEnabled
                        // later uses it to pick which tab to keep in view.
                        if (songTabs.getTabAt(0).isSelected()) {
                            SongLineMultiControlButton.setVisibility(View.VISIBLE);
                            playlistFragment.refresh();
                        }
                        else if (songTabs.getTabAt(1).isSelected()) {
                            if (playlistFragment.selectedGroup != -1) {
                                if (selectedPlaylistIndex >= 0) {
                                    if (playlistFragment.adapter.selectedView != null)
                                        playlistFragment.adapter.selectedView.setBackgroundResource(0);
                                    playlistFragment.listView.expandGroup(selectedPlaylistIndex);
                                }
                                // Playing a playlist always starts from its first song.
                                selectedPlaylistSongIndex = 0;
                                String playlistName = playlistFragment.playlistNames.get(selectedPlaylistIndex);
                                if (playlistFragment.playlistSongs.get(playlistName).size() > 0) {
                                    if (playlistFragment.adapter.selectedView != null)
                                        playlistFragment.adapter.selectedView.setBackgroundResource(0);
                                    final View highlightView = playlistFragment.adapter.selectedView;
                                    // Highlight the first song once the playlist has expanded
                                    pendingHighlight = 1;
                                    // HighlightSelectedTask runs on the timer's own thread rather
                                    // than the UI thread, and it is dropped if the screen is
                                    // destroyed first.
                                    timer.schedule(new HighlightSelectedTask(MainActivity.this, highlightView), 200L);
                                }
                            }
                            PLLineMultiControlButton.setVisibility(View.VISIBLE);
                            playlistFragment.refresh();
                        }
                    } catch (Exception ex) {
                        // The highlight is cosmetic, so failures are ignored
                    }
                    fab.setImageResource(R.drawable.icon_pause);
                    isPlaying = true;
                    // Locking the controls also switches to the tab whose mini play icon is
                    // visible, so the icons must be set before this call.
                    setControlsEnabled(false);

                    // onStart here only runs the base class method.
                    onStart();
                    return;
                }
                // Pausing keeps the selection and the progress; unlike stop, it neither calls
                // onStop nor resets the bars.
                fab.setImageResource(R.drawable.icon_play3);
                isPlaying = false;
                setControlsEnabled(true);
            }
        });

        // Ends playback: clears isPlaying, runs onStop (which may show an ad), resets every
        // progress bar and the time label, hides both mini play icons and the countdown, refreshes
        // the playlists and unlocks the controls.
        final View stopbutton = findViewById(R.id.btnStop);
        stopbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (selectedSongIndex == -1) {
                    return;
                }
                stopPressed = true;
                isPlaying = false;
                ((ImageView) playbutton).setImageResource(R.drawable.icon_play3);
                onStop();
                LinearLayout progressBarContainer = findViewById(R.id.progressBarContainer);
                // Every child of the container is cast to ProgressBar, so it must hold only
                // progress bars; the calls leave each bar at a maximum of 100 with progress 0.
                for (int i=0; i<progressBarContainer.getChildCount(); i++)
                {
                    ProgressBar progressBarComponent = (ProgressBar)progressBarContainer.getChildAt(i);
                    progressBarComponent.setMax(50);
                    progressBarComponent.setProgress(20);
                    progressBarComponent.setProgress(0);
                    progressBarComponent.setMax(100);
                    progressBarComponent.setProgress(0);
                }
                MaterialTextView currentTimeLabel = findViewById(R.id.mtvCurrentTime);
                String formattedTime = "0:00";
                currentTimeLabel.setText(formattedTime);
                // Hide both play icons
                ImageView PLLineMultiControlButton = (ImageView)findViewById(R.id.btnShowMiniPlayIconInPLLine);
                ImageView SongLineMultiControlButton = (ImageView)findViewById(R.id.btnShowMiniPlayIconInSongLine);
                PLLineMultiControlButton.setVisibility(View.INVISIBLE);
                SongLineMultiControlButton.setVisibility(View.INVISIBLE);
                countdownSection.setVisibility(View.INVISIBLE);
                // Fetches the playlist fragment by position into a local variable; the field of
                // the same name is left unchanged.
                PlaylistFragment playlistFragment = (PlaylistFragment)getSupportFragmentManager().getFragments().get(1);
                playlistFragment.refresh();
                setControlsEnabled(true);
            }
        });

        // Moves to the previous song, either in the song list or inside the selected playlist,
        // after ending playback through onStop.
        final View prevSongbutton = findViewById(R.id.btnPrevSong);
        prevSongbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (selectedSongIndex == -1) {
                    return;
                }

                RecyclerView songListView = songsView.findViewById(R.id.recycler_view);
                onStop();
                boolean ShowMiniPlayButton_PL = findViewById(R.id.btnShowMiniPlayIconInPLLine).getVisibility() == View.VISIBLE;
                if (playlistFragment == null) {
                    playlistFragment = (PlaylistFragment)getSupportFragmentManager().getFragments().get(1);
                }
                // A playlist is expanded but none of its songs is selected
                if (tabLayout.getTabAt(1).isSelected() || ShowMiniPlayButton_PL) {
                    if (playlistFragment.adapter.selectedGroup >= 0 && playlistFragment.adapter.selectedChild == -1) {
                        return;
                    }
                }
                // The song list is used when no playlist mini icon is shown and either playback is
                // running or the song tab is in view; otherwise the move stays inside the selected
                // playlist.
                if (!ShowMiniPlayButton_PL && (isPlaying || !tabLayout.getTabAt(1).isSelected())) {
                    // A null view holder means the row is not bound yet, so the click has to wait
                    // until the scroll ends.
                    if (songListView.findViewHolderForAdapterPosition(selectedSongIndex - 1) == null) {
                        // The previous row is not laid out yet: scroll to it and click it once scrolling stops
                        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView v, int s) {
                                if (s == RecyclerView.SCROLL_STATE_IDLE) {
                                    v.removeOnScrollListener(this);
                                    // The listener removes itself on the first idle state, so it
                                    // fires at most once; performClick runs the row's click
                                    // listener as if the user had tapped it.
                                    if (v.findViewHolderForAdapterPosition(selectedSongIndex - 1) != null) {
                                        if (v.findViewHolderForAdapterPosition(selectedSongIndex - 1).itemView != null) {
                                            v.findViewHolderForAdapterPosition(--selectedSongIndex).itemView.performClick();
                                        }
                                    }
                                }
                            }
                        };
                        songListView.removeOnScrollListener(listener);
                        // At the first row nothing is scrolled or clicked, so previous does
                        // nothing there.
                        if (selectedSongIndex - 1 >= 0) {
                            songListView.addOnScrollListener(listener);
                            songListView.smoothScrollToPosition(selectedSongIndex - 1);
                        }
                    }
                    else { // The previous row is in view
                        // Example: at index 5 with row 4 bound, the index becomes 4, row 4 is
                        // clicked, and the list scrolls toward row 3 so the row above stays
                        // visible.
                        View previousViewButton = songListView.findViewHolderForAdapterPosition(--selectedSongIndex).itemView;
                        previousViewButton.performClick();
                        if (selectedSongIndex - 1 >= 0) {
                            songListView.smoothScrollToPosition(selectedSongIndex - 1);
                        }
                    }
                }
                else { // Move within the selected playlist
                    if (playlistFragment == null) {
                        playlistFragment = (PlaylistFragment)getSupportFragmentManager().getFragments().get(1);
                    }
                    if (playlistFragment != null) {
                        // A missing or empty playlist, or no current song in it, ends the press.
                        if (playlistFragment.playlistSongs.get(selectedPlaylistName) == null) {
                            return;
                        }
                        if (playlistFragment.playlistSongs.get(selectedPlaylistName).size() == 0) {
                            return;
                        }
                        if (selectedPlaylistSongIndex < 0) {
                            return;
                        }
                        String selectedSong = playlistFragment.playlistSongs.get(selectedPlaylistName).get(selectedPlaylistSongIndex);
                        // At position 0 the first song is selected again; otherwise the position
                        // steps back by one, for example from 2 to 1, and that song is selected
                        // and highlighted.
                        if (selectedPlaylistSongIndex != 0) {
                            if (selectedPlaylistSongIndex > 0) {
                                selectedSong = playlistFragment.playlistSongs.get(selectedPlaylistName).get(--selectedPlaylistSongIndex);
                            }
                        }
                        // Passing -1 makes selectSong look up the row index from the song number.
                        selectSong(selectedSong, -1);
                        playlistFragment.highlightSong(selectedPlaylistIndex, selectedPlaylistSongIndex);
                    }
                }
            }
        });

        // Moves to the next song in the song list or the selected playlist, after ending playback
        // through onStop; at the end of a playlist it fills the progress bars instead.
        final View nextSongbutton = findViewById(R.id.btnNextSong);
        nextSongbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (selectedSongIndex == -1) {
                    return;
                }
                RecyclerView songListView = songsView.findViewById(R.id.recycler_view);
                onStop();
                boolean ShowMiniPlayButton_PL = (findViewById(R.id.btnShowMiniPlayIconInPLLine).getVisibility() == View.VISIBLE);
                boolean ShowMiniPlayButton_Song = (findViewById(R.id.btnShowMiniPlayIconInSongLine).getVisibility() == View.VISIBLE);
                if (playlistFragment == null) {
                    playlistFragment = (PlaylistFragment)getSupportFragmentManager().getFragments().get(1);
                }
                // A playlist is expanded but none of its songs is selected
                if (ShowMiniPlayButton_PL) {
                    if (playlistFragment.adapter.selectedGroup >= 0 && playlistFragment.adapter.selectedChild == -1) {
                        return;
                    }
                }
                // If the song list holds the current song but another tab is in view, the pager
                // returns to the song list first.
                if (ShowMiniPlayButton_Song && !tabLayout.getTabAt(0).isSelected())
                {
                    viewPager.setCurrentItem(0);
                }
                if (!ShowMiniPlayButton_PL && (ShowMiniPlayButton_Song || isPlaying || !tabLayout.getTabAt(1).isSelected())) {
                    if (!ShowMiniPlayButton_PL) {
                        // Example: with 10 songs, index 9 is the last row and the press returns.
                        if (selectedSongIndex + 1 >= songs.size())
                            return;
                    }
                    if (songListView.findViewHolderForAdapterPosition(selectedSongIndex + 1) == null) {
                        // The next row is not laid out yet: scroll to it and click it once scrolling stops
                        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView v, int s) {
                                if (s == RecyclerView.SCROLL_STATE_IDLE) {
                                    v.removeOnScrollListener(this);
                                    if (v.findViewHolderForAdapterPosition(selectedSongIndex + 1) != null) {
                                        if (v.findViewHolderForAdapterPosition(selectedSongIndex + 1).itemView != null) {
                                            v.findViewHolderForAdapterPosition(++selectedSongIndex).itemView.performClick();
                                        }
                                    }
                                }
                            }
                        };
                        songListView.removeOnScrollListener(listener);
                        songListView.addOnScrollListener(listener);
                        songListView.smoothScrollToPosition(selectedSongIndex + 1);
                    }
                    else { // The next row is in view
                        // The index rises before the click, and the list then scrolls one row
                        // further when a row exists beyond it.
                        View nextViewButton = songListView.findViewHolderForAdapterPosition(++selectedSongIndex).itemView;
                        nextViewButton.performClick();
                        if (selectedSongIndex + 1 < songs.size()) {
                            songListView.smoothScrollToPosition(selectedSongIndex + 1);
                        }
                    }
                }
                else { // Move within the selected playlist
                    if (playlistFragment == null) {
                        playlistFragment = (PlaylistFragment)getSupportFragmentManager().getFragments().get(1);
                    }
                    if (playlistFragment.playlistSongs.get(selectedPlaylistName) == null) {
                        return;
                    }
                    if (playlistFragment.playlistSongs.get(selectedPlaylistName).size() == 0) {
                        return;
                    }
                    int indexSongCount = playlistFragment.playlistSongs.get(selectedPlaylistName).size();
                    // Example: with 4 songs, positions 0 to 2 step forward; at 3 the bars are
                    // filled instead of moving.
                    if (indexSongCount > selectedPlaylistSongIndex + 1) {
                        String nextSong = playlistFragment.playlistSongs.get(selectedPlaylistName).get(++selectedPlaylistSongIndex);
                        selectSong(nextSong, -1);
                        playlistFragment.highlightSong(selectedPlaylistIndex, selectedPlaylistSongIndex);
                    }
                    else {
                        // The last song of the playlist: fill the progress bars
                        LinearLayout progressBarContainer = findViewById(R.id.progressBarContainer);
                        for (int j=0; j<progressBarContainer.getChildCount(); j++)
                        {
                            ProgressBar progressBarComponent = (ProgressBar)progressBarContainer.getChildAt(j);
                            progressBarComponent.setProgress(100);
                        }
                    }
                }
            }
        });

        View prevComponentButton = findViewById(R.id.btnPrevComponent);
        prevComponentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No action assigned
            }
        });

        View nextComponentButton = findViewById(R.id.btnNextComponent);
        nextComponentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No action assigned
            }
        });

        View fabBuy = findViewById(R.id.fabBuy);
        fabBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyPopup(MainActivity.this);
            }
        });

        // Appends the selected song to the selected playlist, and creates and selects a new
        // playlist when none is selected. One Song2Playlist row is inserted per song component,
        // all with the same SongOrder and numbered by SongComponentOrder from 1; the playlist
        // fragment then reloads with that playlist expanded.
        View fabAddToPL = findViewById(R.id.fabAddToPL);
        fabAddToPL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Add the selected song to the selected playlist
                String selectedPlaylistId = "";
                if (!selectedSongName.isEmpty())
                {
                    // Increase the counter badge on the playlist tab
                    int PL = tabLayout.getTabAt(1).getOrCreateBadge().getNumber();
                    tabLayout.getTabAt(1).getOrCreateBadge().setNumber(PL + 1);
                    tabLayout.getTabAt(1).getOrCreateBadge().setVisible(true, false);
                    if (selectedPlaylistName.isEmpty()) {
                        // createPlaylist may add a number to make the name unique and returns the
                        // stored name; the new playlist gets the smallest order, and index 0 is
                        // taken as its position.
                        String newPlaylistName = getString(R.string.new_playlist);
                        newPlaylistName = createPlaylist(newPlaylistName);
                        selectedPlaylistIndex = 0;
                        PlaylistFragment playlistFragment = (PlaylistFragment)adapter.getItem(1);
                        playlistFragment.reload("");
                        selectPlaylist(newPlaylistName, 0);
                    }
                    // The id is parsed as an int below, so the lookup must return numeric text.
                    selectedPlaylistId = songDatabase.findPlaylistRowId(selectedPlaylistName);
                    String selectedSong = selectedSongNumber;
                    String songRowId = songDatabase.getSongRowId(selectedSong);
                    SongComponents songComponents;
                    try {
                        // SongComponents is built from the song name and supplies the component
                        // ids and the gap used in every inserted row.
                        songComponents = new SongComponents(selectedSongName, v.getContext());
                    } catch (IOException e) {
                        e.printStackTrace();
                        songComponents = null;
                    } catch (SQLException throwables) {
                        throwables.printStackTrace();
                        songComponents = null;
                    }
                    if (songComponents == null) {
                        return; // without the song's components there is nothing to add
                    }

                    // The song goes after the last song of the playlist
                    String escapedPlaylistId = selectedPlaylistId.replace("'", "''");
                    Cursor query = OrganistDatabase.database.rawQuery("SELECT max(SongOrder) FROM vwPlaylist WHERE PlaylistId = '" + escapedPlaylistId + "' LIMIT 1;", null);
                    String maxSongOrder;
                    if (query == null || !query.moveToFirst()) {
                        maxSongOrder = "";
                    } else {
                        maxSongOrder = query.getString(0);
                    }
                    if (query != null) query.close();
                    // max returns null for an empty playlist, which gives order 1; a maximum of 3
                    // gives order 4.
                    int songOrder = maxSongOrder != null && maxSongOrder.length() > 0 ? Integer.parseInt(maxSongOrder) + 1 : 1;
                    int SongComponentOrder = 1;
                    // Each component becomes its own row; for example, three components give
                    // SongComponentOrder 1, 2 and 3 under the same SongOrder.
                    for (String songComponentId : songComponents.componentIds) {
                        int playlistId = Integer.parseInt(selectedPlaylistId);
                        int componentId = Integer.parseInt(songComponentId);
                        int gap = songComponents.gap;
                        ContentValues values = new ContentValues();
                        values.put("PlaylistId", Integer.valueOf(playlistId));
                        values.put("SongId", songRowId);
                        values.put("SongOrder", Integer.valueOf(songOrder));
                        values.put("SongComponentId", Integer.valueOf(componentId));
                        values.put("SongComponentOrder", Integer.valueOf(SongComponentOrder));
                        values.put("Gap", Integer.valueOf(gap));
                        OrganistDatabase.database.insert("Song2Playlist", null, values);
                        SongComponentOrder++;
                    }
                    // Reload the playlists so the new song shows
                    PlaylistFragment playlistFragment = (PlaylistFragment) adapter.getItem(1);
                    // Setting the name and expanded group before the reload keeps the edited
                    // playlist open.
                    playlistFragment.selectedPlaylistName = selectedPlaylistName;
                    playlistFragment.expandedGroup = selectedPlaylistIndex;
                    playlistFragment.reload("");
                }
            }
        });

        // Scrolls the list around the selected row, marks the score screen as open, and starts
        // ActivityShowScore with the song number. The mark makes the onStop caused by leaving for
        // the score return before its cleanup and ad; onResume clears it again.
        View fabShowScore = findViewById(R.id.fabShowScore);
        fabShowScore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!selectedSongName.isEmpty())
                {
                    RecyclerView songListView = songsView.findViewById(R.id.recycler_view);
                    if (selectedSongIndex - 2 >= 0)
                    {
                        songListView.scrollToPosition(selectedSongIndex - 2);
                    }
                    if (selectedSongIndex + 1 < songs.size())
                    {
                        songListView.smoothScrollToPosition(selectedSongIndex + 1);
                    }
                    // Marks that onStop is caused by opening the score
                    MaterialTextView isIntentOpen = findViewById(R.id.intentOpen);
                    isIntentOpen.setText("true");
                    scoreIntent = new Intent(MainActivity.this, ActivityShowScore.class);
                    scoreIntent.putExtra("songNumber", selectedSongNumber);
                    startActivity(scoreIntent);
                }
            }
        });

        instance = this;
    }

    /**
     * Handles both popup menus. Moves and song deletes change the database and reach one reload at
     * the end. Playlist rename and delete open dialogs whose listeners do the work, so they return
     * without reloading, as do playlist moves at the edges. Unknown items return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        playlistFragment = (PlaylistFragment) getSupportFragmentManager().getFragments().get(1);
        switch (item.getItemId()) {
            case R.id.PLMoveDown:
                // playlistSongs.size() serves as the playlist count, so the last playlist cannot
                // move down; the swap exchanges the stored orders of the two named playlists.
                if (popupPlaylistIndex < playlistFragment.playlistSongs.size() - 1) {
                    playlistFragment.expandedGroup = -1; // Reload without an expanded playlist
                    songDatabase.swapPlaylistOrder(playlistFragment.playlistNames.get(popupPlaylistIndex), playlistFragment.playlistNames.get(popupPlaylistIndex + 1));
                }
                else return true;
                break;
            case R.id.PLMoveUp:
                if (popupPlaylistIndex <= 0) {
                    return true;
                }
                playlistFragment.expandedGroup = -1; // Reload without an expanded playlist
                songDatabase.swapPlaylistOrder(playlistFragment.playlistNames.get(popupPlaylistIndex), playlistFragment.playlistNames.get(popupPlaylistIndex - 1));
                break;
            case R.id.PLRename:
                // The edit box starts with the current name; Save is handled by
                // RenamePlaylistListener, which receives the activity and the dialog.
                final Dialog PLRenameDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
                PLRenameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
                PLRenameDialog.setContentView(R.layout.popup_rename_pl);
                PLRenameDialog.setCancelable(true);
                PLRenameDialog.setCanceledOnTouchOutside(true);

                EditText newPLName = PLRenameDialog.findViewById(R.id.newPLName);
                newPLName.setText(playlistFragment.playlistNames.get(popupPlaylistIndex));
                PLRenameDialog.show();

                Button cancelRenamePL = PLRenameDialog.findViewById(R.id.btnPLRenameCancel);
                cancelRenamePL.setOnClickListener(new CancelDialogClickListener(MainActivity.this, PLRenameDialog));
                Button savePLName = PLRenameDialog.findViewById(R.id.btnPLRenameSave);
                savePLName.setOnClickListener(new RenamePlaylistListener(MainActivity.this, PLRenameDialog));
                return true;
            case R.id.PLDelete:
                final Dialog PLDeleteDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
                PLDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
                PLDeleteDialog.setContentView(R.layout.popup_delete_pl);
                PLDeleteDialog.setCanceledOnTouchOutside(true);
                PLDeleteDialog.setCancelable(true);
                PLDeleteDialog.show();

                Button cancelDeletePL = PLDeleteDialog.findViewById(R.id.btnPLDeleteCancel);
                cancelDeletePL.setOnClickListener(new CancelDialogOnClickListener(MainActivity.this, PLDeleteDialog));
                Button deletePL = PLDeleteDialog.findViewById(R.id.btnPLDelete);
                deletePL.setOnClickListener(new DeletePlaylistListener(MainActivity.this, PLDeleteDialog));
                return true;
            case R.id.SongInPLMoveUp:
                // The first song cannot move up; break still reloads the playlists.
                if (popupSongIndex <= 0) {
                    break;
                }

                // All three updates share one transaction. If any of them throws,
                // setTransactionSuccessful is skipped and endTransaction rolls them back, but the
                // reload below still runs.
                try {
                    OrganistDatabase.database.beginTransaction();
                    String selectedPL = playlistFragment.playlistNames.get(popupPlaylistIndex);
                    int playlistId = Integer.valueOf(songDatabase.findPlaylistRowId(selectedPL));
                    // Song orders are one-based, the index is zero-based
                    int originalSongOrder = popupSongIndex;
                    // Swap with the song above, using -1 as a temporary order
                    songDatabase.updateSongOrder(originalSongOrder, -1, playlistId);
                    // Example: popupSongIndex 2 is order 3. Order 2 becomes -1, order 3 becomes 2,
                    // then -1 becomes 3, so the two songs trade places and no two rows ever share
                    // an order.
                    songDatabase.updateSongOrder(originalSongOrder + 1, originalSongOrder, playlistId);
                    songDatabase.updateSongOrder(-1, originalSongOrder + 1, playlistId);
                    OrganistDatabase.database.setTransactionSuccessful();
                } catch (Exception modificationPL) {
                    // Do not handle it here, simply rollback
                } finally {
                    OrganistDatabase.database.endTransaction();
                }
                break;
            case R.id.SongInPLMoveDown:
                // The last song cannot move down; the playlist's list is found by position among
                // the map's values.
                if (popupSongIndex + 1 >= ((ArrayList)playlistFragment.playlistSongs.values().toArray()[popupPlaylistIndex]).size()) {
                    break;
                }

                try {
                    OrganistDatabase.database.beginTransaction();
                    String selectedPL = playlistFragment.playlistNames.get(popupPlaylistIndex);
                    int playlistId = Integer.valueOf(songDatabase.findPlaylistRowId(selectedPL));
                    // Song orders are one-based, the index is zero-based
                    int originalSongOrder = popupSongIndex;
                    // Swap with the song below, using -1 as a temporary order
                    songDatabase.updateSongOrder(originalSongOrder + 1, -1, playlistId);
                    // Example: popupSongIndex 2 is order 3. It becomes -1, order 4 becomes 3, then
                    // -1 becomes 4.
                    songDatabase.updateSongOrder(originalSongOrder + 2, originalSongOrder + 1, playlistId);
                    songDatabase.updateSongOrder(-1, originalSongOrder + 2, playlistId);
                    OrganistDatabase.database.setTransactionSuccessful();

                } catch (Exception modificationPL) {
                    // Do not handle it here, simply rollback
                } finally {
                    OrganistDatabase.database.endTransaction();
                }
                break;
            case R.id.SongInPLDelete:
                try {
                    OrganistDatabase.database.beginTransaction();
                    String selectedPL = playlistFragment.playlistNames.get(popupPlaylistIndex);
                    // This case takes the id from findPlaylistId as an int, while the move cases
                    // parse the text from findPlaylistRowId.
                    int playlistId = songDatabase.findPlaylistId(selectedPL);

                    // The song is addressed by its one-based order (index 0 is order 1), and the
                    // later orders are then shifted down.
                    songDatabase.deleteSongFromPlaylist(playlistId, popupSongIndex + 1);

                    // Close the gap left by the deleted song
                    songDatabase.decrementSongOrders(playlistId, popupSongIndex + 1);
                    OrganistDatabase.database.setTransactionSuccessful();

                } catch (Exception modificationPL) {
                    // Do not handle it here, simply rollback
                } finally {
                    OrganistDatabase.database.endTransaction();
                }
                break;
            default:
                return false;
        }
        playlistFragment.reload(""); // This is now done at the end rather than within each single statement
        return true;
    }

    /**
     * Builds a new billing client and connects. After an OK setup it queries the prices of the
     * one-time product and the monthly subscription, plus the existing purchases of both types.
     * The two purchase answers are combined, and waitl runs once both have answered, with true
     * when either type reports a purchased first item. A failed setup schedules BillingRetryTask;
     * exceptions while building or connecting are swallowed.
     */
    public void setupBilling() { // Method to set-up In-App purchases
        try {
            BillingClient client = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                    .enablePendingPurchases().build();
            billingClient = client;
            client.startConnection(new BillingClientStateListener() {
                public void onBillingServiceDisconnected() {
                }

                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == 0) {
                        purchaseQueryCount = 0; // an earlier round with a failed query must not count here
                        hasActivePurchase = false;
                        PurchasesResponseListener purchaseResponseListener = new PurchasesResponseListener() {
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                if (billingResult.getResponseCode() == 0) {
                                    purchaseQueryCount++;
                                    // Only the first purchase of each type is examined.
                                    if (list.size() > 0) {
                                        int purchaseState = list.get(0).getPurchaseState();
                                        if (purchaseState == 1) {
                                            hasActivePurchase = true;
                                        }
                                    }
                                    // Both the in-app and the subscription queries have answered
                                    if (purchaseQueryCount == 2) {
                                        waitl(MainActivity.this, hasActivePurchase);
                                        purchaseQueryCount = 0;
                                        hasActivePurchase = false;
                                    }
                                }
                            }
                        };
                        final List<String> ItemCodes = new ArrayList<String>();
                        ItemCodes.add("fullprice");
                        ArrayList<String> skuList = new ArrayList<>(ItemCodes);
                        SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build();
                        billingClient.querySkuDetailsAsync(skuParams, new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() == 0) {
                                    // If several details arrive, the last one sets the price.
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        fullPrice = skuDetails.getPrice();
                                        fullPriceSku = skuDetails;
                                    }
                                }
                            }
                        });

                        final List<String> notItemCodes = new ArrayList<String>();
                        notItemCodes.add("monthlysubscription");
                        skuList = new ArrayList<>(notItemCodes);
                        skuParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build();
                        billingClient.querySkuDetailsAsync(skuParams, new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() == 0) {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        subscriptionPrice = skuDetails.getPrice();
                                        subscriptionSku = skuDetails;
                                    }
                                }
                            }
                        });

                        // Both queries share one listener and one counter, so their answers may
                        // arrive in either order.
                        billingClient.queryPurchasesAsync("inapp", purchaseResponseListener);
                        billingClient.queryPurchasesAsync("subs", purchaseResponseListener);
                    } else {
                        // Retry the billing connection after two minutes
                        int TIMER_PERIOD = 120000;
                        // Each retry makes a new timer, separate from the screen's timer field, so
                        // onDestroy does not cancel it.
                        new Timer(false).schedule(new BillingRetryTask(MainActivity.this), TIMER_PERIOD);
                    }
                }
            });
        } catch (Exception purchaseIsDisabled) {
        }
    }

    /**
     * Inserts a playlist with a unique name and an order one below the smallest existing order (1
     * when the table is empty), then returns the stored name. Example: with New playlist and New
     * playlist1 taken, the loop tries suffix 1, then 2, and stores New playlist2. When no playlist
     * is selected yet, it also selects the new one at index 0.
     */
    public String createPlaylist(final String originalName) {
        String playlistName = originalName;
        int counter = 0;
        String suffix = "";
        // Append a number until the name is unique
        while (songDatabase.playlistExists(playlistName + suffix)) {
            counter++;
            suffix = String.valueOf(counter);
        }
        // Example: with orders 1 to 3, the new row gets 0 and comes first when listed by order;
        // the name passes through sanitize before it goes into the quoted literal.
        String sqlInsert = "INSERT INTO Playlist (PlaylistOrder, Name) VALUES ( COALESCE((SELECT MIN(PlaylistOrder) - 1 FROM Playlist), 1) ,'" + songDatabase.sanitize(playlistName + suffix) + "');";

        SQLiteStatement statement = OrganistDatabase.database.compileStatement(sqlInsert);
        statement.execute();
        statement.close();

        if (selectedPlaylistName == "")
            selectPlaylist(playlistName + suffix, 0);
        playlistName += suffix;
        return playlistName;
    }

    /**
     * Records the playlist name and position and shows the name in the bottom bar; the caller must
     * pass an index that matches playlistNames.
     */
    public void selectPlaylist(String playlistName, int selectedIndex) {
        selectedPlaylistName = playlistName;
        selectedPlaylistIndex = selectedIndex;
        MaterialTextView selectedPlaylistText = findViewById(R.id.selectedPlaylistBottomAppBar);
        selectedPlaylistText.setText(getString(R.string.main_select_playlist_populated) + playlistName);
    }

    /**
     * Shows a long toast using the bottom bar's context; this works from onCreate because the
     * layout is already set.
     */
    public void showMessage(String errorMessage) {
        final Context app = findViewById(R.id.bottomAppBar).getContext();
        Toast toast = Toast.makeText(app, errorMessage, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * GONE rather than INVISIBLE, so the button gives up its space in the layout.
     */
    public void setBuyButtonVisible(boolean visible) {
        findViewById(R.id.fabBuy).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Walks the view tree depth first and gives the view and every descendant the same enabled
     * state.
     */
    public final void setEnabledRecursive(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setEnabledRecursive(vg.getChildAt(i), enabled);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Cancelling the timer drops any pending highlight or ad follow-up. A cancelled Timer can
     * never schedule again, so nothing may use it after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Clears the score-open mark when the screen returns, so later stops run their cleanup and ad
     * logic again.
     */
    @Override
    public void onResume() {
        super.onResume();
        MaterialTextView isIntentOpen = findViewById(R.id.intentOpen);
        isIntentOpen.setText("false");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called by the system and also directly by the control buttons. Unless the score screen is
     * open, it hides the countdown, refreshes the playlists and unlocks the controls. Then, with
     * no purchase and a one-in-four draw, it shows the loaded interstitial or loads one. Any
     * exception, such as a missing fragment, is swallowed.
     */
    @Override
    public void onStop() {
        try {
            super.onStop();
            // Nothing to stop while the score activity is opened
            MaterialTextView isIntentOpen = findViewById(R.id.intentOpen);
            // Boolean.valueOf is true only for the text true, ignoring case.
            if (Boolean.valueOf(isIntentOpen.getText().toString())) {
                return;
            }

            countdownSection.setVisibility(View.INVISIBLE);
            PlaylistFragment playlistFragment;
            playlistFragment = (PlaylistFragment) getSupportFragmentManager().getFragments().get(1);
            playlistFragment.refresh();
            setControlsEnabled(true);

            // Without a purchase, an interstitial is shown about every fourth time
            if (!isWaitl() && ThreadLocalRandom.current().nextInt(0, 4) == 0)
            {
                // The ad is shown only when one is loaded and none is showing. 700 ms later the
                // timer runs onStop again on the UI thread; there adShowing blocks another show or
                // load, but the cleanup repeats.
                if (interstitialAd != null && !adShowing) {
                    adShowing = true;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onStop();
                                }
                            });
                        }
                    }, 700);
                    // instance is the screen stored at the end of onCreate.
                    interstitialAd.show(instance);
                }
                else {
                    // With no ad held, a load starts unless an ad is already showing.
                    if (!adShowing)
                        loadInterstitialAd();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the playlist menu for a row, unless the playlist list is disabled during playback. The
     * row's tag map holds the playlist index under key 0; it is read after show, which is still in
     * time because onMenuItemClick runs only once the user picks an item.
     */
    public void showPopup(View v) {
        if (playlistFragment != null && !playlistFragment.listView.isEnabled()) {
            return;
        }
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.playlistpopup);
        popup.show();
        // The row's indices are stored in its tag
        HashMap<Integer, Integer> displayedIndices = (HashMap<Integer, Integer>)v.getTag();
        popupPlaylistIndex = displayedIndices.get(0);
    }

    /**
     * Works like showPopup for a song row, whose tag also holds the song's position within the
     * playlist under key 1.
     */
    public void showPopupSongInPL(View v) {
        if (playlistFragment != null && !playlistFragment.listView.isEnabled()) {
            return;
        }
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.songinplaylistpopup);
        popup.show();
        HashMap<Integer, Integer> displayedComponentIndices = (HashMap<Integer, Integer>)v.getTag();
        popupPlaylistIndex = displayedComponentIndices.get(0);
        popupSongIndex = displayedComponentIndices.get(1);
    }

    /**
     * Resets the name, index and opened flag and leaves only the prefix on the bottom bar; the
     * song number is kept.
     */
    public void clearSelectedSong() {
        selectedSongName = "";
        selectedSongIndex = -1;
        songOpened = false;
        MaterialTextView selectedSongText = findViewById(R.id.selectedSongBottomAppBar);
        selectedSongText.setText(getString(R.string.main_select_song_populated) + selectedSongName);
    }

    /**
     * Enables or disables both lists, the playlist content and controls views, the search view,
     * pager swiping and tab taps. When disabling, it first moves the pager to the tab whose mini
     * play icon is visible; if both icons are visible, the song list wins because it is set last.
     */
    public final void setControlsEnabled(boolean enable) {
        PlaylistFragment playlists = (PlaylistFragment) getSupportFragmentManager().getFragments().get(1);
        playlists.listView.setEnabled(enable);
        SongListFragment songsList = (SongListFragment) getSupportFragmentManager().getFragments().get(0);
        songsList.recyclerView.setEnabled(enable);

        setEnabledRecursive(((PlaylistFragment) getSupportFragmentManager().getFragments().get(1)).contentView, enable);
        setEnabledRecursive(((SongListFragment) getSupportFragmentManager().getFragments().get(0)).searchView, enable);
        ((PlaylistFragment) getSupportFragmentManager().getFragments().get(1)).controlsView.setEnabled(enable);
        CustomViewPager viewPager = findViewById(R.id.view_pager);
        CustomTabLayout tabLayout = findViewById(R.id.tabs);

        if (!enable) {
            boolean PLLine = (findViewById(R.id.btnShowMiniPlayIconInPLLine).getVisibility() == View.VISIBLE);
            boolean SongLine = (findViewById(R.id.btnShowMiniPlayIconInSongLine).getVisibility() == View.VISIBLE);
            // Show the tab that holds the playing item
            if (PLLine)
                viewPager.setCurrentItem(1);
            if (SongLine)
                viewPager.setCurrentItem(0);
        }
        viewPager.setEnableSwipe(enable);
        tabLayout.setEnableTabs(enable);
    }

    /**
     * Casts the view with the given id, so a view of another type throws ClassCastException.
     */
    public ExtendedFloatingActionButton findFab(int resId) {
        return (ExtendedFloatingActionButton) findViewById(resId);
    }

}

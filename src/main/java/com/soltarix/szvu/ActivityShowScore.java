/*
 * Shows one song's sheet. loadSong reads the lyrics, music author and text author for a song
 * number from SongExtended, fills an HTML table template and renders it in a WebView. The title
 * above it comes from the song MainActivity has selected. The previous and next buttons click
 * MainActivity's own buttons through its static instance and then reload the sheet for
 * MainActivity's new selection, so this screen depends on that instance. An ad is requested unless
 * isWaitl returns true.
 */
package com.soltarix.szvu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;

import app.playlist.OrganistDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ActivityShowScore extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_score);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title is left empty because mtvTitleInSheet shows the song number and
        // title instead.
        getSupportActionBar().setTitle("");
        // The first song comes from the songNumber extra, which must hold a String or the cast
        // throws.
        loadSong((String) getIntent().getSerializableExtra("songNumber"));


        BroadcastReceiver      receiver;

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String intentAction = intent.getAction();
                if (intentAction != null && intentAction.length() > 0) {
                    loadSong(intentAction);
                }
            }

        };

        Activity mainActivity = MainActivity.instance;

        findViewById(R.id.btnPrevSongMusicScore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View btnPrevSong = mainActivity.findViewById(R.id.btnPrevSong);
                MaterialTextView intentOpen = mainActivity.findViewById(R.id.intentOpen);
                boolean      didWeReallyOpenASong = ((MainActivity)mainActivity).songOpened;
                if (didWeReallyOpenASong)
                    intentOpen.setText("false");
                    ((ImageView) btnPrevSong).performClick();
                if (!didWeReallyOpenASong) {
                    intentOpen.setText("false");
                    ((MainActivity)mainActivity).onStop();
                }

                // After MainActivity moves its selection, the intentOpen text is set to true and
                // the sheet reloads with selectedSongNumber. This keeps the screen on whatever
                // song MainActivity now has selected.
                intentOpen.setText("true");
                loadSong(((MainActivity)mainActivity).selectedSongNumber);
            }
        });

        findViewById(R.id.btnNextSongMusicScore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View btnNextSong = mainActivity.findViewById(R.id.btnNextSong);
                MaterialTextView intentOpen = mainActivity.findViewById(R.id.intentOpen);
                boolean      didWeReallyOpenASong = ((MainActivity)mainActivity).songOpened;
                if (didWeReallyOpenASong)
                    intentOpen.setText("false");
                    ((ImageView) btnNextSong).performClick();
                if (!didWeReallyOpenASong) {
                    intentOpen.setText("false");
                    ((MainActivity)mainActivity).onStop();
                }

                intentOpen.setText("true");
                loadSong(((MainActivity)mainActivity).selectedSongNumber);
            }
        });


        // Admob
        AdView mAdView = findViewById(R.id.adViewShowScore);
        // When isWaitl returns true, the ad view is removed from the layout with GONE and no
        // request is made. Otherwise an ad loads in the background.
        boolean unlocked = ((MainActivity)MainActivity.instance).isWaitl();
        if (!unlocked) {
            // Start loading the ad in the background.
            mAdView.loadAd(new AdRequest.Builder().build());
        }
        else
            mAdView.setVisibility(View.GONE);
    }

    public void loadSong(String intentAction) {
        WebView webView = findViewById(R.id.webView);
        // The title and number come from MainActivity's current selection, while the queries below
        // use intentAction. If the two name different songs, the heading and the body differ.
        String songTitle = ((MainActivity)MainActivity.instance).selectedSongName;
        String songId = ((MainActivity)MainActivity.instance).selectedSongNumber;
        Cursor cursor;
        String lyrics = "";
        String musicAuthor = "";
        String textAuthor = "";

        // Each of the three queries takes one column from the first matching row. A null cursor or
        // no row leaves that value as an empty string, and each cursor is closed before the next
        // query.
        Objects.requireNonNull(((MainActivity) MainActivity.instance).songDatabase);
        // String.valueOf turns a null intentAction into the text null before binding.
        cursor = OrganistDatabase.database.rawQuery("SELECT Lyrics FROM SongExtended WHERE OrdinalNumber MATCH ? LIMIT 1;", new String[]{String.valueOf(intentAction)});
        if (cursor != null && cursor.moveToFirst()) {
            lyrics = cursor.getString(0);

        }
        if (cursor != null)
            cursor.close();

        Objects.requireNonNull(((MainActivity) MainActivity.instance).songDatabase);
        cursor = OrganistDatabase.database.rawQuery("SELECT MusicAuthor FROM SongExtended WHERE OrdinalNumber MATCH ? LIMIT 1;", new String[]{String.valueOf(intentAction)});
        if (cursor != null && cursor.moveToFirst()) {
            musicAuthor = cursor.getString(0);
        }
        if (cursor != null)
            cursor.close();

        Objects.requireNonNull(((MainActivity) MainActivity.instance).songDatabase);
        cursor = OrganistDatabase.database.rawQuery("SELECT TextAuthor FROM SongExtended WHERE OrdinalNumber MATCH ? LIMIT 1;", new String[]{String.valueOf(intentAction)});
        if (cursor != null && cursor.moveToFirst()) {
            textAuthor = cursor.getString(0);
        }
        if (cursor != null)
            cursor.close();

        MaterialTextView mtvTitleInSheet = findViewById(R.id.mtvTitleInSheet);
        mtvTitleInSheet.setTypeface(null, Typeface.BOLD);
        mtvTitleInSheet.setText(songId + " " + songTitle);

        // The placeholders put the music author at top right, the lyrics across both columns and
        // the text author at bottom right.
        String mInputHTML =  "<table><tr> "
                + "<td></td>   <td style='text-align:right'><font size='-2'>$MUSICAUTHOR$</font>"
                + "</td>  "
                + "</tr>"
                + "<tr><td colspan='2'>"
                + "$LYRICS$"
                + "</td></tr>"
                + "<tr>  "
                + "<td></td>  <td style='text-align:right'><font size='-2'>$TEXTAUTHOR$"
                + "</font></td>  "
                + "</tr>"
                + "</table>";

        mInputHTML = mInputHTML.replace("$MUSICAUTHOR$", musicAuthor);
        mInputHTML = mInputHTML.replace("$LYRICS$", lyrics);
        mInputHTML = mInputHTML.replace("$TEXTAUTHOR$", textAuthor+"<br>");

        // This runs after the substitutions so that newlines inside the database text also become
        // HTML line breaks; a two-line lyric then shows as two lines in the WebView.
        mInputHTML = mInputHTML.replace("\n", "<br>");
        // A new line is also started before the phrase Énekelhető a when that phrase follows a
        // semicolon.
        mInputHTML = mInputHTML.replace("; Énekelhető a", ";<br>Énekelhető a");

        mInputHTML = mInputHTML.replace("$DESCRIPTION$", "");

        String html =  "<html><head> </head><body> "
                + mInputHTML
                + " </body></html>";

        // Loads the string as UTF-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the previous screen, and returning true reports the up navigation
        // as handled.
        finish();
        return true;
    }

}

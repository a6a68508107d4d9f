/*
 * Edits the ordered list of components that make up one song, along with one gap value, and saves
 * or restores it through OrganistDatabase. loadSongConfig reads the song title from the intent
 * extras and fills the gap field and a hidden song id. It then builds one row per component and
 * shows a summary of the list. Each row's buttons rearrange the rows in
 * songStructureEditingButtons and then call renumberRows, which keeps each row's hidden index
 * equal to its position and refreshes the summary. Save writes the rows in their screen order
 * inside one transaction, and restore replaces them with defaults and reloads. The shared timer
 * hides the saved and restored labels five seconds after they appear.
 */
package com.soltarix.szvu;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.playlist.IntRangeInputFilter;
import app.playlist.OrganistDatabase;
import app.playlist.SongComponents;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ActivitySongConfig extends AppCompatActivity {

    /**
     * Set by each loadSongConfig that finds intent extras; it stays null if the screen opened
     * without extras, and restore then does nothing.
     */
    public SongComponents currentSong = null;
    // Hides the saved and restored labels on one thread, which ends when the screen is destroyed.
    public final Timer timer = new Timer(false);

    /**
     * Replaces the song's stored components with the defaults, clears the custom gaps of the
     * components it had, reloads the screen, and briefly shows the restored label.
     */
    public void btnRestore_Click(View view) {
        OrganistDatabase organistDatabase = null;
        try {
            // If the database cannot be opened, the click ends with nothing changed and no label
            // shown.
            organistDatabase = OrganistDatabase.getInstance(this);
        } catch (SQLException sex) {
            sex.printStackTrace();
            return;
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }

        if ((currentSong == null) || (currentSong.songId == "")) {
            return;
        }
        String songIdString = currentSong.songId;

        try {
            // The delete, the gap clearing and the default insert share one transaction, so either
            // all of them are committed or none are.
            organistDatabase.database.beginTransaction();

            organistDatabase.database.delete("SongComponents ", "SongId = ?", new String[]{songIdString});
            // Uses the component ids of the song as it was loaded, because currentSong is replaced
            // only by the reload below.
            organistDatabase.clearCustomGaps(currentSong.componentIds);
            organistDatabase.insertDefaultComponents(songIdString);

            organistDatabase.database.setTransactionSuccessful();
        }
            catch (Exception ex) {
            // the transaction is rolled back, so nothing was restored
            return;
        } finally {
            // This runs on both success and failure; it commits only when setTransactionSuccessful
            // was reached, and otherwise rolls back.
            organistDatabase.database.endTransaction();
        }

        try {
            // Rebuilds the rows, the gap field and the summary from what the transaction just
            // wrote.
            loadSongConfig();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (SQLException sex) {
            sex.printStackTrace();
        }

        final TextView labelRestored = findViewById(R.id.LabelRestored);
        labelRestored.setVisibility(View.VISIBLE);
        // The timer thread cannot touch views, so hiding the label is posted to the UI thread.
        // Each click schedules a task that hides the label after 5000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ActivitySongConfig.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        labelRestored.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }, 5000);
    }

    /**
     * Replaces the song's stored components with the rows exactly as they are now ordered on
     * screen, stores the gap for each one, and briefly shows the saved label.
     */
    public void btnSave_Click(View view) {
        OrganistDatabase organistDatabase = null;
        try {
            organistDatabase = OrganistDatabase.getInstance(this);
        } catch (SQLException sex) {
            sex.printStackTrace();
            return;
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }

        // delete from SongComponents where songId = ?
        String friendlyId = ((MaterialTextView)findViewById(R.id.songIdInvisible)).getText().toString();


        try {
            // always use a transaction when doing more than one query
            organistDatabase.database.beginTransaction();

            // The old rows are deleted first, so the inserts below replace the stored list instead
            // of adding to it.
            organistDatabase.database.delete("SongComponents ", "SongId = ?", new String[]{friendlyId});

            EditText gapField = (EditText) findViewById(R.id.gap);
            // An empty field or a lone "-" is not a number, so it is saved as 0.
            if (gapField.getText().toString().equals("-") || gapField.length() == 0) gapField.setText("0");


            LinearLayout buttonRows = (LinearLayout)findViewById(R.id.songStructureEditingButtons);

            // A row's child position becomes its stored order; for example, three rows are
            // inserted with the order values "0", "1" and "2".
            for (int i = 0; i < buttonRows.getChildCount(); i++) {
                LinearLayout parentRow = (LinearLayout)buttonRows.getChildAt(i);

                // The fourth child is the view that makeComponentRow fills with the component id,
                // so that id is the value saved for this row.
                TextView componentName = (TextView) parentRow.getChildAt(3);

                String fileName = (String) componentName.getText();
                // Every component of the song receives the same gap text, which by this point
                // holds a number because of the normalisation above.
                organistDatabase.setCustomGap(fileName, gapField.getText().toString());
                organistDatabase.insertSongComponent(friendlyId, fileName, Integer.toString(i));

            }

            organistDatabase.database.setTransactionSuccessful();
        }
        catch (Exception ex)
        {
            // the transaction is rolled back, so nothing was saved
            return;
        } finally {
            organistDatabase.database.endTransaction();
        }

        // Reached only after a commit, because a failed transaction returns from the catch block
        // first.
        final TextView labelSaved = findViewById(R.id.LabelSaved);
        labelSaved.setVisibility(View.VISIBLE);
        // Same five-second hide as in restore, again posted to the UI thread from the timer
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ActivitySongConfig.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        labelSaved.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadSongConfig, because loadSongConfig looks up its views
        // by id.
        setContentView(R.layout.activity_song_config);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // A load failure is only printed, so the screen still opens, possibly without any rows.
        try {
            loadSongConfig();
        } catch (IOException ex ) {
            ex.printStackTrace();
        } catch (SQLException sex) {
            sex.printStackTrace();
        }

        AdView ad = findViewById(R.id.adViewSongConfig);
        // Reads the static MainActivity.instance, so the main activity must already exist; an ad
        // is requested only when its isWaitl returns false.
        if (!(((MainActivity)MainActivity.instance).isWaitl())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }
            });
            ad.loadAd(adRequest);
        } else {
            // GONE rather than INVISIBLE, so the unused ad view takes up no space in the layout.
            ad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread and drops any hide tasks still pending, so none of them can post
        // to the screen after it is destroyed.
        timer.cancel();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen; returning true reports that the up navigation was handled here.
        finish();
        return true;
    }

    /**
     * Builds one row with eight children in a fixed order: hidden index, visible label, hidden
     * file name, hidden component id, then the remove, duplicate, up and down buttons. The
     * buttons, save and renumberRows all find data by child position, so this order must not
     * change.
     */
    public LinearLayout makeComponentRow(final String location, final int index, String fileName, String componentId) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final LinearLayout parent = new LinearLayout(this);
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        parent.setOrientation(LinearLayout.HORIZONTAL);

        // hidden row index, read back by the row buttons
        TextView indexView = new TextView(this);
        // The index comes from the caller; it stays equal to the row's position only because every
        // button that moves rows calls renumberRows afterwards.
        indexView.setText(Integer.toString(index));
        indexView.setMaxWidth(5);
        indexView.setMaxHeight(1);
        indexView.setVisibility(View.INVISIBLE);
        parent.addView(indexView);


        TextView section = new TextView(this);

        // Layout parameter values are in pixels, and a label longer than six characters gets the
        // larger negative top margin of -78 instead of -23.
        layoutParams.width = 120;
        layoutParams.topMargin = -23;
        if (location.length() > 6)
            layoutParams.topMargin = -78;
        section.setLayoutParams(layoutParams);

        // This one label is split over two lines; any other label is shown exactly as it is passed
        // in.
        if (location.equals("VERSSZAK"))
            section.setText("VERS\nSZAK");
        else
            section.setText(location);

        section.setGravity(Gravity.TOP | Gravity.CENTER);
        section.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        section.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        parent.addView(section);

        // The third child keeps the full file name, which duplicate copies and renumberRows reads
        // to rebuild the summary.
        TextView fileNameView = new TextView(this);
        fileNameView.setText(fileName);
        fileNameView.setMaxWidth(1);
        fileNameView.setMaxHeight(1);
        fileNameView.setVisibility(View.INVISIBLE);
        parent.addView(fileNameView);

        // The fourth child keeps the component id, which duplicate copies and save stores.
        TextView componentIdView = new TextView(this);
        componentIdView.setText(componentId);
        componentIdView.setMaxWidth(1);
        componentIdView.setMaxHeight(1);
        componentIdView.setVisibility(View.INVISIBLE);
        parent.addView(componentIdView);

        final Button remove = new Button(this);

        remove.setText(getString(R.string.songconfig_remove));
        remove.setTextSize(10);
        remove.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        remove.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.delete, 0, 0);
        // Removes the row that owns this button, then renumbers the remaining rows.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout siblingRow = (LinearLayout)view.getParent();
                LinearLayout parentRow = (LinearLayout)siblingRow.getParent();

                // The last remaining row cannot be removed, so this button never empties the list.
                if (parentRow.getChildCount() == 1) return;

                TextView indexTextView = (TextView)siblingRow.getChildAt(0);
                // Uses the hidden index as the child position, which holds only while that index
                // matches the row's actual place in the list.
                int indexToDelete = Integer.parseInt((String)indexTextView.getText());
                parentRow.removeViewAt(indexToDelete);
                renumberRows(parentRow);

             }
        });
        parent.addView(remove);

        final Button duplicate = new Button(this);
        duplicate.setText(getString(R.string.songconfig_duplicate));
        duplicate.setTextSize(10);
        duplicate.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        duplicate.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.duplicate, 0, 0);
        // Inserts a copy of this row directly below it, then renumbers all the rows.
        duplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout siblingRow = (LinearLayout)view.getParent();
                LinearLayout parentRow = (LinearLayout)siblingRow.getParent();

                /////////// get current elements

                TextView indexTextView = (TextView)siblingRow.getChildAt(0);
                int existingRowIndex = Integer.parseInt((String)indexTextView.getText());

                TextView filenameTextView = (TextView)siblingRow.getChildAt(2);
                String filenameString = (String) filenameTextView.getText();

                TextView componentIdTextView = (TextView)siblingRow.getChildAt(3);
                String componentIdString = (String) componentIdTextView.getText();

                // The copy reuses the label captured when this row was built; its index is given a
                // final value by renumberRows.
                LinearLayout newRow = makeComponentRow(location, existingRowIndex, filenameString, componentIdString);
                int insertPosition = existingRowIndex;
                // For example, duplicating the row at index 1 puts the copy at 2 and moves every
                // later row down by one.
                parentRow.addView(newRow, insertPosition + 1);
                renumberRows(parentRow);
            }
        });
        parent.addView(duplicate);

        Button up = new Button(this);
        up.setText(getString(R.string.songconfig_up));
        up.setTextSize(10);
        up.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        up.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.up, 0, 0);
        // Swaps this row with the one above it.
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout siblingRow = (LinearLayout)view.getParent();
                LinearLayout parentRow = (LinearLayout)siblingRow.getParent();

                TextView indexTextView = (TextView)siblingRow.getChildAt(0);
                int thisRowIndex = Integer.parseInt((String)indexTextView.getText());

                int siblingRowCount = parentRow.getChildCount();

                // The top row has nothing above it, so the click does nothing.
                if (thisRowIndex == 0) return;

                int swaperooIndex = thisRowIndex - 1;

                LinearLayout oneUp = (LinearLayout)parentRow.getChildAt(swaperooIndex);

                // Both rows are removed and then added back lowest index first, so each add index
                // is valid. With A, B, C and up clicked on C: removing leaves [A], adding C at 1
                // gives [A, C], and adding B at 2 gives [A, C, B].
                parentRow.removeView(oneUp);
                parentRow.removeView(siblingRow);

                parentRow.addView(siblingRow, swaperooIndex);
                parentRow.addView(oneUp, thisRowIndex);

                renumberRows(parentRow);
            }
        });
        parent.addView(up);

        Button down = new Button(this);
        down.setText(getString(R.string.songconfig_down));
        down.setTextSize(10);
        down.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        down.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.down, 0, 0);
        // Swaps this row with the one below it.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout siblingRow = (LinearLayout)view.getParent();
                LinearLayout parentRow = (LinearLayout)siblingRow.getParent();

                TextView indexTextView = (TextView)siblingRow.getChildAt(0);
                int thisRowIndex = Integer.parseInt((String)indexTextView.getText());

                int siblingRowCount = parentRow.getChildCount();
                int swaperooIndex = thisRowIndex + 1;
                // The bottom row has nothing below it, so the click does nothing.
                if (swaperooIndex >= siblingRowCount) return;

                LinearLayout oneDown = (LinearLayout)parentRow.getChildAt(swaperooIndex);

                // With A, B, C and down clicked on A: removing leaves [C], adding B at 0 gives [B,
                // C], and adding A at 1 gives [B, A, C].
                parentRow.removeView(siblingRow);
                parentRow.removeView(oneDown);

                parentRow.addView(oneDown, thisRowIndex);
                parentRow.addView(siblingRow, swaperooIndex);

                renumberRows(parentRow);
            }
        });
        parent.addView(down);

        return parent;
    }

    /**
     * Groups consecutive file names that share a leading text and writes each group as a count
     * followed by that text, joining the groups with " + ". For example, ["VERS1", "VERS2",
     * "REF1"] becomes "2 VERS + 1 REF", and an empty list gives "".
     */
    public final String buildConfigSummary(ArrayList<String> fileNames) {
        StringBuilder result = new StringBuilder();
        String currentSection = "";
        int numberCount = 0;
        for (int i = 0; i < fileNames.size(); i++) {
            String innerResult = extractLeadingText(fileNames.get(i));

            // An empty currentSection means no group is open yet, so this entry starts a new
            // group.
            if ((currentSection.equals("")) || (currentSection.equals(innerResult))) {
                numberCount++;

                // The group closes at the last entry, or when the next entry's leading text
                // differs; the counter and section are then reset for the next group.
                if ((i == fileNames.size() - 1) || ((i < fileNames.size() - 1) && !extractLeadingText(fileNames.get(i + 1)).equals(innerResult))) {
                    // end of song, or end of a pack of components - add to the string!
                    result.append(Integer.toString(numberCount) + " " + innerResult);
                    if (i != fileNames.size() - 1) result.append(" + ");

                    currentSection = "";
                    numberCount = 0;
                } else {
                    // i < fileNames.size() - 1
                    currentSection = innerResult;
                }
            }
        }
        return result.toString();
    }
    /**
     * Returns the characters before the first ASCII digit: "REF12" gives "REF", a name with no
     * digit is returned whole, and a name that starts with a digit gives "".
     */
    public final String extractLeadingText(String input) {
        String result = "";
        for (int i = 0; i < input.length(); i++) {
            if ((input.charAt(i) >= '0' && input.charAt(i) <= '9')) {
                break;
            } else result += input.charAt(i);
        }
        return result;
    }

    /**
     * Fills the whole screen from the song named in the intent extras. Both onCreate and restore
     * call it, so running it again must replace what is on screen rather than add to it.
     */
    public void loadSongConfig() throws IOException, SQLException {

        EditText gap = (EditText)findViewById(R.id.gap);

        // The range filter is added only when the field has none (or only Android 14's own length
        // filter for single-line fields), so reloading keeps the existing one.
        if (gap.getFilters().length < 1 || !(gap.getFilters()[0] instanceof IntRangeInputFilter)) gap.setFilters(new InputFilter[]{new IntRangeInputFilter("-2000", "2000") {}});

        Bundle extras = getIntent().getExtras();
        // Without extras only the filter above has been applied; the rows and currentSong stay as
        // they were.
        if (extras == null) return;

        String songTitle = extras.getString("songTitle");
        String songNumber = extras.getString("songNumber");

        // Assumes fileNames and componentIds have the same length, because the row loop below
        // reads both lists at each index.
        currentSong = new SongComponents(songTitle, this);
        ArrayList<String> fileNames    = currentSong.fileNames;
        ArrayList<String> componentIds = currentSong.componentIds;

        String gapAsString = Integer.toString(currentSong.gap);
        String songFriendlyId = currentSong.songId;

        ((EditText)findViewById(R.id.gap)).setText(gapAsString);

        ((MaterialTextView)findViewById(R.id.songIdInvisible)).setText(songFriendlyId);

        ((MaterialTextView)findViewById(R.id.tbSongConfigTitle)).setText(getString(R.string.songconfig_openquote) + songTitle + getString(R.string.songconfig_closequote) + getString(R.string.songconfig_songcomponent));

        // The four preset buttons write fixed gap values that lie inside the range passed to the
        // filter; each reload replaces their listeners instead of adding more.
        Button givenSetValue1 = (Button)findViewById(R.id.LabelSetTo1);
        givenSetValue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText gap = (EditText)findViewById(R.id.gap);
                gap.setText("-1000");
            }
        });

        Button givenSetValue2 = (Button)findViewById(R.id.LabelSetTo2);
        givenSetValue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText gap = (EditText) findViewById(R.id.gap);
                gap.setText("-500");
            }
        });

        Button givenSetValue3 = (Button)findViewById(R.id.LabelSetTo3);
        givenSetValue3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText gap = (EditText) findViewById(R.id.gap);
                gap.setText("500");
            }
        });

        Button givenSetValue4 = (Button)findViewById(R.id.LabelSetTo4);
        givenSetValue4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText gap = (EditText) findViewById(R.id.gap);
                gap.setText("1000");
            }
        });


        LinearLayout globalParent = (LinearLayout)findViewById(R.id.songStructureEditingButtons);
        // Clearing first means a reload replaces the rows instead of stacking a second copy below
        // the first.
        globalParent.removeAllViews();

        for (int i = 0; i < fileNames.size(); i++) {
            // Each row is built with its loop index, so every hidden index starts out equal to its
            // position.
            LinearLayout parent = makeComponentRow(extractLeadingText(fileNames.get(i)), i, fileNames.get(i), componentIds.get(i));
            globalParent.addView(parent);
        }
        MaterialTextView tv = ((MaterialTextView)findViewById(R.id.currentConfig));
        // Shows the summary built from the same file names that the rows were made from.
        tv.setText(buildConfigSummary(fileNames));
   }

    /**
     * Rewrites each row's hidden index to its current position, then rebuilds the summary from the
     * hidden file names, as loadSongConfig does.
     */
    public void renumberRows(LinearLayout parentRow) {
        int counterRow = 0;
        String locationStore;
        ArrayList<String> locationsList = new ArrayList<String>();

        for (int i = 0; i < parentRow.getChildCount(); i++) {
            LinearLayout mainRow = (LinearLayout)parentRow.getChildAt(i);

            TextView indexTextView = (TextView)mainRow.getChildAt(0);
            int thisRowIndex = Integer.parseInt((String)indexTextView.getText());

            // The row's current position replaces whatever value the hidden index held before.
            indexTextView.setText(Integer.toString(counterRow));
            counterRow += 1;

            // The third child holds the file name, so the summary is built from the same kind of
            // names that loadSongConfig uses.
            TextView locationTextView = (TextView) mainRow.getChildAt(2);
            locationStore = (String)locationTextView.getText();
            locationsList.add(locationStore);
        }

        // Also update the widget to display the new contents!
        MaterialTextView tv = ((MaterialTextView)findViewById(R.id.currentConfig));
        String newConfig = buildConfigSummary(locationsList);
        tv.setText(newConfig);
    }
}

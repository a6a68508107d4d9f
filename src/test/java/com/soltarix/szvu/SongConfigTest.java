/*
 * Robolectric tests for ActivitySongConfig, the song structure editor that a long press on a song
 * opens. Each row of the editor is a LinearLayout: its first three children are TextViews holding
 * the hidden index, the label and the file name, and its children at positions 4 to 7 are the
 * remove, duplicate, up and down buttons. rowTexts flattens all rows into one string so that a
 * whole order can be compared at once. Saving writes to the shared database, so a test checks a
 * save by opening a new editor for the same song.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SongConfigTest extends AppTest {
    /**
     * Child positions of the buttons inside a row. Positions 0 to 2 hold the texts that rowTexts
     * reads.
     */
    static final int REMOVE = 4, DUPLICATE = 5, UP = 6, DOWN = 7;
    /**
     * The rows a song starts with are one ELOJATEK, three VERSSZAK and one UTOJATEK, indexed 0 to
     * 4. A VERSSZAK label holds a line break, so it shows on two lines.
     */
    static final String DEFAULT_ROWS = "ELOJATEK/ELOJATEK1/0,VERS\nSZAK/VERSSZAK1/1,VERS\nSZAK/VERSSZAK2/2,VERS\nSZAK/VERSSZAK3/3,UTOJATEK/UTOJATEK1/4";
    /**
     * Set by the last openEditor, so a test can check its extras or build the editor again after a
     * settings change.
     */
    Intent intent;

    /** Long-presses the song at row and opens the editor it started. */
    ActivitySongConfig openEditor(int row) {
        // The main screen is started only once per test. A second call opens a new editor from the
        // same list, and that editor reads what an earlier editor saved.
        if (activity == null) start();
        // performLongClick returns true only when a long-click listener handled the press, so this
        // also checks that the row has one.
        assertTrue(songRow(row).performLongClick());
        intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ActivitySongConfig.class, intent).setup().get();
    }

    static LinearLayout rows(ActivitySongConfig editor) {
        return editor.findViewById(R.id.songStructureEditingButtons);
    }

    /** The rows as "label/file name/hidden index", comma separated. */
    static String rowTexts(ActivitySongConfig editor) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows(editor).getChildCount(); i++) {
            LinearLayout row = (LinearLayout) rows(editor).getChildAt(i);
            // Each row is written as label/file name/index, although the index is the row's first
            // child. Rows are joined by commas, with none before the first.
            texts.append(i > 0 ? "," : "").append(((TextView) row.getChildAt(1)).getText()).append('/')
                    .append(((TextView) row.getChildAt(2)).getText()).append('/').append(((TextView) row.getChildAt(0)).getText());
        }
        return texts.toString();
    }

    /**
     * Clicks the child at position button in the row at position row, using the constants above.
     */
    static void press(ActivitySongConfig editor, int row, int button) {
        ((LinearLayout) rows(editor).getChildAt(row)).getChildAt(button).performClick();
    }

    static String text(ActivitySongConfig editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    /** Taps the layout's button that shows the given text (Save and Restore have no id). */
    static void tapButton(ActivitySongConfig editor, int textId) {
        ArrayList<View> found = new ArrayList<>();
        // Matching ignores case and also finds the text inside longer texts; the first view found
        // is clicked.
        editor.getWindow().getDecorView().findViewsWithText(found, editor.getString(textId), View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view shows the text, so a missing button fails the test here.
        found.get(0).performClick();
    }

    @Test
    public void longPressOnASongOpensItsEditor() {
        ActivitySongConfig editor = openEditor(2);
        // Row 2 is song 3, and both its title and its number travel as string extras.
        assertEquals("Harangszó a völgyben", intent.getStringExtra("songTitle"));
        assertEquals("3", intent.getStringExtra("songNumber"));
        // The toolbar puts the song title in Hungarian quotation marks ahead of a fixed suffix.
        assertEquals("„Harangszó a völgyben” – részei", text(editor, R.id.tbSongConfigTitle));
        assertEquals("3", text(editor, R.id.songIdInvisible));
        assertEquals(DEFAULT_ROWS, rowTexts(editor));
        // The summary counts runs of rows of the same kind: one ELOJATEK, a run of three VERSSZAK,
        // then one UTOJATEK.
        assertEquals("1 ELOJATEK + 3 VERSSZAK + 1 UTOJATEK", text(editor, R.id.currentConfig));
        // A song with no saved gap shows 0.
        assertEquals("0", text(editor, R.id.gap));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.adViewSongConfig).getVisibility());
        assertTrue(editor.onSupportNavigateUp() && editor.isFinishing());

        // Waitl set to 1 hides the ad view in an editor built afterwards from the same Intent.
        app.playlist.OrganistDatabase.database.execSQL("UPDATE GeneralSettings SET Waitl = 1;");
        editor = Robolectric.buildActivity(ActivitySongConfig.class, intent).setup().get();
        assertEquals(View.GONE, editor.findViewById(R.id.adViewSongConfig).getVisibility());
    }

    @Test
    public void editedOrderAndGapAreSavedAndReadBackOnReopening() {
        ActivitySongConfig editor = openEditor(0);
        // Moving row 0 down swaps ELOJATEK with the first VERSSZAK. The LabelSetTo4 preset then
        // puts 1000 in the gap field.
        press(editor, 0, DOWN);
        editor.findViewById(R.id.LabelSetTo4).performClick();
        tapButton(editor, R.string.songconfig_save);
        // LabelSaved becomes visible after Save.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.LabelSaved).getVisibility());

        // The new editor reads back the swapped order, with the indexes renumbered from 0, and the
        // gap of 1000.
        editor = openEditor(0);
        assertEquals("VERS\nSZAK/VERSSZAK1/0,ELOJATEK/ELOJATEK1/1,VERS\nSZAK/VERSSZAK2/2,VERS\nSZAK/VERSSZAK3/3,UTOJATEK/UTOJATEK1/4", rowTexts(editor));
        assertEquals("1000", text(editor, R.id.gap));
        // The moved ELOJATEK splits the VERSSZAK run, so the summary lists four runs of 1, 1, 2
        // and 1.
        assertEquals("1 VERSSZAK + 1 ELOJATEK + 2 VERSSZAK + 1 UTOJATEK", text(editor, R.id.currentConfig));
    }

    @Test
    public void restoreBringsBackTheDefaultComponentsAndGaps() {
        ActivitySongConfig editor = openEditor(0);
        // Removing row 0 and choosing the LabelSetTo1 preset (-1000) saves a state whose rows and
        // gap both differ from the default.
        press(editor, 0, REMOVE);
        editor.findViewById(R.id.LabelSetTo1).performClick();
        tapButton(editor, R.string.songconfig_save);
        editor = openEditor(0);
        assertEquals("-1000", text(editor, R.id.gap));

        // Restore works in the open editor: it brings back the five default rows and a gap of 0,
        // and shows LabelRestored.
        tapButton(editor, R.string.songconfig_restore);
        assertEquals(DEFAULT_ROWS, rowTexts(editor));
        assertEquals("0", text(editor, R.id.gap));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.LabelRestored).getVisibility());
    }

    @Test
    public void rowButtonsKeepTheRulesAndRenumberTheRows() {
        ActivitySongConfig editor = openEditor(0);
        press(editor, 0, UP);   // the first row cannot move up
        press(editor, 4, DOWN); // nor the last move down
        assertEquals(DEFAULT_ROWS, rowTexts(editor));

        // Duplicating row 1 adds a second VERSSZAK1 beside it: ELOJATEK, V1, V1, V2, V3, UTOJATEK.
        // Moving row 3 (V2) up gives ELOJATEK, V1, V2, V1, V3, UTOJATEK. Moving row 0 down then
        // gives V1, ELOJATEK, V2, V1, V3, UTOJATEK, indexed 0 to 5.
        press(editor, 1, DUPLICATE);
        press(editor, 3, UP);
        press(editor, 0, DOWN);
        assertEquals("VERS\nSZAK/VERSSZAK1/0,ELOJATEK/ELOJATEK1/1,VERS\nSZAK/VERSSZAK2/2,VERS\nSZAK/VERSSZAK1/3,"
                + "VERS\nSZAK/VERSSZAK3/4,UTOJATEK/UTOJATEK1/5", rowTexts(editor));

        // Six removes at row 0 would empty the six rows, but the editor keeps one, here UTOJATEK,
        // renumbered to 0.
        for (int i = 0; i < 6; i++) {
            press(editor, 0, REMOVE); // the last row stays
        }
        assertEquals("UTOJATEK/UTOJATEK1/0", rowTexts(editor));
    }

    @Test
    public void summaryCountsRunsOfSectionsAfterEachEdit() {
        ActivitySongConfig editor = openEditor(0);
        // Duplicating row 2 adds a VERSSZAK2 inside the run, which grows to four.
        press(editor, 2, DUPLICATE);
        assertEquals("1 ELOJATEK + 4 VERSSZAK + 1 UTOJATEK", text(editor, R.id.currentConfig));
        // Moving ELOJATEK down splits the run into one and three. Removing row 4, the last
        // VERSSZAK, then leaves one and two.
        press(editor, 0, DOWN);
        press(editor, 4, REMOVE);
        assertEquals("1 VERSSZAK + 1 ELOJATEK + 2 VERSSZAK + 1 UTOJATEK", text(editor, R.id.currentConfig));
    }

    @Test
    public void gapFieldTakesMinus2000To2000AndThePresets() {
        ActivitySongConfig editor = openEditor(0);
        EditText gap = editor.findViewById(R.id.gap);
        // Text set directly is accepted at the lower bound, -2000.
        gap.setText("-2000");
        assertEquals("-2000", gap.getText().toString());
        gap.getText().clear();
        // Each append is a separate edit, so the field's check runs once per character, as it does
        // when typing. 2000 is kept, and the 1 that would exceed it is dropped.
        for (char c : "20001".toCharArray()) {
            gap.append(String.valueOf(c)); // typed: the 1 would make 20001
        }
        assertEquals("2000", gap.getText().toString());
        int[] presets = {R.id.LabelSetTo1, R.id.LabelSetTo2, R.id.LabelSetTo3, R.id.LabelSetTo4};
        String[] values = {"-1000", "-500", "500", "1000"};
        for (int i = 0; i < 4; i++) {
            editor.findViewById(presets[i]).performClick();
            assertEquals(values[i], gap.getText().toString());
        }

        gap.getText().clear(); // an emptied field is saved as 0
        tapButton(editor, R.string.songconfig_save);
        // openEditor reuses the main screen and opens a new editor, which shows the saved gap.
        assertEquals("0", text(openEditor(0), R.id.gap));
    }
}

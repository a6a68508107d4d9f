/*
 * Input filter that accepts an edit only when the resulting text parses as an integer inside the
 * range, whichever of the two bounds is larger.
 */
package app.playlist;

import android.text.InputFilter;
import android.text.Spanned;

public class IntRangeInputFilter implements InputFilter
{
    public int maxValue;
    public int minValue;

    public IntRangeInputFilter(String min, String max)
    {
        minValue = Integer.parseInt(min);
        maxValue = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        try
        {
            // Builds the text as it would read after the edit: with dest "12", dstart=dend=2 and
            // source "5", it tests 125; empty or non-numeric results fail to parse and are
            // rejected.
            int input = Integer.parseInt(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length()));
            if ((maxValue > minValue && input >= minValue && input <= maxValue) || (maxValue <= minValue && input >= maxValue && input <= minValue))

                return null;
        }
        catch (NumberFormatException nfe) { }
        // An empty string discards the change, while null above keeps it.
        return "";
    }
}

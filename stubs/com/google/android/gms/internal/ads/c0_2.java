// Stands for the ads SDK's immutable list.
package com.google.android.gms.internal.ads;

import app.media.ListCursor;
import java.util.ArrayList;

public class c0_2 extends ArrayList<Object> {
    public static final ListCursor i = new ListCursor();
}

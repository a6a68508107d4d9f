// Stands for the ads SDK's state object of one kind (q_2) under another name.
package modules;

import com.google.android.gms.internal.ads.q_2;

public final class IndexedModule extends q_2 { public IndexedModule(int kind) { super(kind); } }

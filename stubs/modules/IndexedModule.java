// Stands for the ads SDK's state object of one kind (KindState) under another name.
package modules;

import com.google.android.gms.internal.ads.KindState;

public final class IndexedModule extends KindState { public IndexedModule(int kind) { super(kind); } }

// Stands for the ads SDK's state object of one kind (KindState) under another name.
package events;

import com.google.android.gms.internal.ads.KindState;

public final class EventHub extends KindState { public EventHub(int kind) { super(kind); } }

// Stands for the ads SDK's state object of one kind (q_2) under another name.
package events;

import com.google.android.gms.internal.ads.q_2;

public final class EventHub extends q_2 { public EventHub(int kind) { super(kind); } }

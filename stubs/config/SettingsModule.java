// Stands for the ads SDK's state object of one kind (q_2) under another name.
package config;

import com.google.android.gms.internal.ads.q_2;

public final class SettingsModule extends q_2 { public SettingsModule(int kind) { super(kind); } }

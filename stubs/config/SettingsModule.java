// Stands for the ads SDK's state object of one kind (KindState) under another name.
package config;

import com.google.android.gms.internal.ads.KindState;

public final class SettingsModule extends KindState { public SettingsModule(int kind) { super(kind); } }

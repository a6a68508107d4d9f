// Stands for the ads SDK's ads configuration (only named here).
package com.google.android.gms.internal.ads;

public interface AdsConfiguration {}

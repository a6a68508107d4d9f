// Stands for the ads SDK's ads configuration (obfuscated name i_2; only named here).
package com.google.android.gms.internal.ads;

public interface i_2 {}

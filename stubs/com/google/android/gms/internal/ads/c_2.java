package com.google.android.gms.internal.ads;

// Stands for the ads SDK's ad formats.
public enum c_2 { BANNER }

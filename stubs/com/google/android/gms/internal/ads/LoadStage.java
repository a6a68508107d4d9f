// Stands for the ads SDK's load stages.
package com.google.android.gms.internal.ads;

public enum LoadStage { SIGNALS, RENDERER, PRELOADED_LOADER, PREPARE_HTTP_REQUEST, PROXY, PRE_PROCESS }

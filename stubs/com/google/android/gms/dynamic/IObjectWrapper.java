// Stand-in for the ads SDK's object wrapper (IObjectWrapper).
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}

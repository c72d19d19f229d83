/*
 * Stand-in for the ad network's listener: callbacks that the ad views would call on load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}

/*
 * Stand-in for the ad service's full-screen ad. It fetches no ad: loadAd makes it loaded at once,
 * and show() on a loaded one counts as shown and closed, so its listener's onAdClosed runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context) {
    }

    /** No ad is fetched, so the unit id is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No ad unit id is needed before loading here, while the real class throws if it is unset, and
     * onAdLoaded never fires.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // onAdClosed runs synchronously inside show(), so code in the listener already sees loaded
        // as false.
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}

// Stand-in for Google's mobile ads InterstitialAd; it fetches nothing. With no network a request
// fills at once with a blank ad, and show() logs that it showed and spends it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String mAdUnitId;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoaded = true;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		Log.i("InterstitialAd", "Showed a blank interstitial for " + this.mAdUnitId);
		this.mLoaded = false;
	}
}

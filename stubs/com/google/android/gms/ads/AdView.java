// Stand-in for Google's mobile ads AdView; it fetches nothing. A plain View of the ad size that
// shows a blank grey banner once a request is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private String mAdUnitId;
	private AdSize mAdSize;
	private AdRequest mAdRequest;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public AdSize getAdSize() {
		return this.mAdSize;
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public AdRequest getAdRequest() {
		return this.mAdRequest;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mAdRequest = pAdRequest;
		this.setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = this.getResources().getDisplayMetrics().density;
		this.setMeasuredDimension(resolveSize(Math.round(this.mAdSize.getWidth() * density), pWidthMeasureSpec),
				resolveSize(Math.round(this.mAdSize.getHeight() * density), pHeightMeasureSpec));
	}
}

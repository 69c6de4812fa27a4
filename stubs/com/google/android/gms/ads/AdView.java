// Stand-in for the Google Mobile Ads SDK's AdView: a plain "Ad" box that keeps its ad unit id and
// size; it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}

	/**
	 * Can be set again here; the SDK's AdView throws once an id is set.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void loadAd(AdRequest adRequest) {
	}
}

/*
 * Supplies AdMob ads for a screen. The constructor creates an interstitial and starts loading it,
 * and showFullInterstitial displays it once it has loaded. The interstitial's listener requests a
 * fresh ad after each close or failed load, so an ad is usually ready for the next show call.
 * banner and smartBanner each build and return a new layout wrapping a newly loaded banner view,
 * with the ad unit ids taken from MainActivity constants.
 */
package com.telmemex.display.wifi.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telmemex.display.wifi.activities.MainActivity;

public class ADSNetwork {

	private Context context;
	private InterstitialAd interstitialAd;

	public ADSNetwork(Context context) {
		this.context = context;
		try {
			findAd();
		} catch(Exception e) {}
	}

	private void findAd() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	/**
	 * Shows the ad only when loading has finished; otherwise the call does nothing, and the ad
	 * appears on a later call once it is ready.
	 */
	public void showFullInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@SuppressLint("NewApi")
	public LinearLayout banner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Wrap-content size with centre gravity sizes the view to the banner itself and centres
		// it.
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		adView.setLayoutParams(lParams);
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);
		return ll;
	}

	public LinearLayout smartBanner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		// SMART_BANNER adapts the ad to the screen width, unlike the fixed BANNER size used in
		// banner().
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);
		return ll;
	}

}

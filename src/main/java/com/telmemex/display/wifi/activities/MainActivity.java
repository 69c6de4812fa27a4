/*
 * Builds the main screen in code, a list of every stored friend above an ad banner, then schedules
 * a full-screen interstitial to show after AppConstantes.timeToShowAds milliseconds. One
 * ADSNetwork made at creation serves both the banner and that later interstitial, which the
 * Handler's Runnable captures.
 */
package com.telmemex.display.wifi.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telmemex.display.wifi.commun.ADSNetwork;
import com.telmemex.display.wifi.commun.AppConstantes;
import com.telmemex.display.wifi.models.DataManager;
import com.telmemex.display.wifi.models.MyfriendListAdapter;

public class MainActivity extends Activity {

	// Google's public sample ad unit ids, which serve test ads only.
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ADSNetwork adsNetwork = new ADSNetwork(this);

		ListView list = new ListView(this);
		list.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 gives the list only the space the banner leaves, so a long
		// list never pushes the banner off screen.
		layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(adsNetwork.banner());
		setContentView(layout);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				adsNetwork.showFullInterstitial();
			}
		}, AppConstantes.timeToShowAds);
	}
}

/*
 * Integer constants for ad timing, ad count and splash wait.
 */
package com.telmemex.display.wifi.commun;

public class AppConstantes {

	public static final int timeToShowAds = 40000;

	public static final int SPLASH_WAIT_TIME = 3000;
	
	public static final int numberOfTimeToShowAds = 10;
	
}

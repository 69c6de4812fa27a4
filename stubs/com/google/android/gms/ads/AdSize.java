// Stand-in for the Google Mobile Ads SDK's AdSize: the two sizes ADSNetwork asks for.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Carries no width or height, unlike the SDK's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
	public static final AdSize SMART_BANNER = new AdSize();
}

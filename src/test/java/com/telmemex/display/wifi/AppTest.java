/*
 * Robolectric tests for the main screen, the favourites button, friend storage, the ads and the
 * Commun helpers. JUnit makes a new instance per test, so each test gets its own DataManager and
 * plain Activity from the fields. Work posted to the main looper, such as the interstitial
 * MainActivity schedules, runs when a test idles the looper, so idle and idleFor are how timing is
 * checked.
 */
package com.telmemex.display.wifi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telmemex.display.wifi.activities.MainActivity;
import com.telmemex.display.wifi.commun.ADSNetwork;
import com.telmemex.display.wifi.commun.AppConstantes;
import com.telmemex.display.wifi.commun.Commun;
import com.telmemex.display.wifi.models.DataManager;
import com.telmemex.display.wifi.models.Myfriend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final DataManager manager = new DataManager();
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Saves one active and one inactive friend before creating MainActivity, which reads the
	 * friends in onCreate; returns the content LinearLayout, whose child 0 is the list and child 1
	 * the banner.
	 */
	private ViewGroup startWithTwoFriends() {
		manager.saveMyFriend(new Myfriend("Ada", "Lovelace", true));
		manager.saveMyFriend(new Myfriend("Alan", "Turing", false));
		ViewGroup layout = (ViewGroup) ((ViewGroup) Robolectric.setupActivity(MainActivity.class)
				.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(Looper.getMainLooper()).idle();
		return layout;
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startShowsFriendsBannerAndLaterTheInterstitial() {
		long started = SystemClock.uptimeMillis();
		ViewGroup layout = startWithTwoFriends();
		ListView list = (ListView) layout.getChildAt(0);
		assertEquals(2, list.getChildCount());
		// Building a detached row with a null convertView must not make the list request a new
		// layout.
		list.getAdapter().getView(0, null, list);
		assertFalse(list.isLayoutRequested());
		String[] names = { "Ada Lovelace", "Alan Turing" };
		// Ada is saved active and Alan inactive, so row 0 should show favori_on and row 1
		// favori_off.
		int[] art = { R.drawable.favori_on, R.drawable.favori_off };
		for (int row = 0; row < 2; row++) {
			assertEquals(names[row], ((TextView) list.getChildAt(row).findViewById(R.id.tvFriendName)).getText().toString());
			assertEquals(art[row], shadowOf(list.getChildAt(row).findViewById(R.id.btnFriendFavori).getBackground()).getCreatedFromResId());
		}
		AdView adView = (AdView) ((ViewGroup) layout.getChildAt(1)).getChildAt(0);
		assertTrue(adView.isShown() && adView.getHeight() > 0);

		// Idles to one millisecond before the earliest time the interstitial can be due: with
		// started at 100, timeToShowAds at 3000 and the clock now at 150, it idles 2949 ms to
		// 3099, while the post made in onCreate at 100 or later falls due at 3100 or later.
		idle(started + AppConstantes.timeToShowAds - 1 - SystemClock.uptimeMillis());
		assertNull(ShadowDialog.getLatestDialog());
		// The extra second covers the time between started and the post in onCreate.
		idle(1000);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void favoriButtonTogglesTheFriend() {
		ListView list = (ListView) startWithTwoFriends().getChildAt(0);
		// Alan starts inactive, so clicking his row's button makes both friends active.
		list.getChildAt(1).findViewById(R.id.btnFriendFavori).performClick();
		assertEquals(2, manager.findAllActiveFriends().size());
		assertEquals("Friend added to favourites.", ShadowToast.getTextOfLatestToast());
		// Runs whatever the first click posted before the second click turns Alan back off.
		idle(0);
		list.getChildAt(1).findViewById(R.id.btnFriendFavori).performClick();
		assertEquals(1, manager.findAllActiveFriends().size());
		assertEquals("Friend removed from favourites.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dataManagerSavesFindsUpdatesAndDeletes() {
		Myfriend ada = new Myfriend("Ada", "Lovelace", true);
		Long adaId = manager.saveMyFriend(ada);
		Long alanId = manager.saveMyFriend(new Myfriend("Alan", "Turing", false));
		assertEquals(2, manager.findAllFriends().size());
		assertEquals("Ada Lovelace", manager.findAllActiveFriends().get(0).fullName());
		assertEquals(1, manager.findAllActiveFriends().size());
		assertEquals("Turing", manager.findMyFriend(alanId).lastname);

		ada.lastname = "King";
		ada.active = false;
		// Saving the same object again must update its row and keep its id, since Model.save only
		// inserts while the id is null.
		assertEquals(adaId, manager.saveMyFriend(ada));
		assertEquals("Ada King", manager.findMyFriend(adaId).fullName());
		assertTrue(manager.findAllActiveFriends().isEmpty());

		manager.deleteMyFriend(ada);
		assertNull(manager.findMyFriend(adaId));
		assertEquals(1, manager.findAllFriends().size());
	}

	@Test
	public void adsNetworkBannersAndInterstitial() {
		ADSNetwork adsNetwork = new ADSNetwork(activity);
		LinearLayout[] banners = { adsNetwork.banner(), adsNetwork.smartBanner() };
		AdSize[] sizes = { AdSize.BANNER, AdSize.SMART_BANNER };
		for (int i = 0; i < 2; i++) {
			assertEquals(1, banners[i].getChildCount());
			assertEquals(MainActivity.ADMOB_BANNER, ((AdView) banners[i].getChildAt(0)).getAdUnitId());
			assertSame(sizes[i], ((AdView) banners[i].getChildAt(0)).getAdSize());
		}

		adsNetwork.showFullInterstitial();
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		// Closing the first dialog fires the listener's onAdClosed; after the looper runs what
		// that posted, a second call must still open a dialog.
		first.dismiss();
		idle(0);
		adsNetwork.showFullInterstitial();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void communFontAndPreferences() {
		assertNotNull(Commun.getFace(activity));
		String[] codes = { "s", "si", "i", "b", "f", "l" };
		// The defaults pin each code's boxed return type, since assertEquals fails between Integer
		// 0 and Long 0L; s and si both give strings.
		Object[] defaults = { "", "0", 0, false, 0F, 0L };
		Object[] stored = { "text", "7", 3, true, 1.5F, 9L };
		for (int i = 0; i < codes.length; i++) {
			// Key and type code are the same string in each call, so one array serves both; no key
			// is stored yet.
			assertEquals(defaults[i], Commun.getPreferenceValue(activity, codes[i], codes[i]));
		}
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("s", "text").putString("si", "7")
				.putInt("i", 3).putBoolean("b", true).putFloat("f", 1.5F).putLong("l", 9L).commit();
		for (int i = 0; i < codes.length; i++) {
			assertEquals(stored[i], Commun.getPreferenceValue(activity, codes[i], codes[i]));
		}
		// A stored key read with the unknown type code x gives null.
		assertNull(Commun.getPreferenceValue(activity, "s", "x"));
	}
}

/*
 * Runs one purchase end to end under Robolectric without assertions. It builds an activity,
 * initialises QdSdk, attaches a fresh MobAd and pays for order1. It then prints whichever callback
 * fires and the latest toast text, for reading by hand.
 */
package com.vellalia.sdk;

import android.app.Activity;

import com.vellalia.ad.MobAd;
import com.vellalia.callback.LcaoPayCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The game's part: run with mvn -B test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		QdSdk sdk = QdSdk.getInstance();
		// onCreate runs before setMobad and pay, the same order QdSdkTest's setUp uses.
		sdk.onCreate(activity);
		sdk.setMobad(new MobAd());
		// QdSdkTest expects pay code 1001 to end in payFaild under the stub billing, so no
		// paySuccess line should print here.
		sdk.pay("order1", "1001", "金币", 100, new LcaoPayCallback() {
			public void paySuccess(String orderId, String payCode) {
				System.out.println("paySuccess " + orderId + " " + payCode);
			}

			public void payFaild(String msg) {
				System.out.println("payFaild " + msg);
			}

			public void payCancel() {
				System.out.println("payCancel");
			}
		});
		// Robolectric gives null here if no toast was shown.
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Checks QdSdk under Robolectric against the stub Xiaomi platform. Each test builds a fresh
 * activity and runs onCreate before anything else. It then inspects the last MiCommplatform log
 * entry, the latest toast and the callback outcomes it recorded.
 */
package com.vellalia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.vellalia.ad.MobAd;
import com.vellalia.ad.mi.MiMobAd;
import com.vellalia.callback.LcaoPayCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QdSdkTest {
	/**
	 * Each outcome is appended as one string, so a test can compare the whole sequence. JUnit
	 * makes a new instance per test, so the list starts empty each time.
	 */
	private final List<String> got = new ArrayList<>();
	private final LcaoPayCallback callback = new LcaoPayCallback() {
		public void paySuccess(String orderId, String payCode) {
			got.add("paySuccess " + orderId);
		}

		public void payFaild(String msg) {
			got.add("payFaild " + msg);
		}

		public void payCancel() {
			got.add("payCancel");
		}
	};
	private QdSdk sdk;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk = QdSdk.getInstance();
		sdk.onCreate(activity);
	}

	private String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MiCommplatform");
		// Takes the newest entry for the tag and throws if nothing was logged under it.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void payForListedProductUsesItsMiCodeAndFails() {
		// Pay code 1001 should map to mi_gem. The stub's -18003 pay answer should then give
		// exactly one toast and one payFaild.
		sdk.pay("order1", "1001", "钻石", 600, callback);
		assertEquals("miPayCode=mi_gem", lastLog());
		assertEquals("功能未开放!", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("payFaild 购买失败!"), got);
	}

	@Test
	public void payCode1006UsesLyzt03() {
		sdk.pay("order2", "1006", "金币", 100, callback);
		// Checks only the code mapping, not the outcome.
		assertEquals("miPayCode=lyzt03", lastLog());
	}

	@Test
	public void setMobadHandsOnSettingsVersionAndMiMobAd() {
		MobAd mobad = new MobAd();
		sdk.setMobad(mobad);
		// These values must match what QdSdk reads from its configuration, because the stub MobAd
		// keeps init's arguments unchanged.
		assertEquals("http://localhost:8080/ad", mobad.adUrl);
		assertEquals("mi", mobad.cid);
		assertEquals("1.0", mobad.version);
		// The stub MiMobAd has one eager instance, so assertSame proves that exact object reached
		// setMobAdSdk.
		assertSame(MiMobAd.getInstance(), mobad.adSdk);
	}
}

/*
 * Holds shared SDK state. onCreate keeps the activity and parses assets/qdsdk.json. setMobad
 * stores the ad service. markOrder records paid orders in private preferences, so onCreate must
 * run before markOrder.
 */
package com.vellalia.sdk;

import android.app.Activity;
import android.content.Context;

import com.vellalia.ad.MobAd;

import org.json.JSONObject;

import java.io.InputStream;

public class QdSdkBase {
	protected Activity mActivity;
	protected JSONObject mJSONObject;
	protected MobAd mMobAd;

	public void onCreate(Activity activity) {
		mActivity = activity;
		// 读取渠道配置 assets/qdsdk.json
		try (InputStream in = activity.getAssets().open("qdsdk.json")) {
			mJSONObject = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		}
		catch (Exception e) {
			// A missing asset or bad JSON aborts onCreate with an unchecked exception and leaves
			// mJSONObject unset.
			throw new RuntimeException(e);
		}
	}

	public void setMobad(MobAd mobad) {
		mMobAd = mobad;
	}

	// 记录已支付的订单
	protected void markOrder(String orderId, String payCode, String productName) {
		// A repeated orderId overwrites the earlier entry. For example, ("order1", "1001", "金币")
		// stores "1001,金币" under order1.
		mActivity.getSharedPreferences("qdsdk_orders", Context.MODE_PRIVATE).edit()
				.putString(orderId, payCode + "," + productName).apply();
	}
}

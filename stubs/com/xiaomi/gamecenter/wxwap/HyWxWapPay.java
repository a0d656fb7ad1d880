// Stand-in for the Xiaomi game-center SDK, which no registry here serves: sign-in fails and billing answers unpaid.
package com.xiaomi.gamecenter.wxwap;

import android.app.Activity;

import com.xiaomi.gamecenter.wxwap.model.WxRepeatPurchase;

public class HyWxWapPay {
	private static HyWxWapPay instance;
	private final String appId;
	private final String appKey;

	private HyWxWapPay(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public static void init(Activity activity, String appId, String appKey) {
		instance = new HyWxWapPay(appId, appKey);
	}

	public static HyWxWapPay getInstance() {
		return instance;
	}

	public void pay(Activity activity, WxRepeatPurchase purchase, PayResultCallback callback) {
		callback.onError(-1, "unpaid");
	}
}

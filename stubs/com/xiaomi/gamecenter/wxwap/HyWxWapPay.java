// Stand-in: Xiaomi game-center SDK; sign-in fails, billing answers unpaid.
package com.xiaomi.gamecenter.wxwap;

import android.app.Activity;

import com.xiaomi.gamecenter.wxwap.model.WxRepeatPurchase;

public class HyWxWapPay {
	private static HyWxWapPay instance;
	private String appId;
	private String appKey;

	public static void init(Activity activity, String appId, String appKey) {
		instance = new HyWxWapPay();
		instance.appId = appId;
		instance.appKey = appKey;
	}

	public static HyWxWapPay getInstance() {
		return instance;
	}

	public void pay(Activity activity, WxRepeatPurchase purchase, PayResultCallback callback) {
		// Always calls onError(-1, "unpaid") synchronously and ignores the purchase and the stored
		// keys, where the real pay call starts an actual payment.
		callback.onError(-1, "unpaid");
	}
}

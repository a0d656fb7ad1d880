// Stand-in: Xiaomi game-center SDK; sign-in fails, billing answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static MiCommplatform instance;
	private MiAppInfo appInfo;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
		instance.appInfo = appInfo;
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		// Always reports -1 with a null account at once and ignores the activity, where the real
		// SDK runs an interactive sign-in.
		listener.finishLoginProcess(-1, null);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		// Always answers -18003 synchronously and ignores the buy info, with no payment screen as
		// the real SDK shows.
		listener.finishPayProcess(-18003);
	}
}

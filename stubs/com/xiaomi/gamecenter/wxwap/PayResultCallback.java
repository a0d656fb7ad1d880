// Stand-in for the Xiaomi game-center SDK, which no registry here serves: sign-in fails and billing answers unpaid.
package com.xiaomi.gamecenter.wxwap;

public interface PayResultCallback {
	void onSuccess(String cpOrderId);

	void onError(int errorCode, String errorMessage);
}

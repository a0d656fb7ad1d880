// Stand-in: Xiaomi game-center SDK; sign-in fails, billing answers unpaid.
package com.xiaomi.gamecenter.wxwap;

public interface PayResultCallback {
	void onSuccess(String cpOrderId);

	void onError(int errorCode, String errorMessage);
}

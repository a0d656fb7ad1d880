// Stand-in: Xiaomi game-center SDK; sign-in fails, billing answers unpaid.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}

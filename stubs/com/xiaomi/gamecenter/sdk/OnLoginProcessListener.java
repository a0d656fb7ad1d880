// Stand-in for the Xiaomi game-center SDK, which no registry here serves: sign-in fails and billing answers unpaid.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo accountInfo);
}

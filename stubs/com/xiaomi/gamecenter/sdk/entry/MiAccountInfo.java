// Stand-in for the Xiaomi game-center SDK, which no registry here serves: sign-in fails and billing answers unpaid.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private long uid;

	public long getUid() {
		return uid;
	}
}

// Stand-in: Xiaomi game-center SDK; sign-in fails, billing answers unpaid.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private long uid;

	public long getUid() {
		return uid;
	}
}

// Stand-in: the ad service; it keeps what it is given and shows no ad.
package com.vellalia.ad.mi;

public class MiMobAd {
	private static final MiMobAd instance = new MiMobAd();

	public static MiMobAd getInstance() {
		return instance;
	}
}

// Stand-in: the ad service; it keeps what it is given and shows no ad.
package com.vellalia.ad;

import android.app.Activity;

import com.vellalia.ad.mi.MiMobAd;

public class MobAd {
	public String adUrl;
	public String cid;
	public String version;
	public MiMobAd adSdk;

	public void init(Activity activity, String adUrl, String cid, String version) {
		this.adUrl = adUrl;
		this.cid = cid;
		this.version = version;
	}

	public void setMobAdSdk(MiMobAd adSdk, Object listener) {
		this.adSdk = adSdk;
	}
}

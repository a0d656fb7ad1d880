/*
 * Adapts the shared SDK base to the Xiaomi game center. onCreate sets up Mi login and pay and
 * WeChat-wap pay, and builds a product-name-to-pay-code table; it must run before pay, which reads
 * that table. pay stores the order, resolves a code into a static, then reports failure to the
 * callback on the UI thread. The Mi login and pay helpers share the static pay_code, islogin and
 * payCallback, and a WeChat error falls back to Mi pay, logging in first when needed.
 */
package com.vellalia.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.vellalia.ad.MobAd;
import com.vellalia.ad.mi.MiMobAd;
import com.vellalia.callback.LcaoExitCallback;
import com.vellalia.callback.LcaoPayCallback;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;
import com.xiaomi.gamecenter.wxwap.PayResultCallback;
import com.xiaomi.gamecenter.wxwap.model.WxRepeatPurchase;

import java.util.HashMap;

public class QdSdk extends QdSdkBase {
	private static QdSdk instance;

	/**
	 * Maps product name to Mi pay code; it is filled in onCreate and stays null until then.
	 */
	HashMap<String, Object> mi_payid;
	private String mOrderId;
	private String mPayCode;
	private String mProductName;

	public static QdSdk getInstance() {
		if (instance == null)
			synchronized (QdSdk.class) {
				instance = new QdSdk();
			}
		return instance;
	}

	public void onCreate(Activity activity) {
		super.onCreate(activity);

		getImsi(mActivity);

		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(mJSONObject.optString("MI_appId"));
		appInfo.setAppKey(mJSONObject.optString("MI_AppKey"));
		MiCommplatform.Init(mActivity, appInfo);

		HyWxWapPay.init(mActivity, mJSONObject.optString("MI_appId"), mJSONObject.optString("MI_AppKey"));

		mi_payid=new HashMap<String, Object>();

		// MI_Paycode is a comma list of code,name pairs with the code first, so "c1,Gold,c2,Gem"
		// maps Gold to c1 and Gem to c2. An empty value leaves the map empty, and entries must
		// come in pairs because each step reads temp[i+1].
		String miPayCode = mJSONObject.optString("MI_Paycode");
		Log.e("MiCommplatform", "miPayCode="+miPayCode);
		if (!"".equals(miPayCode)) {
			String[] temp = miPayCode.split(",");
			for (int i=0; i<temp.length; i+=2) {
				mi_payid.put(temp[i+1], temp[i]);
			}
		}
	}

	public void pay(String orderId, String payCode, String productName, int price, LcaoPayCallback callback) {
		this.payCallback = callback;

		this.mOrderId = orderId;
		this.mPayCode = payCode;
		this.mProductName = productName;
		Log.e("MiCommplatform", "payCode="+payCode);
		Log.e("MiCommplatform", "productName="+productName);
		// Code 1006 skips the table. A name missing from the map gives the string "null" from
		// String.valueOf, not a null reference, so the pay_code != null check in doLogin still
		// passes.
		if (payCode.equals("1006")) {
			this.pay_code = "lyzt03";
		}
		else {
			this.pay_code = String.valueOf(mi_payid.get(productName));
		}

		// Toast must be shown on the UI thread; the callback is told the purchase failed here
		// whatever pay_code resolved to.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(mActivity, "功能未开放!", Toast.LENGTH_SHORT).show();
				payCallback.payFaild("购买失败!");
			}
		});

		Log.e("MiCommplatform", "miPayCode="+pay_code);
	}

	private void doLogin() {
		MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				switch (code) {
					case 0:
	                    // 登陆成功
	                    System.out.println("xiaomi uid:" + accountInfo.getUid());
	                    // Setting the flag sends later WeChat failures straight to doPay; payment
	                    // then uses the static pay_code set by pay, not the code given to doPayWX.
	                    islogin = true;
						if (pay_code != null) {
							doPay(pay_code);
						}
	                    break;
				   default:
				        // 登陆失败
				   		break;
				}
			}
		});
	}

	private void doPay(String code_) {
		// 获取电话服务管理器
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		// 返回手机IMEI号
		String deviceId = tm.getDeviceId();

		Log.e("MiCommplatform", "code_="+code_);
		Log.e("MiCommplatform", "mOrderId="+mOrderId);
		Log.e("MiCommplatform", "deviceId="+deviceId);

		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(mOrderId);
		miBuyInfo.setCpUserInfo(deviceId); //  这个字段不要随便修改
		miBuyInfo.setProductCode(code_);
		miBuyInfo.setCount(1);
		MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				Log.e("MiCommplatform", "miUniPay code="+code);
				// On success the order is recorded through markOrder before paySuccess, using the
				// fields stored by the last pay call; -18006 returns without calling the callback.
				switch (code) {
					case -18004: // 取消
						payCallback.payCancel();
						break;
					case 0: // 成功
						markOrder(mOrderId, mPayCode, mProductName);
						payCallback.paySuccess(mOrderId, mPayCode);
						Log.e("MiCommplatform", "mOrderId222="+mOrderId);
						Log.e("MiCommplatform", "mPayCode222="+mPayCode);
						break;
					case -18006: // 不回调
						break;
					case -18003:
						payCallback.payFaild("购买失败!");
						break;
					default: // 购买失败
						payCallback.payFaild("购买失败!");
						break;
				}
			}
		});
	}

	private void doPayWX(String code_) {
		WxRepeatPurchase wxrp = new WxRepeatPurchase();
		wxrp.setCpOrderId(mOrderId);
		wxrp.setChargeCode(code_);

		HyWxWapPay.getInstance().pay(mActivity, wxrp, new PayResultCallback() {
			@Override
			public void onSuccess(String cpOrderId) {
				markOrder(mOrderId, mPayCode, mProductName);
				payCallback.paySuccess(mOrderId, mPayCode);
			}

			// Work moves to the UI thread before starting Mi pay or login; when not logged in,
			// doPay runs only after login reports code 0, and a failed login calls no callback.
			public void onError(int errorCode, String errorMessage) {
				Log.e("MiCommplatform", "HyWxWapPay code="+errorCode);
				Log.e("MiCommplatform", "HyWxWapPay msg="+errorMessage);
				// 微信支付失败时改走小米支付，未登录则先登录
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						if (islogin) {
							doPay(code_);
						}
						else {
							doLogin();
						}
					}
				});
			}
		});
	}

	private static String imsi = null;
	private static String pay_code = null;
	private static boolean islogin = false;
	private static LcaoPayCallback payCallback;
	private static LcaoExitCallback callback;

	@SuppressLint({"MissingPermission", "WrongConstant", "HardwareIds"})
	private static String getImsi(Context context)
	{
		// TelephonyManager is queried only while the cache is null or blank, so a null subscriber
		// id is tried again on the next call.
		if (imsi == null || imsi.trim().length() <= 0)
		{
			// 获取系统的TELEPHONY_SERVICE服务
			// TelephonyManager 对象实例
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// 执行方法需要权限，android.permission.READ_PHONE_STATE
			imsi = telephonyManager.getSubscriberId();
		}
		return imsi;

	}

	@Override
	public void setMobad(MobAd mobad) {
		super.setMobad(mobad);

		// If package info is not found, the trace is printed and both mobad.init and setMobAdSdk
		// are skipped; super.setMobad has already run.
		try {
			PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
			mobad.init(mActivity, mJSONObject.optString("GM_AD_URL"), mJSONObject.optString("cid"), packageInfo.versionName);

			mobad.setMobAdSdk(MiMobAd.getInstance(), null);
			System.out.println("----coming to setMobad----");
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}

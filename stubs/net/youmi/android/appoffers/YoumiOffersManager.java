// Stand-in for the ad-offers SDK's offers manager: there is no offers server here, so the offers
// wall is a notice that awards nothing, and the status check reports a connection failure.
package net.youmi.android.appoffers;

import android.content.Context;
import android.widget.Toast;

public class YoumiOffersManager {

	public static void init(Context context, String appId, String appSecret) {
	}

	public static void checkStatus(Context context, CheckStatusNotifier notifier) {
		notifier.onCheckStatusConnectionFailed(context);
	}

	public static void showOffers(Context context, int type) {
		Toast.makeText(context, "积分墙不可用：这里没有推荐应用", Toast.LENGTH_SHORT).show();
	}
}

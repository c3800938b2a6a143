// Stand-in for the ad-offers SDK's AdManager, which no registry serves: the ad service is not
// rebuilt, so init only accepts the call.
package net.youmi.android;

import android.content.Context;

public class AdManager {

	public static void init(Context context, String appId, String appSecret, int requestInterval,
			boolean isTestMode) {
	}
}

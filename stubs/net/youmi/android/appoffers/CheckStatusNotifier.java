// Stand-in for the ad-offers SDK's status callback: YoumiOffersManager.checkStatus answers it.
package net.youmi.android.appoffers;

import android.content.Context;

public interface CheckStatusNotifier {

	void onCheckStatusResponse(Context context, boolean isAppInvalid, boolean isInTestMode,
			boolean isDeviceInvalid);

	void onCheckStatusConnectionFailed(Context context);
}

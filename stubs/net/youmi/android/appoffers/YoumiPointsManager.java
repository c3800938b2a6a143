// Stand-in for the ad-offers SDK's points account: the balance is kept in the app's
// SharedPreferences, starts at 0 and changes only through awardPoints and spendPoints.
package net.youmi.android.appoffers;

import android.content.Context;
import android.content.SharedPreferences;

public class YoumiPointsManager {

	private static final String POINTS = "points";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(POINTS, Context.MODE_PRIVATE);
	}

	public static int queryPoints(Context context) {
		return prefs(context).getInt(POINTS, 0);
	}

	public static void awardPoints(Context context, int points) {
		prefs(context).edit().putInt(POINTS, queryPoints(context) + points).commit();
	}

	public static void spendPoints(Context context, int points) {
		int balance = queryPoints(context);
		if (balance >= points) {
			prefs(context).edit().putInt(POINTS, balance - points).commit();
		}
	}
}

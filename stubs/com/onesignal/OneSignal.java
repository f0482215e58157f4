// Stand-in for the OneSignal push service, which is not served here: it keeps what it is given and
// logs it (tag "OneSignal"), and sends nothing.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static final String TAG = "OneSignal";
    static Context appContext;
    static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        Log.i(TAG, "initWithContext " + appContext.getPackageName());
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        Log.i(TAG, "setAppId " + newAppId);
    }

    public static void promptForPushNotifications() {
        Log.i(TAG, "promptForPushNotifications for " + appId);
    }
}

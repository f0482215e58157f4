package com.zalrelio.game.logic;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class CallDataBase {
    public static String oneSignalKey = "key";

    public static void FireBaseRemoteC(final Activity activity) {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10L).build());
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful() && !firebaseRemoteConfig.getString(Constants.URL_TAG).isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StartsActivity.CreateParams(activity);
                            SharedSettings.SaveData(firebaseRemoteConfig.getString(Constants.URL_TAG));
                            StartsActivity.SetView(firebaseRemoteConfig.getString(Constants.URL_TAG), activity);
                        }
                    });
                } else {
                    WhiteHelper.WhiteApp(activity);
                }
            }
        });
    }

    public static void GetOneSignal() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (!mFirebaseRemoteConfig.getString(Constants.OneSignalKeyConfigRemote).isEmpty()) {
                    oneSignalKey = mFirebaseRemoteConfig.getString(Constants.OneSignalKeyConfigRemote);
                    ApplicationOverrideForOneSignal.StartOneSignal(oneSignalKey);
                }
            }
        });
    }
}

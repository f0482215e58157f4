package com.zalrelio.game.logic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelio.game.R;

public class StartsActivity extends AppCompatActivity {
    public static final String APP_PREFERENCES = "mysettings";
    public static RelativeLayout.LayoutParams lParams;
    public static SharedPreferences mSettings;
    public static RelativeLayout relativeLayout;
    public static WebView webView;
    public static int match_parent = RelativeLayout.LayoutParams.MATCH_PARENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starts);
        mSettings = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        relativeLayout = findViewById(R.id.splashlay);
        String DataSaved = SharedSettings.GetData();
        if (DataSaved.equals("")) {
            CallDataBase.FireBaseRemoteC(this);
        } else {
            CreateParams(this);
            SetView(DataSaved, this);
        }
    }

    public static void CreateParams(Activity context) {
        lParams = new RelativeLayout.LayoutParams(match_parent, match_parent);
        webView = SettingsView.ViewSettings(context);
        webView.setLayoutParams(lParams);
        webView.setVisibility(View.GONE);
        relativeLayout.addView(webView, lParams);
    }

    public static void SetView(String loadingUrl, Context context) {
        new Application_web_settings(webView, context, loadingUrl).Start_Opening_webview();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

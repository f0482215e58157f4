package com.zalrelio.game.logic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.zalrelio.game.StartGameActivity;

public class Application_web_settings {
    Context context;
    WebView webView;
    String url_key_for_link;

    public Application_web_settings(WebView webView, Context context, String url_key_for_link) {
        this.webView = webView;
        this.context = context;
        this.url_key_for_link = url_key_for_link;
    }

    public void Start_Opening_webview() {
        Loading_web();
    }

    private void Loading_web() {
        this.webView.loadUrl(this.url_key_for_link);
        this.webView.setWebViewClient(new Settings_web_Client() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // Non-web links are handed to the matching installed app; messengers offer a store link if missing
                if (url.startsWith("tg:")) {
                    try {
                        Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        Application_web_settings.this.Dialog_App_Store("https://play.google.com/store/apps/details?id=org.telegram.messenger").show();
                        return true;
                    }
                } else if (url.startsWith("viber:")) {
                    try {
                        Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        Application_web_settings.this.Dialog_App_Store("https://play.google.com/store/apps/details?id=com.viber.voip").show();
                        return true;
                    }
                } else if (url.startsWith("whatsapp:")) {
                    try {
                        Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        Application_web_settings.this.Dialog_App_Store("https://play.google.com/store/apps/details?id=com.whatsapp").show();
                        return true;
                    }
                } else if (url.startsWith("line:")) {
                    try {
                        Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        Application_web_settings.this.Dialog_App_Store("https://play.google.com/store/apps/details?id=jp.naver.line.android").show();
                        return true;
                    }
                } else if (url.startsWith("tel:")) {
                    try {
                        Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                } else if (url.startsWith("mailto:")) {
                    try {
                        Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Application_web_settings.this.webView.setVisibility(View.VISIBLE);
                if (!Uri.parse(url).getHost().replace("www.", "").equals(Uri.parse(Application_web_settings.this.url_key_for_link).getHost().replace("www.", ""))) {
                    Application_web_settings.this.webView.setVisibility(View.VISIBLE);
                    return;
                }
                Intent intent = new Intent(Application_web_settings.this.context, StartGameActivity.class);
                Application_web_settings.this.context.startActivity(intent);
            }
        });
    }

    private AlertDialog Dialog_App_Store(final String url_store) {
        return new AlertDialog.Builder(this.context).setTitle("Do you want to go to the app").setMessage("But you don't have it on your device, install it?").setPositiveButton("Install", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Application_web_settings.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_store)));
                dialog.dismiss();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
    }
}

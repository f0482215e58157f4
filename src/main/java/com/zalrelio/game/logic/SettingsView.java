package com.zalrelio.game.logic;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

public class SettingsView {
    public static WebView ViewSettings(final Activity context) {
        WebView web_view = new WebView(context);
        web_view.setTranslationZ(10.0f);
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setLoadWithOverviewMode(false);
        web_view.getSettings().setLoadsImagesAutomatically(true);
        web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        web_view.getSettings().setDisabledActionModeMenuItems(WebSettings.MENU_ITEM_NONE);
        web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web_view.getSettings().setAllowContentAccess(true);
        web_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        web_view.getSettings().setAllowFileAccess(Setting());
        web_view.getSettings().setAllowFileAccess(Setting());
        web_view.getSettings().setAllowContentAccess(Setting());
        web_view.getSettings().setUseWideViewPort(Setting());
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(Setting());
        web_view.getSettings().setDomStorageEnabled(Setting());
        web_view.getSettings().setJavaScriptEnabled(Setting());
        web_view.setLayerType(View.LAYER_TYPE_NONE, null);
        web_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Downloads started in the page go through the system DownloadManager
        web_view.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType(mimetype);
                    request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                    request.addRequestHeader("User-Agent", userAgent);
                    request.setDescription("Downloading file...");
                    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                    DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    manager.enqueue(request);
                    Toast.makeText(context, "Downloading File", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(context, "error downloading File", Toast.LENGTH_LONG).show();
                }
            }
        });
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(web_view, true);
        return web_view;
    }

    private static boolean Setting() {
        return true;
    }
}

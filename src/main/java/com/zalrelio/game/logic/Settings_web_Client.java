package com.zalrelio.game.logic;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Settings_web_Client extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("SSL certificate error.");
        builder.setMessage(GetMessageError.getMessageByError(error));
        builder.setPositiveButton("To accept", (dialogInterface, i) -> handler.cancel());
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> handler.cancel());
        builder.setOnCancelListener(dialogInterface -> handler.cancel());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        CookieManager.getInstance().flush();
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CookieManager.getInstance().flush();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        CookieManager.getInstance().flush();
    }
}

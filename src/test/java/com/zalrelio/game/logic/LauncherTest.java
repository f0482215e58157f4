/*
 * Tests the launcher activity's routing and the web view it builds. publish writes a properties
 * file and points "remoteconfig.file" at it, which the Remote Config fetch reads; offline clears
 * it after each test so no test sees another's values. A published "url_tag" is saved under "Key"
 * in the "mysettings" preferences and loaded into a web view that is the first child of splashlay.
 * A missing link or a failed fetch starts StartGameActivity and finishes the launcher. Started
 * Intents are read from the application's shadow.
 */
package com.zalrelio.game.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.zalrelio.game.R;
import com.zalrelio.game.StartGameActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The launcher: routing by Remote Config's link, and the web view it builds. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Published as url_tag and expected back unchanged, both in preferences and as the web view's
     * last loaded URL.
     */
    private static final String LINK = "https://www.example.com/offer";

    /**
     * Gives each test new files that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Application the activities run in, so its preferences and its record of started
     * activities are the ones the launcher uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void offline() {
        // Without this property a fetch fails, so a test that publishes nothing starts offline.
        System.clearProperty("remoteconfig.file");
    }

    private void publish(String values) throws IOException {
        File file = folder.newFile();
        Files.writeString(file.toPath(), values);
        System.setProperty("remoteconfig.file", file.getPath());
    }

    /**
     * idle runs the work posted to the main looper during setup, so routing that waits on the
     * fetch is done before the test looks.
     */
    private static StartsActivity launch() {
        StartsActivity launcher = Robolectric.buildActivity(StartsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private static WebView webView(StartsActivity launcher) {
        // Relies on the web view being child 0 of splashlay; the cast fails if that child is
        // something else.
        return (WebView) ((RelativeLayout) launcher.findViewById(R.id.splashlay)).getChildAt(0);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Idling after the click lets anything the button's handler posts run before the test checks.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StartsActivity launchWithLink() throws IOException {
        publish("url_tag=" + LINK + "\n");
        return launch();
    }

    @Test
    public void firstStartSavesTheLinkAndShowsItInTheWebView() throws IOException {
        StartsActivity launcher = launchWithLink();
        // The link is saved on the first start, read back with an empty default; nothing is
        // started, so the launcher stays on the web view.
        assertEquals(LINK, app.getSharedPreferences("mysettings", 0).getString("Key", ""));
        assertEquals(LINK, shadowOf(webView(launcher)).getLastLoadedUrl());
        assertNull(nextStarted());
    }

    @Test
    public void laterStartLoadsTheSavedLinkWithoutAFetch() {
        // commit writes at once, so the link is stored before the launcher reads it. Nothing is
        // published here, yet the saved link still loads.
        app.getSharedPreferences("mysettings", 0).edit().putString("Key", LINK).commit();
        StartsActivity launcher = launch();
        assertEquals(LINK, shadowOf(webView(launcher)).getLastLoadedUrl());
        assertNull(nextStarted());
    }

    @Test
    public void noLinkOrAFailedFetchOpensTheStartScreen() throws IOException {
        // A file without url_tag makes getString return its empty default, which counts as no
        // link.
        publish("OneSig=abc\n");
        StartsActivity launcher = launch();
        assertEquals(StartGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // A path to a file that was never created makes the fetch fail with an I/O error, the
        // second way to reach the start screen.
        System.setProperty("remoteconfig.file", new File(folder.getRoot(), "missing").getPath());
        launcher = launch();
        assertEquals(StartGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void webLinksStayInTheViewAndOtherSchemesGoOut() throws IOException {
        WebView web = webView(launchWithLink());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false leaves the https page to the web view, and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.org/page"));
        assertNull(nextStarted());
        // Each non-web scheme returns true and starts one ACTION_VIEW Intent with the URL as its
        // data, which nextStarted pops before the next URL.
        for (String url : new String[] {"viber://chat?number=1", "mailto:help@example.com", "market://details?id=x"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, url));
            Intent out = nextStarted();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
    }

    @Test
    public void aMissingMessengerOffersItsStorePage() throws IOException {
        WebView web = webView(launchWithLink());
        // checkActivities(true) makes starting an Intent that nothing resolves throw, as on a
        // device without the messenger. It is switched off before the click so the store-page
        // Intent can be recorded.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tg://resolve?domain=x"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("But you don't have it on your device, install it?", shadowOf(dialog).getMessage());
        shadowOf(app).checkActivities(false);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=org.telegram.messenger",
                nextStarted().getDataString());
    }

    @Test
    public void aFinishedPageShowsTheViewAndOnTheLinksHostOpensTheStartScreen() throws IOException {
        WebView web = webView(launchWithLink());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A page on another host makes the web view visible and starts nothing. A page on the
        // saved link's host without the www prefix opens the start screen.
        client.onPageFinished(web, "https://pay.example.net/checkout");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertNull(nextStarted());
        client.onPageFinished(web, "https://example.com/home");
        assertEquals(StartGameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backGoesBackInThePageHistory() throws IOException {
        StartsActivity launcher = launchWithLink();
        WebView web = webView(launcher);
        // Two history entries give goBack somewhere to go, so Back calls it once and the launcher
        // stays open.
        shadowOf(web).pushEntryToHistory(LINK);
        shadowOf(web).pushEntryToHistory("https://www.example.com/second");
        launcher.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(launcher.isFinishing());

        // A first start whose fetch has not answered yet has no web view: Back leaves.
        app.getSharedPreferences("mysettings", 0).edit().clear().commit();
        // The static field is cleared here, since it would otherwise still hold the web view from
        // the launch above.
        StartsActivity.webView = null;
        launcher = Robolectric.buildActivity(StartsActivity.class).create().get();
        launcher.onBackPressed();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void sslErrorDialogExplainsTheErrorAndEitherButtonCancels() throws IOException {
        WebView web = webView(launchWithLink());
        // Counts calls to the handler: index 0 for proceed, index 1 for cancel.
        int[] proceededAndCancelled = new int[2];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceededAndCancelled[0]++;
            }

            @Override
            public void cancel() {
                proceededAndCancelled[1]++;
            }
        };
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedSslError(web, handler, new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, LINK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The certificate has expired.\nWould you like to continue", shadowOf(dialog).getMessage());
        // Continue on an expired certificate and Cancel on an untrusted one both end in cancel,
        // which gives {0, 2}.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        client.onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, LINK));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertArrayEquals(new int[] {0, 2}, proceededAndCancelled);

        // Each SSL error code has its own first line, and every message ends in the same question.
        String[] messages = {"The certificate is not valid yet.", "The certificate has expired.",
                "Certificate hostname mismatch.", "The Certification Center is not trusted", "SSL Certificate error"};
        int[] errors = {SslError.SSL_NOTYETVALID, SslError.SSL_EXPIRED, SslError.SSL_IDMISMATCH,
                SslError.SSL_UNTRUSTED, SslError.SSL_INVALID};
        for (int i = 0; i < errors.length; i++) {
            assertEquals(messages[i] + "\nWould you like to continue",
                    GetMessageError.getMessageByError(new SslError(errors[i], (SslCertificate) null, LINK)));
        }
    }

    @Test
    public void aPageDownloadIsEnqueuedAndARefusedOneToastsAnError() throws IOException {
        WebView web = webView(launchWithLink());
        // The cookie set for the file's site should be copied into the request as its "cookie"
        // header, next to "User-Agent" from the listener's user agent.
        CookieManager.getInstance().setCookie("https://example.com", "session=1");
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/files/report.pdf", "TestAgent",
                "attachment; filename=report.pdf", "application/pdf", 100);
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        DownloadManager.Request request = shadowOf(app.getSystemService(DownloadManager.class)).getRequest(0);
        // The title is the filename taken from the Content-Disposition value.
        assertEquals("report.pdf", shadowOf(request).getTitle().toString());
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("User-Agent", "TestAgent")));
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("cookie", "session=1")));

        // DownloadManager.Request rejects a URL that is not http or https; the launcher reports
        // this with a toast instead of failing.
        shadowOf(web).getDownloadListener().onDownloadStart("ftp://example.com/report.pdf", "TestAgent",
                "attachment; filename=report.pdf", "application/pdf", 100);
        assertEquals("error downloading File", ShadowToast.getTextOfLatestToast());
    }
}

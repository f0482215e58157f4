/*
 * Checks that starting the app passes the "OneSig" value from Remote Config to OneSignal and asks
 * for push permission. The file is published in @BeforeClass because Robolectric creates the
 * Application before each test method runs. The test idles the main looper so the fetch can
 * complete, then compares the OneSignal log lines in order: init, app id, prompt.
 */
package com.zalrelio.game.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/** The Application class's push setup, with "OneSig" published before the app starts. */
@RunWith(RobolectricTestRunner.class)
public class PushSetupTest {
    @BeforeClass
    public static void publish() throws IOException {
        File file = File.createTempFile("remoteconfig", ".properties");
        // The temporary file is deleted when the JVM exits.
        file.deleteOnExit();
        Files.writeString(file.toPath(), "OneSig=push-app-id\n");
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @AfterClass
    public static void offline() {
        // Cleared so test classes run later start with nothing published.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void startingTheAppHandsTheRemoteKeyToOneSignalAndPrompts() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = ShadowLog.getLogsForTag("OneSignal").stream().map(log -> log.msg)
                .collect(Collectors.toList());
        assertEquals(List.of("initWithContext com.zalrelio.game", "setAppId push-app-id",
                "promptForPushNotifications for push-app-id"), calls);
    }
}

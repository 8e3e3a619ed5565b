// Host stand-in: what a phone does that Robolectric's JVM cannot (stubs/robolectric; README, "Stand-ins").
package com.zs.zszf.testsupport;

import android.app.Activity;

import com.zs.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * The start (README): the backend stand-in on this machine, then the app as a phone starts it, under Robolectric.
 * Prints the screen it settles on and saves a screenshot: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer(
                BackendServer.productPort(Paths.get("src/main/assets/runtime_url.json")), Paths.get("stubs/backend/data"));
        server.start();
        try {
            Activity screen = new Phone().startLauncher();
            System.out.println("Resumed activity: " + screen.getClass().getName());
            System.out.println("Texts shown: " + Phone.texts(screen));
            File png = new File("target/start-screen.png");
            Phone.screenshot(screen, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}

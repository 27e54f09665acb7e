package com.brivenex.covid19;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import localapi.api_server;

/**
 * Starts the local API stand-in with the sample data and points the app's addresses at it.
 */
public abstract class ApiTestBase {
    protected api_server server;

    @Before
    public void startServer() throws IOException {
        server = new api_server(new File("stubs/api/data"));
        server.pointapp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Runs the main looper, where Volley delivers its answers, until the condition holds.
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}

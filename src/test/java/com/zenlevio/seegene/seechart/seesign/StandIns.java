package com.zenlevio.seegene.seechart.seesign;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import stubs.ChartServer;
import stubs.ItsmServer;

/**
 * Test helper: both stand-in servers on free ports, the app's preferences pointed at them, and a
 * bounded wait that idles the main looper while replies come in.
 */
public class StandIns {

    public final ChartServer chart;
    public final ItsmServer itsm;
    public final int chartPort;
    public final int itsmPort;
    /** Keeps OkHttp's body logging out of the test output. */
    private static final Logger OKHTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    public StandIns() throws Exception {
        OKHTTP_LOG.setLevel(Level.WARNING);
        chart = new ChartServer(Path.of("stubs"));
        itsm = new ItsmServer(Path.of("stubs"));
        chartPort = chart.start(0);
        itsmPort = itsm.start(0);
        prefs().edit()
                .putString("SERVER_URL", "127.0.0.1:" + chartPort)
                .putString("ITSM_URL", "http://127.0.0.1:" + itsmPort + "/")
                .putString("HOSPITAL_CD", "1001")
                .putString("PIN", "DOC1")
                .commit();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DOCUSIGN", Context.MODE_PRIVATE);
    }

    /** Asks the chart stand-in directly, as the server's own client would. */
    public JsonObject post(String request, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + chartPort + "/x/" + request).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    public void stop() {
        chart.stop();
        itsm.stop();
    }

    /** Idles the main looper until done holds, for at most 20 s. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}

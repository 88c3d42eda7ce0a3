package com.zenlevio.seegene.seechart.seesign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README), not run by the test command: the stand-ins, then the app from
 * its launcher in Robolectric, its host here. It prints the login screen's texts and writes a PNG
 * of it, logs in with -Dseesign.id (default DOC1) and reports the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Starts both servers on ports the system picks and saves their addresses, hospital code
        // and PIN in the preferences; the ports printed next are only known after this.
        StandIns standIns = new StandIns();
        System.out.println("stand-ins: chart server on " + standIns.chartPort + ", ITSM server on " + standIns.itsmPort);
        // Removes the PIN the StandIns constructor just saved; this must come before LoginActivity
        // is built, since setup() runs its creation at once.
        StandIns.prefs().edit().remove("PIN").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a condition that already holds, await skips its loop and only idles the main looper
        // once, so work the activity posted during setup runs before the screen is drawn.
        StandIns.await("login screen", () -> true);
        show(login, "target/login-screen.png");

        ((EditText) login.findViewById(R.id.etIpin)).setText(System.getProperty("seesign.id", "DOC1"));
        login.findViewById(R.id.btLogin).performClick();
        // Either outcome ends the wait: a finishing login activity means success, a toast means
        // the app refused; neither within 20 s fails with an assertion.
        StandIns.await("login", () -> login.isFinishing() || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        if (!login.isFinishing()) {
            System.out.println("login refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        // The login never launches anything for real, so the main screen is built here from the
        // intent login started, with whatever extras it carries.
        WebViewActivity main = Robolectric.buildActivity(WebViewActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        // With an empty default, this holds only once serverFolder has been stored with some text.
        StandIns.await("tablet folders", () -> !StandIns.prefs().getString("serverFolder", "").isEmpty());
        System.out.println("main screen: " + Shadows.shadowOf((android.webkit.WebView) main.findViewById(R.id.webView)).getLastLoadedUrl()
                + ", hospital " + StandIns.prefs().getString("HOSPITAL_CD", "") + ", user " + StandIns.prefs().getString("PIN", "")
                + ", quick menu " + StandIns.prefs().getInt("QUICK_MENU", 0) + ", chart folder " + StandIns.prefs().getString("serverFolder", ""));
        standIns.stop();
    }

    /**
     * Prints every visible text in the window's view tree, then renders the decor view into a
     * bitmap and saves it as a PNG at a path relative to the working directory.
     */
    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + new File(png).getAbsolutePath());
    }

    /**
     * Walks the tree depth first, printing a view before its children; TextView also matches
     * EditText and Button, and only a view's own visibility is checked, not its parents'.
     */
    private static void print(View v) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            TextView t = (TextView) v;
            // Empty text prints the hint in brackets, e.g. an empty field hinted ID gives
            // EditText: (ID); with no hint it prints (null).
            String text = t.getText().length() > 0 ? t.getText().toString() : "(" + t.getHint() + ")";
            System.out.println(v.getClass().getSimpleName() + ": " + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}

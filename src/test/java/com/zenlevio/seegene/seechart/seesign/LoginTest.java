/*
 * Drives LoginActivity under Robolectric by clicking its views, filling in and confirming its
 * AlertDialogs, and then reading toasts, shared preferences and the next started activity. Each
 * test gets a new StandIns in setUp and stops it in tearDown. The prefs field is read once per
 * test instance. The helpers start, confirm and login call StandIns.await after each step, and
 * login also waits for a result, so assertions run only after the activity has acted. Some tests
 * write preferences before the activity is built, because the screen reads them while it starts.
 */
package com.zenlevio.seegene.seechart.seesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ChartServer;

import java.nio.file.Path;

/** The login screen, driven through its views and dialogs, against the chart stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Recreated in setUp and stopped in tearDown for every test.
     */
    private StandIns standIns;
    /**
     * JUnit builds a new instance for every test, so this initializer runs before setUp constructs
     * StandIns.
     */
    private final SharedPreferences prefs = StandIns.prefs();

    @Before
    public void setUp() throws Exception {
        standIns = new StandIns();
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    /**
     * Builds the activity through its whole lifecycle with setup(), then waits with a condition
     * that is always true before returning.
     */
    private static LoginActivity start() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIns.await("start", () -> true);
        return a;
    }

    /**
     * Clicks the positive button, then waits the same way before the caller reads toasts or
     * preferences.
     */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.await("dialog", () -> true);
    }

    private static String nextStarted(LoginActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    /** Types id and presses btLogin (no auto-login first); waits for the server's answer. */
    private LoginActivity login(String id) {
        // Auto-login is switched off before the activity starts, so the typed id is the only login
        // in this run.
        prefs.edit().putBoolean("isAuto", false).commit();
        LoginActivity a = start();
        // Clears older toasts so that the wait below sees only the toast from this login.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.etIpin)).setText(id);
        a.findViewById(R.id.btLogin).performClick();
        // Done when the activity finishes (the login passed) or when any toast appears (it
        // failed).
        StandIns.await("login", () -> a.isFinishing() || ShadowToast.getLatestToast() != null);
        return a;
    }

    @Test
    public void serverAddressDialog() {
        // With no saved address, start opens the server-address dialog at once.
        prefs.edit().remove("SERVER_URL").commit();
        LoginActivity a = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.preference_desc), shadowOf(dialog).getMessage().toString());
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("10.0.0.1");
        confirm(dialog);
        assertEquals("IP 정보를 입력하세요", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("SERVER_URL", ""));

        // The preferences button reopens the same dialog by hand.
        a.findViewById(R.id.btPreferences).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("127.0.0.1:8001");
        confirm(dialog);
        assertEquals("127.0.0.1:8001", prefs.getString("SERVER_URL", ""));
    }

    /**
     * Fills the hospital form by child position and confirms it: index 1 is the code, 3 the
     * history count, 4 and 5 the two switches. The indexes follow the form's layout, so reordering
     * its views breaks this helper.
     */
    private static AlertDialog hospitalDialog(LoginActivity a, String code, String history, boolean quality, boolean today) {
        a.findViewById(R.id.btPreferencesHoscd).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(1)).setText(code);
        ((EditText) form.getChildAt(3)).setText(history);
        ((Switch) form.getChildAt(4)).setChecked(quality);
        ((Switch) form.getChildAt(5)).setChecked(today);
        confirm(dialog);
        return dialog;
    }

    @Test
    public void hospitalSettings() {
        LoginActivity a = start();
        // Codes shorter than four characters, or with a non-digit, are refused, and HOSPITAL_CD
        // keeps the 1001 it already held.
        hospitalDialog(a, "12", "3", false, false);
        assertEquals("의료기관코드는 4자리 이상입니다.", ShadowToast.getTextOfLatestToast());
        hospitalDialog(a, "12a4", "3", false, false);
        assertEquals("의료기관코드는 숫자만 입력 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", prefs.getString("HOSPITAL_CD", ""));

        // A non-numeric count is refused, yet the valid code 1616 from the same form is saved and
        // HISTORY_SIZE is not written, so the two fields are checked and stored separately.
        hospitalDialog(a, "1616", "x", true, true);
        assertEquals("과거 기록 조회 수는 숫자만 입력 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("1616", prefs.getString("HOSPITAL_CD", ""));
        assertFalse(prefs.contains("HISTORY_SIZE"));

        // A fully valid form stores the count as a string and both switches as booleans.
        hospitalDialog(a, "1001", "5", true, true);
        assertEquals("5", prefs.getString("HISTORY_SIZE", ""));
        assertTrue(prefs.getBoolean("IMAGE_QUALITY", false));
        assertTrue(prefs.getBoolean("START_TODAY", false));
    }

    @Test
    public void loginWithAnId() {
        LoginActivity empty = login("");
        assertEquals(empty.getString(R.string.et_i_pin), ShadowToast.getTextOfLatestToast());

        // An id the server does not know shows a toast and leaves the activity open.
        LoginActivity unknown = login("nobody");
        assertEquals("ID 를 확인해 주세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isFinishing());

        // The spaces are trimmed and the id upper-cased: " doc1 " is saved as DOC1, auto-login is
        // switched on, and the web screen starts with QUICK_MENU 4.
        LoginActivity a = login(" doc1 ");
        assertTrue(a.isFinishing());
        assertEquals(WebViewActivity.class.getName(), nextStarted(a));
        assertEquals(4, prefs.getInt("QUICK_MENU", 0));
        assertTrue(prefs.getBoolean("isAuto", false));
        assertEquals("DOC1", prefs.getString("PIN", ""));
    }

    @Test
    public void quickMenuRules() {
        // Each row is a hospital code, a user id and the QUICK_MENU value that login must store
        // for that pair.
        String[][] cases = {{"1001", "NURSE1", "3"}, {"1001", "SKIN1", "5"}, {"1616", "K01", "6"}, {"1616", "K03", "4"}};
        for (String[] c : cases) {
            prefs.edit().putString("HOSPITAL_CD", c[0]).commit();
            assertTrue(c[1], login(c[1]).isFinishing());
            assertEquals(c[1], Integer.parseInt(c[2]), prefs.getInt("QUICK_MENU", 0));
        }
        prefs.edit().putString("HOSPITAL_CD", "1001").commit();
        // OLD1 under hospital 1001 does not finish the activity.
        assertFalse("a user past ToDd", login("OLD1").isFinishing());
    }

    @Test
    public void testIdUsesTheTestServer() throws Exception {
        // A second ChartServer listens on port 8001. The id seesignTest ends with SERVER_URL and
        // HOSPITAL_CD replaced and with the PIN DOCTOR saved instead of the typed id.
        ChartServer testServer = new ChartServer(Path.of("stubs"));
        testServer.start(8001);
        try {
            LoginActivity a = login("seesignTest");
            assertEquals("test-server.example", prefs.getString("SERVER_URL", ""));
            assertEquals("9999", prefs.getString("HOSPITAL_CD", ""));
            assertTrue(a.isFinishing());
            assertEquals("DOCTOR", prefs.getString("PIN", ""));
        } finally {
            // Stopped in finally, so port 8001 is freed even when an assertion fails.
            testServer.stop();
        }
    }

    @Test
    public void autoLoginAtStart() {
        // With a saved PIN and isAuto on, the activity logs in by itself during setup and copies
        // the PIN into the id field.
        prefs.edit().putString("PIN", "NURSE1").putBoolean("isAuto", true).commit();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIns.await("auto-login", a::isFinishing);
        assertEquals(WebViewActivity.class.getName(), nextStarted(a));
        assertEquals("NURSE1", ((EditText) a.findViewById(R.id.etIpin)).getText().toString());

        // With isAuto off, the same start leaves the activity open.
        prefs.edit().putBoolean("isAuto", false).commit();
        LoginActivity manual = start();
        assertFalse(manual.isFinishing());
    }

    @Test
    public void remoteSupport() {
        LoginActivity a = start();
        a.findViewById(R.id.btRemote).performClick();
        assertEquals("market://details?id=com.midassoft.ezmobilesamsung1", nextStarted(a));

        // Registers the package with a launcher activity so that the package manager resolves a
        // launch intent; the button then starts that app instead.
        PackageInfo remote = new PackageInfo();
        remote.packageName = "com.midassoft.ezmobilesamsung1";
        shadowOf(a.getPackageManager()).installPackage(remote);
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(remote.packageName, remote.packageName + ".Main");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(launch.getComponent());
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(launch.getComponent(),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        a.findViewById(R.id.btRemote).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(remote.packageName, started.getComponent().getPackageName());
    }

    @Test
    public void serialNumberDialog() {
        // Sets the device's ANDROID_ID; a long click on the preferences button shows it as the
        // dialog message.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f1c2e9a7b3d4c60");
        LoginActivity a = start();
        assertTrue(a.findViewById(R.id.btPreferences).performLongClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("고유번호", shadowOf(dialog).getTitle().toString());
        assertEquals("5f1c2e9a7b3d4c60", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void backTwiceLeaves() {
        LoginActivity a = start();
        // The first back press only shows a toast; the second one finishes the activity.
        a.onBackPressed();
        assertEquals("뒤로 버튼 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}

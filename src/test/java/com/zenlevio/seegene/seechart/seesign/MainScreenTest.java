/*
 * Drives WebViewActivity through the WebViewInterface that its WebView exposes under the name
 * Android, calling the bridge methods directly and checking the JavaScript the activity evaluates
 * back. The shadow WebView keeps only the last evaluated script, so record runs the main looper
 * one task at a time and appends each new script to scripts. await repeats record until a
 * condition holds or 20 seconds pass, and awaitScripts counts recorded scripts by prefix. listArg,
 * objectArg and orderInfo pull the JSON argument out of a recorded call. setUp seeds the
 * preferences before any activity is built, and most tests call open first, which waits for the
 * folder and form-code preferences.
 */
package com.zenlevio.seegene.seechart.seesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderListPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientOrderInfoRO;
import com.zenlevio.seegene.seechart.seesign.webview.WebViewInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * The main screen, through the bridge object that the page calls; what the app evaluates
 * back in the page is read from the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Patient number shared by many tests; its details, orders and history are checked against
     * fixed counts.
     */
    private static final String PT = "00001234";
    private final SharedPreferences prefs = StandIns.prefs();
    private StandIns standIns;
    private WebViewActivity activity;
    private WebView webView;
    private WebViewInterface page;
    /**
     * Every distinct script seen so far, in order. last holds the most recent one, so the same
     * evaluation is not added again while the looper runs other tasks.
     */
    private final List<String> scripts = new ArrayList<>();
    private String last;

    @Before
    public void setUp() throws Exception {
        standIns = new StandIns();
        // Written before open builds the activity, so the screen reads QUICK_MENU 4 and a history
        // size of 3.
        prefs.edit().putInt("QUICK_MENU", 4).putString("HISTORY_SIZE", "3").commit();
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView);
        // Fetched by the name under which the activity registered it; the tests call its methods
        // as the page would.
        page = (WebViewInterface) shadowOf(webView).getJavascriptInterface("Android");
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // open returns only once serverFolder is non-empty and ITSM_FORM_CDS exists, so later
        // bridge calls see both.
        await("tablet folders", () -> !prefs.getString("serverFolder", "").isEmpty() && prefs.contains("ITSM_FORM_CDS"));
    }

    /** Runs the main looper a task at a time, keeping every script the app evaluates. */
    private void record() {
        // Each task runs alone and the last evaluated script is read after it. Idling the looper
        // in one go would keep only the final script.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            String s = shadowOf(webView).getLastEvaluatedJavascript();
            if (s != null && s != last) {
                scripts.add(s);
                last = s;
            }
        }
    }

    private void await(String what, java.util.function.BooleanSupplier done) {
        // Polls every 10 ms for up to 20 seconds, running the looper each time, so tasks posted
        // while waiting are run and their scripts recorded.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            record();
            if (done.getAsBoolean()) {
                return;
            }
            // Fails with the name of the awaited thing once the deadline passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private List<String> scripts(String call) {
        // Matches by prefix, so "getPatientHistory('all'" selects one kind of call among several
        // with the same function name.
        return scripts.stream().filter(s -> s.startsWith(call)).collect(Collectors.toList());
    }

    /** Waits for count scripts calling call and returns them. */
    private List<String> awaitScripts(String call, int count) {
        await(call, () -> scripts(call).size() >= count);
        return scripts(call);
    }

    /** The JSON argument of "call(arg)" or "call(arg, n)". */
    private static JsonArray listArg(String script) {
        // Takes everything from the first [ to the last ], so a trailing argument such as the
        // count in getWaitList([...], 3) is dropped.
        return new Gson().fromJson(script.substring(script.indexOf('['), script.lastIndexOf(']') + 1), JsonArray.class);
    }

    private static JsonObject objectArg(String script) {
        // Takes everything between the first ( and the last ), so it fits only calls with a single
        // JSON object argument.
        return new Gson().fromJson(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')), JsonObject.class);
    }

    /** Calls the bridge from a thread of its own, as the WebView does, and then runs the main looper. */
    private void fromBridgeThread(Runnable call) throws Exception {
        // An exception thrown on the other thread cannot reach the test, so it is kept in this
        // array and rethrown as an AssertionError after join.
        Throwable[] failure = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        t.start();
        t.join();
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
        // Called off the main thread, the bridge's work takes effect only once record runs what it
        // posted to the looper.
        record();
    }

    /**
     * The date offset days from today as yyyyMMdd; for example, day(-1) gives yesterday as eight
     * digits.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(c.getTime());
    }

    @Test
    public void tabletFoldersAndFormCodesOnOpen() {
        open();
        assertEquals("charts/1001", prefs.getString("serverFolder", ""));
        assertEquals("reference/1001", prefs.getString("moreInfoServerFolder", ""));
        assertEquals("P100", prefs.getString("QUICK_CHART", ""));
        // The form codes are awaited again because open only waits for the key to exist, not for
        // this exact value.
        await("form codes", () -> prefs.getString("ITSM_FORM_CDS", "").equals("X0101,H1000,H1004,H2001"));
    }

    @Test
    public void unknownHospitalRetriesThenAsks() {
        // A hospital code with no tablet folders. The loop advances the looper one virtual second
        // at a time, for up to 30 real seconds, until the activity shows an AlertDialog.
        prefs.edit().putString("HOSPITAL_CD", "5555").commit();
        activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView);
        long end = System.currentTimeMillis() + 30_000;
        while (ShadowAlertDialog.getLatestAlertDialog() == null) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("서버에 태블릿 폴더 정보 설정을 확인해주세요.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // QUICK_CHART is written as an empty string, not left unset; otherwise the default x would
        // come back.
        assertEquals("", prefs.getString("QUICK_CHART", "x"));
    }

    @Test
    public void pageBridge() throws Exception {
        open();
        // A value saved through the bridge is read back by get; getInt and getBoolean read the
        // preferences seeded in setUp.
        page.save("memo", "abc");
        assertEquals("abc", page.get("memo"));
        assertEquals(4, page.getInt("QUICK_MENU"));
        assertFalse(page.getBoolean("START_TODAY"));
        assertEquals("1001", page.getHosCd());
        assertFalse(page.isQuick());
        page.setQuick(true);
        assertTrue(page.isQuick());
        assertTrue(page.isDebug());
        page.printToast("안녕하세요");
        assertEquals("안녕하세요", ShadowToast.getTextOfLatestToast());
        // Shown and hidden from another thread; both take effect only after record runs the main
        // looper.
        fromBridgeThread(page::showNativeProgress);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        fromBridgeThread(page::hideNativeProgress);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logout() {
        open();
        prefs.edit().putBoolean("isAuto", true).commit();
        // logout switches auto-login off, starts LoginActivity and finishes the web screen.
        page.logout();
        assertFalse(prefs.getBoolean("isAuto", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remoteSupport() {
        open();
        page.remote();
        assertEquals("market://details?id=com.midassoft.ezmobilesamsung1", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void waitingListByTypeAndDate() {
        open();
        // Each wait type is sent in turn with no date. The i-th getWaitList script carries the
        // list and i+1 as its last argument, and the list sizes follow counts.
        String[] types = {"N", "Y", "R", "M", "Z"};
        int[] counts = {2, 1, 1, 1, 1};
        for (int i = 0; i < types.length; i++) {
            page.selectWaitTypePatientSearch(types[i], "");
            String script = awaitScripts("getWaitList(", i + 1).get(i);
            assertTrue(script, script.endsWith(", " + (i + 1) + ")"));
            assertEquals(types[i], counts[i], listArg(script).size());
        }
        String yesterday = day(-1);
        // The date goes to the bridge as yyyy-MM-dd, while MedDd in the list comes back as
        // yyyyMMdd.
        page.selectWaitTypePatientSearch("N", yesterday.substring(0, 4) + "-" + yesterday.substring(4, 6) + "-" + yesterday.substring(6));
        JsonArray list = listArg(awaitScripts("getWaitList(", 6).get(5));
        assertEquals(1, list.size());
        assertEquals(yesterday, list.get(0).getAsJsonObject().get("MedDd").getAsString());
    }

    @Test
    public void patientSearch() {
        open();
        // A name fragment and a patient number both search. The doctor name comes back as an empty
        // string, not absent.
        page.selectPatientSearch("김", 0);
        JsonArray list = listArg(awaitScripts("getPatientList(", 1).get(0));
        assertEquals(1, list.size());
        assertEquals("00005678", list.get(0).getAsJsonObject().get("PtNo").getAsString());
        assertEquals("", list.get(0).getAsJsonObject().get("MedDrNm").getAsString());
        page.selectPatientSearch("1234", 0);
        assertEquals("홍길동", listArg(awaitScripts("getPatientList(", 2).get(1)).get(0).getAsJsonObject().get("PtKorNm").getAsString());
    }

    @Test
    public void patientDetails() {
        // Captures every message the OkHttp client logger writes, at all levels, while the details
        // are fetched.
        List<String> logged = new ArrayList<>();
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        Handler log = new Handler() {
            @Override public void publish(LogRecord r) { logged.add(r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        okhttp.setLevel(Level.ALL);
        okhttp.addHandler(log);
        open();
        page.selectPatientInfo(PT);
        JsonObject info = objectArg(awaitScripts("getPatientInfo(", 1).get(0));
        // Removed before asserting, so this handler does not keep collecting from later requests.
        okhttp.removeHandler(log);
        // Patient data stays out of the device log.
        assertFalse(logged.stream().anyMatch(l -> l.contains("800101")));
        assertEquals(day(-300), info.get("DiagnosisSubDd8").getAsString());
        assertEquals("800101", info.get("InsurdSsn1").getAsString());
        assertEquals("1234567", info.get("InsurdSsn2").getAsString());
        assertEquals("시범의원", info.get("HosNm").getAsString());

        // An unknown patient shows a toast and adds no second getPatientInfo script.
        page.selectPatientInfo("99999999");
        await("no patient", () -> "환자 정보를 확인해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, scripts("getPatientInfo(").size());
    }

    /** The page's argument: a quoted string of JSON with escaped quotes. */
    private static JsonArray orderInfo(String script) {
        // Strips the (' ') wrapper and unescapes \" so the quoted argument parses as a JSON array.
        String arg = script.substring(script.indexOf("('") + 2, script.lastIndexOf("'"));
        return new Gson().fromJson(arg.replace("\\\"", "\""), JsonArray.class);
    }

    @Test
    public void pastOrders() {
        open();
        // Three visits come back newest first, at 30, 200 and 300 days ago.
        page.selectPatientOrderInfo(PT);
        JsonArray visits = orderInfo(awaitScripts("getPatientOrderInfoJSON(", 1).get(0));
        assertEquals(3, visits.size());
        List<String> days = new ArrayList<>();
        visits.forEach(v -> days.add(v.getAsJsonObject().getAsJsonObject("param").get("ToDd").getAsString()));
        assertEquals(List.of(day(-30), day(-200), day(-300)), days);
        assertEquals("타이레놀정", visits.get(0).getAsJsonObject().getAsJsonArray("PatientPastMedicalRecordInfos")
                .get(0).getAsJsonObject().get("CodeNm").getAsString());

        page.selectPatientOrderInfo("00005678");
        JsonArray older = orderInfo(awaitScripts("getPatientOrderInfoJSON(", 2).get(1));
        assertEquals(1, older.size());
        assertEquals(day(-500), older.get(0).getAsJsonObject().getAsJsonObject("param").get("ToDd").getAsString());

        // A patient chosen before the first one's records have come: only the second one's show.
        page.selectPatientOrderInfo(PT);
        // Both requests go out together; awaiting the third script and finding a single visit
        // shows that only the later patient's answer is shown.
        page.selectPatientOrderInfo("00005678");
        JsonArray second = orderInfo(awaitScripts("getPatientOrderInfoJSON(", 3).get(2));
        assertEquals(1, second.size());
        assertEquals(day(-500), second.get(0).getAsJsonObject().getAsJsonObject("param").get("ToDd").getAsString());
    }

    /** Two records of the same day and send count are equal in the order. */
    @Test
    public void pastOrdersOfTheSameDayCompareEqual() {
        PatientOrderInfoRO a = new PatientOrderInfoRO();
        a.setParam(new PatientOrderInfoPO(new PatientOrderListPO("1001", PT), day(-30), null, 1));
        PatientOrderInfoRO b = new PatientOrderInfoRO();
        b.setParam(new PatientOrderInfoPO(new PatientOrderListPO("1001", PT), day(-30), null, 1));
        // compareTo returns zero for the same object and for an equal copy.
        assertEquals(0, a.compareTo(a));
        assertEquals(0, a.compareTo(b));
    }

    @Test
    public void patientHistoryAllAndByType() {
        open();
        page.selectPatientHistory(PT);
        // One request produces five scripts: one for all records and one for each type T, W, V and
        // Q.
        List<String> found = awaitScripts("getPatientHistory(", 5);
        for (String style : new String[]{"all", "T", "W", "V", "Q"}) {
            String script = found.stream().filter(s -> s.startsWith("getPatientHistory('" + style + "'")).findFirst().orElseThrow();
            // PT has two records, one of type T and one of type W, so the V and Q lists are empty.
            int expected = style.equals("all") ? 2 : style.equals("T") || style.equals("W") ? 1 : 0;
            assertEquals(style, expected, listArg(script).size());
        }
    }

    @Test
    public void hospitalHistoryList() {
        open();
        // With no range, the hospital's whole history lists two records.
        page.selectHistoryList();
        assertEquals(2, listArg(awaitScripts("getPatientHistory('all'", 1).get(0)).size());
        String from = day(-40);
        String to = day(-20);
        // from is dashed and to is not, so both date forms are accepted; the range from 40 to 20
        // days ago keeps the one record dated day(-30).
        page.selectHistoryList(from.substring(0, 4) + "-" + from.substring(4, 6) + "-" + from.substring(6), to);
        JsonArray list = listArg(awaitScripts("getPatientHistory('all'", 2).get(1));
        assertEquals(1, list.size());
        assertEquals(day(-30), list.get(0).getAsJsonObject().get("ImgDd").getAsString());
    }

    @Test
    public void deleteASavedChart() throws Exception {
        open();
        // A long name wraps the prompt to three lines: the box grows to hold it and both buttons.
        page.deleteHistory("수술 동의서", "홍길동 (보호자 김철수, 외래 재진 환자, 정형외과 수술 예정)", PT, day(-30), "3", day(-30), "1", "수술 동의서", "T");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Idling lets the dialog lay out before the button's position is measured.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(confirm.findViewById(R.id.btn_confirm_complete).getBottom() <= confirm.findViewById(R.id.lv_alert).getHeight());
        // Confirming deletes the T record, evaluates historyReload() and leaves only the W record
        // on the server.
        confirm.findViewById(R.id.btn_confirm_complete).performClick();
        awaitScripts("historyReload()", 1);
        assertEquals("삭제 되었습니다.", ShadowToast.getTextOfLatestToast());
        // standIns.post queries the server directly, without going through the app, to see what is
        // left.
        JsonArray left = standIns.post("SP_SelectReportImageInfoRequest", "{\"HosCd\":\"1001\",\"PtNo\":\"" + PT + "\"}")
                .getAsJsonArray("ReportImageInfos");
        assertEquals(1, left.size());
        assertEquals("W", left.get(0).getAsJsonObject().get("ImgType").getAsString());
    }

    @Test
    public void formLists() {
        open();
        // One request produces four scripts, one for each form kind, and Agreement lists three
        // forms.
        page.getImageReportList();
        List<String> lists = awaitScripts("getImageReportList(", 4);
        for (String[] c : new String[][]{{"Agreement", "3"}, {"PenChart", "1"}, {"Consulting", "1"}, {"Questionnaire", "1"}}) {
            String script = lists.stream().filter(s -> s.startsWith("getImageReportList('" + c[0] + "'")).findFirst().orElseThrow();
            assertEquals(c[0], Integer.parseInt(c[1]), listArg(script).size());
        }
    }

    @Test
    public void referenceFolders() {
        open();
        // true means a request was sent; the root holds one folder and two files, listed in this
        // order.
        assertTrue(page.getFolderList(""));
        JsonArray files = listArg(awaitScripts("getMoreInfoJSON(", 1).get(0));
        List<String> names = new ArrayList<>();
        files.forEach(f -> names.add(f.getAsJsonObject().get("FileNm").getAsString()));
        assertEquals(List.of("forms", "guide.pdf", "notice.txt"), names);
        assertEquals("folder", files.get(0).getAsJsonObject().get("FileType").getAsString());

        // A folder entry: the page asks for its path below the reference folder.
        assertTrue(page.getFolderList("/forms"));
        JsonArray inside = listArg(awaitScripts("getMoreInfoJSON(", 2).get(1));
        assertEquals("reference/1001/forms/consent.txt", inside.get(0).getAsJsonObject().get("FilePath").getAsString());

        // With no reference folder saved, the call returns false and shows a toast instead.
        prefs.edit().putString("moreInfoServerFolder", "").commit();
        assertFalse(page.getFolderList(""));
        assertEquals("서버 설정이 필요 합니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referenceFileText() throws Exception {
        open();
        page.getFolderFileInfo("reference/1001/notice.txt", "txt");
        String script = awaitScripts("viewFileData(", 1).get(0);
        // The file's text arrives as a JSON string of Base64, decoded with the MIME decoder, which
        // accepts line breaks.
        String b64 = new Gson().fromJson(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')), String.class);
        assertTrue(new String(Base64.getMimeDecoder().decode(b64), "UTF-8").startsWith("진료 안내"));
    }

    @Test
    public void referencePdfOpensThroughTheFileProvider() throws Exception {
        open();
        // Called from its own thread; the PDF is saved under the files directory and opened by a
        // VIEW intent through the app's FileProvider authority.
        fromBridgeThread(() -> page.getFolderFilePdfInfo("reference/1001/guide.pdf", "pdf"));
        await("viewer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.zenlevio.seegene.seechart.seesign.provider", view.getData().getAuthority());
        File saved = activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".pdf"))[0];
        assertTrue(saved.length() > 100);
        // After one more virtual second, the page's click lock is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("clickLock = false;", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void checkUpRegistration() {
        open();
        // A registered patient gets mjInfo with their details; 00005678 gets hideMjInfo instead.
        page.selectMjInfo(PT);
        assertEquals("홍길동", objectArg(awaitScripts("mjInfo(", 1).get(0)).get("PtKorNm").getAsString());
        page.selectMjInfo("00005678");
        awaitScripts("hideMjInfo()", 1);
    }

    /**
     * Computed once when the class loads.
     */
    private static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    /**
     * Builds the answer JSON the save methods take; items is spliced in before the closing brace
     * and must start with a comma or be empty.
     */
    private static String answers(String items) {
        return "{\"HosCd\":\"1001\",\"CheckUpYear\":\"" + YEAR + "\",\"PtKorNm\":\"홍길동\",\"Ssn1\":\"800101\","
                + "\"Ssn2\":\"1234567\",\"HpNo\":\"010-1111-2222\",\"PtNo\":\"1234\"" + items + "}";
    }

    /**
     * Calls the getter with the given name; the default branch covers getMeBodyInfo.
     */
    private void get(String getter) {
        switch (getter) {
            case "getMjDefaultInfo": page.getMjDefaultInfo("1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222"); break;
            case "getMjCancerInfo": page.getMjCancerInfo("1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222"); break;
            case "getMjLifeInfo": page.getMjLifeInfo("1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222"); break;
            case "getMjInjiInfo": page.getMjInjiInfo("1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222"); break;
            default: page.getMeBodyInfo("1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222");
        }
    }

    /**
     * Asks the server directly for PT's type Q image records, to count the saved questionnaires.
     */
    private JsonArray questionnaires() throws Exception {
        return standIns.post("SP_SelectReportImageInfoRequest", "{\"HosCd\":\"1001\",\"PtNo\":\"" + PT + "\",\"ImgType\":\"Q\"}")
                .getAsJsonArray("ReportImageInfos");
    }

    @Test
    public void bodyMeasurements() {
        open();
        page.addMeasureBody(answers(",\"Height\":\"172\",\"Weight\":\"68\""));
        awaitScripts("addMjFinish()", 1);
        get("getMeBodyInfo");
        assertEquals("172", objectArg(awaitScripts("getMeBodyInfo(", 1).get(0)).get("Height").getAsString());
    }

    /** Each questionnaire is saved, rendered by the ITSM stand-in, saved as an image, and read back. */
    @Test
    public void questionnairesAreSavedRenderedAndReadBack() throws Exception {
        open();
        // Each row pairs a getter with one answer field; the i-th save sets that field to i+1 and
        // must add exactly one image record.
        String[][] kinds = {{"getMjDefaultInfo", "Item12"}, {"getMjCancerInfo", "Item13"}, {"getMjLifeInfo", "Item4"}, {"getMjInjiInfo", "Item1"}};
        for (int i = 0; i < kinds.length; i++) {
            String json = answers(",\"" + kinds[i][1] + "\":\"" + (i + 1) + "\"");
            switch (i) {
                case 0: page.addMjDefault(json); break;
                case 1: page.addMjCancer(json); break;
                case 2: page.addMjLife(json); break;
                default: page.addMjInji(json);
            }
            awaitScripts("addMjFinish()", i + 1);
            assertEquals(i + 1, questionnaires().size());
            get(kinds[i][0]);
            JsonObject stored = objectArg(awaitScripts(kinds[i][0] + "(", 1).get(0));
            assertEquals(String.valueOf(i + 1), stored.get(kinds[i][1]).getAsString());
        }
    }

    @Test
    public void addMjImage() throws Exception {
        open();
        // The image is passed as Base64; the saved record keeps the given title as its FileNm.
        page.addMjImage("1234", "통증 문진표", "1", "aGVsbG8=");
        awaitScripts("addMjFinish()", 1);
        assertEquals("통증 문진표", questionnaires().get(0).getAsJsonObject().get("FileNm").getAsString());
    }

    /**
     * Pops the next activity started for a result; each chart call below is read right after it is
     * made.
     */
    private Intent started() {
        Intent i = shadowOf(activity).getNextStartedActivityForResult().intent;
        return i;
    }

    @Test
    public void chartScreensOpenWithTheirExtras() {
        open();
        // X0101 is listed in ITSM_FORM_CDS and opens ImageItsmChartWriteActivity, while A100 below
        // opens ImageChartWriteActivity, so the code is awaited before drawing.
        await("form codes", () -> prefs.getString("ITSM_FORM_CDS", "").contains("X0101"));
        page.drawChart(PT, "X0101", "T", "시술 동의서", "4");
        Intent itsm = started();
        assertEquals(ImageItsmChartWriteActivity.class.getName(), itsm.getComponent().getClassName());
        assertEquals("4", itsm.getStringExtra("rgtCertNo"));
        page.drawChart(PT, "A100", "T", "수술 동의서", "4");
        Intent form = started();
        assertEquals(ImageChartWriteActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("A100", form.getStringExtra("formCd"));
        page.editDrawChart(PT, "charts/1001/00001234/saved_1.png");
        assertEquals("charts/1001/00001234/saved_1.png", started().getStringExtra("imgPath"));
        page.cameraChart(PT, "P100", "펜차트", "W");
        assertEquals(CameraChartWriteActivity.class.getName(), started().getComponent().getClassName());
        page.galleryChart(PT, "C100", "상담 기록지", "V");
        assertEquals(GalleryChartWriteActivity.class.getName(), started().getComponent().getClassName());
        page.scanChart(PT, "A100", "수술 동의서", "T", "charts/1001/00001234/saved_1.png");
        assertEquals("charts/1001/00001234/saved_1.png", started().getStringExtra("formPath"));
        page.makeMjDefaultImage(PT, "1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222", "N");
        assertEquals("N", started().getStringExtra("seniorFlag"));
        page.makeMjLifeImage(PT, "1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222", "Y", "N");
        assertEquals("N", started().getStringExtra("drinkFlag"));
        page.makeMjCancerImage(PT, "1001", YEAR, "홍길동", "800101", "1234567", "010-1111-2222", "Y");
        Intent cancer = started();
        assertEquals(MJCancerImageActivity.class.getName(), cancer.getComponent().getClassName());

        // A marker script is evaluated first, so the assertion cannot pass on an earlier
        // historyReload(); RESULT_OK from either screen must evaluate it again.
        for (Intent screen : new Intent[]{form, cancer}) {
            webView.evaluateJavascript("before", null);
            shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, null);
            assertEquals("historyReload()", shadowOf(webView).getLastEvaluatedJavascript());
        }
    }

    /** A server that answers every request with an error status. */
    private static HttpServer failing() throws Exception {
        // Port 0 lets the system pick a free port; every path answers 500 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void errorStatusIsAFailure() throws Exception {
        HttpServer failing = failing();
        String failingUrl = "127.0.0.1:" + failing.getAddress().getPort();
        try {
            // The ITSM server fails: no form codes, and a questionnaire gets no image record.
            prefs.edit().putString("ITSM_URL", "http://" + failingUrl + "/").commit();
            activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
            webView = activity.findViewById(R.id.webView);
            page = (WebViewInterface) shadowOf(webView).getJavascriptInterface("Android");
            await("tablet folders", () -> !prefs.getString("serverFolder", "").isEmpty());
            page.addMjDefault(answers(",\"Item12\":\"1\""));
            await("failure", () -> ShadowToast.shownToastCount() == 1);
            assertEquals("잠시 후 다시 이용해 주세요.", ShadowToast.getTextOfLatestToast());
            assertEquals(0, questionnaires().size());

            // The chart server fails too: each request ends in its failure.
            prefs.edit().putString("SERVER_URL", failingUrl).commit();
            activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
            webView = activity.findViewById(R.id.webView);
            page = (WebViewInterface) shadowOf(webView).getJavascriptInterface("Android");
            // Past orders and a questionnaire save each add one toast; selectMjInfo hides the form
            // instead, and addMjFinish() is never evaluated.
            page.selectPatientOrderInfo(PT);
            await("past orders", () -> ShadowToast.shownToastCount() == 2);
            page.addMjDefault(answers(""));
            await("questionnaire", () -> ShadowToast.shownToastCount() == 3);
            page.selectMjInfo(PT);
            awaitScripts("hideMjInfo()", 1);
            assertTrue(scripts("addMjFinish()").isEmpty());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void failedRequest() {
        open();
        // Stopping StandIns before the search makes the request fail with the same toast as an
        // error status.
        standIns.stop();
        page.selectPatientSearch("김", 0);
        await("failure", () -> "잠시 후 다시 이용해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Robolectric tests that start each chart screen with the intent extras its caller sends, then
 * drive it with taps, dialogs and stylus events. A StandIns instance is built before each test and
 * stopped after it; the tests query it through post to check what each save stored. A chart's
 * pages are judged by the first child of spenChartViewContainer, a DrawView. The shared helper
 * write goes through the pen colour, pen width, undo, eraser and paging, and saveAndCheck compares
 * the stored history before and after a save. Further tests cover questionnaire uploads, failed
 * and refused saves, and the back key.
 */
package com.zenlevio.seegene.seechart.seesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlevio.seegene.seechart.seesign.commons.DrawView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/** Each chart screen started with the intent its caller builds, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChartScreensTest {

    /**
     * Patient number used in the extras and in the history queries for most tests.
     */
    private static final String PT = "00001234";
    /**
     * Path of a stored two-page chart; the scan, edit and back tests open it.
     */
    private static final String SAVED = "charts/1001/00001234/saved_1.png";
    private StandIns standIns;

    @Before
    public void setUp() throws Exception {
        // A new StandIns for each test, so each test starts from the state the StandIns
        // constructor sets up.
        standIns = new StandIns();
    }

    @After
    public void tearDown() {
        // Stops it even after failedUploadCanBeSavedAgain has restarted the chart server.
        standIns.stop();
    }

    /**
     * Extras come in key/value pairs: ("ptNo", PT) puts "ptNo" → "00001234". An odd count makes
     * extras[k + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static Intent intent(Class<?> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so each screen's start-up
        // work has begun by the time it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Null means no DrawView has been added yet; awaitPages relies on this to detect that the
     * pages have loaded.
     */
    static DrawView drawView(Activity a) {
        ViewGroup container = a.findViewById(R.id.spenChartViewContainer);
        // The cast assumes that the container's first child, once present, is always a DrawView.
        return container.getChildCount() == 0 ? null : (DrawView) container.getChildAt(0);
    }

    private static DrawView awaitPages(Activity a) {
        // Waits under the label "pages" until a DrawView is present in the container.
        StandIns.await("pages", () -> drawView(a) != null);
        return drawView(a);
    }

    /**
     * One stylus stroke of three events: down at (100,100), move to (180,160) and up at (260,240),
     * 10 ms apart and at full pressure. The tests count each call as one more entry in
     * getDrawSize.
     */
    static void stroke(DrawView view) {
        long t = SystemClock.uptimeMillis();
        float[][] points = {{100, 100}, {180, 160}, {260, 240}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
            // The tool type is set to stylus on every event, so DrawView receives pen input rather
            // than finger input.
            p.toolType = MotionEvent.TOOL_TYPE_STYLUS;
            MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
            c.x = points[i][0];
            c.y = points[i][1];
            c.pressure = 1;
            // The arguments after the coordinates are metaState 0, buttonState 0, precision 1 on
            // both axes, and device, edge flags, source and flags all 0.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 1, new MotionEvent.PointerProperties[]{p},
                    new MotionEvent.PointerCoords[]{c}, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(e);
            // Each event is recycled right after dispatch, because MotionEvent.obtain takes it
            // from a shared pool.
            e.recycle();
        }
    }

    private static void click(Activity a, int id) {
        // The control is checked to be enabled first, so a disabled control fails the test instead
        // of the click being silently ignored.
        assertTrue(a.findViewById(id).isEnabled());
        a.findViewById(id).performClick();
        // The condition holds at once; the wait gives the click's follow-up work its turn before
        // the next assertion.
        StandIns.await("click", () -> true);
    }

    /** Pen colour through the colour wheel, pen width through the seek bar, undo, clear, paging. */
    private static void write(Activity a, DrawView view) {
        click(a, R.id.btChartPen);
        // Item 0 of the pen menu opens the colour dialog; the wheel is its first custom child.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView wheel = (ColorPickerView) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        // Touches near the right edge at half height, a point on the wheel away from black, so the
        // assertion that follows can prove the colour changed.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.getWidth() - 5f, wheel.getHeight() / 2f, 0);
        wheel.dispatchTouchEvent(touch);
        int picked = wheel.getSelectedColor();
        // Must differ from black; otherwise the getColor check could pass without the picker
        // having any effect.
        assertNotEquals(Color.BLACK, picked);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.await("colour", () -> true);
        assertEquals(picked, view.getColor());

        click(a, R.id.btChartPen);
        // Item 1 of the pen menu opens the width dialog; a seek bar progress of 17 is expected to
        // become a line width of exactly 17.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog width = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) width.findViewById(R.id.seekBar1)).setProgress(17);
        width.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.await("width", () -> true);
        assertEquals(17, view.getLineWidth());

        // Two strokes give 2, undo gives 1 and the eraser clears to 0, which shows each control
        // acts on the stroke list.
        stroke(view);
        stroke(view);
        assertEquals(2, view.getDrawSize());
        click(a, R.id.btChartUndo);
        assertEquals(1, view.getDrawSize());
        click(a, R.id.btChartEraser);
        assertEquals(0, view.getDrawSize());
        // Paging is checked only when there is a second page, because single-page charts have
        // nowhere to go.
        if (view.getTotalPage() > 1) {
            click(a, R.id.btChartNext);
            assertEquals(2, view.getCurrentPage());
            click(a, R.id.btChartPrevious);
            assertEquals(1, view.getCurrentPage());
        }
        // Ends on a stroke, so the following save has unsaved drawing to store.
        stroke(view);
    }

    /**
     * Asks for the patient's stored charts of one image type; saveAndCheck assumes the newest is
     * at index 0.
     */
    private JsonArray history(String imgType) throws Exception {
        return standIns.post("SP_SelectReportImageInfoRequest",
                "{\"HosCd\":\"1001\",\"PtNo\":\"" + PT + "\",\"ImgType\":\"" + imgType + "\"}").getAsJsonArray("ReportImageInfos");
    }

    /**
     * Returns the stored content of one chart. Pages are joined by "|SEECHART|", so "a|SEECHART|b"
     * splits into 2 pages; the pipes are escaped because split takes a regex.
     */
    private String pagesAt(String path) throws Exception {
        return standIns.post("SP_SelectReportImageReturnRequest", "{\"ImgPath\":\"" + path + "\"}").get("ReportImageString").getAsString();
    }

    /** Saves, then checks that the stand-in holds one more chart of imgType with every page. */
    private void saveAndCheck(Activity a, DrawView view, String imgType) throws Exception {
        // Counts before the save, so a chart that was already stored cannot satisfy the "+1"
        // check.
        int before = history(imgType).size();
        int pages = view.getTotalPage();
        click(a, R.id.btChartSave);
        // The screen finishes on its own after a successful upload; RESULT_OK is what its caller
        // sees.
        StandIns.await("save", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonArray after = history(imgType);
        assertEquals(before + 1, after.size());
        JsonObject newest = after.get(0).getAsJsonObject();
        // ImgCount comes back as a string and must equal the number of pages in the DrawView, e.g.
        // "2" for the two-page A100 form.
        assertEquals(String.valueOf(pages), newest.get("ImgCount").getAsString());
        assertEquals(pages, pagesAt(newest.get("ImgPath").getAsString()).split("\\|SEECHART\\|").length);
    }

    @Test
    public void imageChartWritesOnTheServersForm() throws Exception {
        ImageChartWriteActivity a = start(ImageChartWriteActivity.class,
                intent(ImageChartWriteActivity.class, "ptNo", PT, "formCd", "A100", "imgType", "T"));
        DrawView view = awaitPages(a);
        // Form A100 yields two pages.
        assertEquals(2, view.getTotalPage());
        write(a, view);
        saveAndCheck(a, view, "T");
        // The stored file name is the form's name, not any extra passed in.
        assertEquals("수술 동의서", history("T").get(0).getAsJsonObject().get("FileNm").getAsString());

        ImageChartWriteActivity unknown = start(ImageChartWriteActivity.class,
                intent(ImageChartWriteActivity.class, "ptNo", PT, "formCd", "X999", "imgType", "T"));
        // An unknown form code X999 has no pages, so the screen closes with RESULT_CANCELED
        // instead of showing a DrawView.
        StandIns.await("unknown form", unknown::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unknown).getResultCode());
    }

    @Test
    public void itsmChartWithUnpaidItems() throws Exception {
        ImageItsmChartWriteActivity a = start(ImageItsmChartWriteActivity.class, intent(ImageItsmChartWriteActivity.class,
                "ptNo", PT, "formCd", "H1000", "imgType", "T", "formNm", "비급여 동의서", "rgtCertNo", "4"));
        DrawView view = awaitPages(a);
        assertEquals(1, view.getTotalPage());
        write(a, view);
        saveAndCheck(a, view, "T");
    }

    @Test
    public void editChartSavesBackToTheSameRecord() throws Exception {
        // Content and record count are read before the edit to prove the save overwrites the same
        // record instead of adding one.
        String before = pagesAt(SAVED);
        int records = history("T").size();
        ImageEditChartWriteActivity a = start(ImageEditChartWriteActivity.class,
                intent(ImageEditChartWriteActivity.class, "ptNo", PT, "imgPath", SAVED));
        DrawView view = awaitPages(a);
        assertEquals(2, view.getTotalPage());
        write(a, view);
        click(a, R.id.btChartSave);
        StandIns.await("save", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(records, history("T").size());
        String after = pagesAt(SAVED);
        // Same number of records and pages, but new content at the same path.
        assertNotEquals(before, after);
        assertEquals(2, after.split("\\|SEECHART\\|").length);
    }

    /** Plays the camera: a photo written at the output Uri, then RESULT_OK. */
    private static void takePhoto(Activity a) throws Exception {
        // Waits until the screen has launched the camera intent.
        StandIns.await("camera", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo is written through the content resolver at the Uri the screen supplied; the
        // screen has to read the picture from there, since the result intent carries no data.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = a.getContentResolver().openOutputStream(output)) {
            // A 600×800 JPEG; the exact pixels do not matter, only that it decodes.
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        StandIns.await("photo", () -> true);
    }

    /** btAddNote, then item (0 camera, 1 gallery) of its dialog. */
    private static void addPage(Activity a, int item) {
        // The dialog's items are 0 for camera and 1 for gallery.
        click(a, R.id.btAddNote);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void cameraChartStartsWithAPhoto() throws Exception {
        // The camera screen shows no pages until its first photo arrives, so the photo is taken
        // before awaitPages.
        CameraChartWriteActivity a = start(CameraChartWriteActivity.class, intent(CameraChartWriteActivity.class,
                "ptNo", PT, "formCd", "P100", "formNm", "펜차트", "imgType", "W"));
        takePhoto(a);
        DrawView view = awaitPages(a);
        assertEquals(1, view.getTotalPage());
        addPage(a, 0);
        takePhoto(a);
        // A second photo through btAddNote appends a page instead of replacing the first.
        assertEquals(2, view.getTotalPage());
        write(a, view);
        saveAndCheck(a, view, "W");
    }

    /** The gallery's content provider: it serves the picked file's bytes, and no file path. */
    public static class PickedImages extends ContentProvider {
        /**
         * The file served for every Uri; the gallery test swaps it between picks to feed an image
         * and then a non-image.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns no cursor, so the screen cannot learn a file path and has to read the bytes
            // through openFile.
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opened read-only for each request, so the current value of file is what gets read.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Always reports PNG, even for notes.txt, so the refusal in the gallery test has to
            // come from decoding failing and not from the MIME type.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Bitmap photo() {
        // A 600×800 bitmap filled with one solid colour, used both for camera photos and for
        // gallery picks.
        Bitmap b = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 220, 240));
        return b;
    }

    @Test
    public void galleryChartStartsWithAPickedImage() throws Exception {
        PickedImages.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(PickedImages.file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(PickedImages.class, "picked.images");
        GalleryChartWriteActivity a = start(GalleryChartWriteActivity.class, intent(GalleryChartWriteActivity.class,
                "ptNo", PT, "formCd", "C100", "formNm", "상담 기록지", "imgType", "V"));
        StandIns.await("gallery", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // The gallery is opened through a chooser; its result carries the picked Uri as data.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/1")));
        DrawView view = awaitPages(a);
        // Once the first picture has loaded, the add-page button is visible and the save label
        // fits on one line.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btAddNote).getVisibility());
        assertEquals(1, ((TextView) a.findViewById(R.id.btChartSave)).getLineCount());
        // A file that is no image adds no page.
        File picked = PickedImages.file;
        PickedImages.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.writeString(PickedImages.file.toPath(), "no image");
        addPage(a, 1);
        Intent broken = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(broken, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/2")));
        // A file that cannot be decoded shows this toast and leaves the page count at 1.
        StandIns.await("refused", () -> "이미지를 읽을 수 없습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, view.getTotalPage());
        PickedImages.file = picked;
        addPage(a, 1);
        Intent more = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(more, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/3")));
        // After the real image is restored, one more pick makes two pages.
        StandIns.await("page", () -> view.getTotalPage() == 2);
        write(a, view);
        saveAndCheck(a, view, "V");
    }

    @Test
    public void scanChartOpensASavedChart() throws Exception {
        ScanChartWriteActivity a = start(ScanChartWriteActivity.class, intent(ScanChartWriteActivity.class, "ptNo", PT,
                "formCd", "A100", "formNm", "수술 동의서", "imgType", "T", "formPath", SAVED));
        DrawView view = awaitPages(a);
        assertEquals(2, view.getTotalPage());
        write(a, view);
        saveAndCheck(a, view, "T");
    }

    /** Stores answers for the patient as the page's questionnaire save would. */
    private void storeAnswers(String request, String listKey, int from, int to) throws Exception {
        // Builds the common fields that the questionnaire screens receive as extras, then one Item
        // key for each number from from to to.
        StringBuilder info = new StringBuilder("{\"HosCd\":\"1001\",\"CheckUpYear\":\"2026\",\"PtKorNm\":\"홍길동\","
                + "\"Ssn1\":\"800101\",\"Ssn2\":\"1234567\",\"HpNo\":\"010-1111-2222\",\"PtNo\":\"" + PT + "\"");
        for (int i = from; i <= to; i++) {
            // Answers alternate deterministically: "1" when the number is divisible by three,
            // otherwise "2", so Item3 is "1" and Item4 is "2".
            info.append(",\"Item").append(i).append("\":\"").append(i % 3 == 0 ? "1" : "2").append('"');
        }
        // returnValue 1 is taken as a successful save.
        assertEquals(1, standIns.post(request, "{\"" + listKey + "\":[" + info + "}]}").get("returnValue").getAsInt());
    }

    /**
     * Each flag is sent with the value "Y"; without any tap, the screen must draw the stored
     * answers, upload them as one chart of type "Q" and finish with RESULT_OK.
     */
    private void mjScreen(Class<? extends Activity> screen, int pages, String... flags) throws Exception {
        int before = history("Q").size();
        Intent intent = intent(screen, "ptNo", PT, "hosCd", "1001", "checkUpYear", "2026", "ptKorNm", "홍길동",
                "ssn1", "800101", "ssn2", "1234567", "hpNo", "010-1111-2222");
        for (String flag : flags) {
            intent.putExtra(flag, "Y");
        }
        Activity a = start(screen, intent);
        StandIns.await("upload", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonArray after = history("Q");
        assertEquals(before + 1, after.size());
        String path = after.get(0).getAsJsonObject().get("ImgPath").getAsString();
        // The page count expected depends on the screen and its flags.
        assertEquals(pages, pagesAt(path).split("\\|SEECHART\\|").length);
    }

    @Test
    public void defaultQuestionnaireIsDrawnAndUploaded() throws Exception {
        storeAnswers("SP_SaveMobileQuestionnaireRsltInfoRequest", "QuestionnaireRsltInfos", 1, 102);
        // Items 1 to 102 with seniorFlag give 2 pages.
        mjScreen(MJDefaultImageActivity.class, 2, "seniorFlag");
    }

    @Test
    public void lifeQuestionnaireIsDrawnAndUploaded() throws Exception {
        storeAnswers("SP_SaveMobileLifeHabitRsltInfoRequest", "LifeHabitRsltInfos", 1, 89);
        // Items 1 to 89 with smokeFlag and drinkFlag give 6 pages.
        mjScreen(MJLifeImageActivity.class, 6, "smokeFlag", "drinkFlag");
    }

    @Test
    public void cancerQuestionnaireIsDrawnAndUploaded() throws Exception {
        storeAnswers("SP_SaveMobileCancerQuestionRsltInfoRequest", "CancerQuestionRsltInfos", 1, 101);
        // Items 1 to 101 with manFlag give 2 pages.
        mjScreen(MJCancerImageActivity.class, 2, "manFlag");
    }

    /** After a failed upload the progress is gone and a second save goes through. */
    @Test
    public void failedUploadCanBeSavedAgain() throws Exception {
        ScanChartWriteActivity a = start(ScanChartWriteActivity.class, intent(ScanChartWriteActivity.class, "ptNo", PT,
                "formCd", "A100", "formNm", "수술 동의서", "imgType", "T", "formPath", SAVED));
        // One stroke is drawn so that the save has something to upload.
        stroke(awaitPages(a));
        // All servers are stopped before the save, so the upload fails.
        standIns.stop();
        click(a, R.id.btChartSave);
        // The failure is detected by the save button becoming enabled again; the screen must stay
        // open, the pen usable and both progress indicators gone.
        StandIns.await("failure", () -> a.findViewById(R.id.btChartSave).isEnabled());
        assertFalse(a.isFinishing());
        assertTrue(a.findViewById(R.id.btChartPen).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.progressChartLayout).getVisibility());
        assertFalse(a.progressDialog.isShowing());
        // Only the chart server is restarted, on its old port, and the same screen's second save
        // then has to succeed.
        standIns.chart.start(standIns.chartPort);
        click(a, R.id.btChartSave);
        StandIns.await("save", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** A save the server refuses shows its message and gives the controls back. */
    @Test
    public void refusedSaveCanBeTriedAgain() {
        // The record at SAVED is not this patient's, so the server refuses to replace it.
        ImageEditChartWriteActivity a = start(ImageEditChartWriteActivity.class,
                intent(ImageEditChartWriteActivity.class, "ptNo", "00005678", "imgPath", SAVED));
        stroke(awaitPages(a));
        click(a, R.id.btChartSave);
        // The server's refusal message is shown as a toast; the screen stays open with save and
        // cancel enabled so the user can try again.
        StandIns.await("refused", () -> "수정할 기록이 없습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue(a.findViewById(R.id.btChartSave).isEnabled());
        assertTrue(a.findViewById(R.id.btChartCancel).isEnabled());
    }

    /** Back before any page is there closes the screen, also after a failed load. */
    @Test
    public void backWhileLoadingCloses() {
        // A path with no stored chart makes the load fail with one toast.
        ScanChartWriteActivity missing = start(ScanChartWriteActivity.class, intent(ScanChartWriteActivity.class, "ptNo", PT,
                "formCd", "A100", "formNm", "수술 동의서", "imgType", "T", "formPath", "charts/1001/00001234/none.png"));
        StandIns.await("failure", () -> ShadowToast.shownToastCount() == 1);
        // An unknown form on the itsm screen makes a second toast; the gallery screen gets no
        // picture at all.
        ImageItsmChartWriteActivity unknown = start(ImageItsmChartWriteActivity.class, intent(ImageItsmChartWriteActivity.class,
                "ptNo", PT, "formCd", "X999", "imgType", "T", "formNm", "없는 서식", "rgtCertNo", "4"));
        StandIns.await("failure", () -> ShadowToast.shownToastCount() == 2);
        GalleryChartWriteActivity gallery = start(GalleryChartWriteActivity.class, intent(GalleryChartWriteActivity.class,
                "ptNo", PT, "formCd", "C100", "formNm", "상담 기록지", "imgType", "V"));
        // Back must finish all three, although none of them has a page.
        for (Activity a : new Activity[]{missing, unknown, gallery}) {
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void backTwiceLeavesOnlyWithUnsavedStrokes() {
        ScanChartWriteActivity a = start(ScanChartWriteActivity.class, intent(ScanChartWriteActivity.class, "ptNo", PT,
                "formCd", "A100", "formNm", "수술 동의서", "imgType", "T", "formPath", SAVED));
        stroke(awaitPages(a));
        // With an unsaved stroke, the first back only warns through this toast.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("저장되지 않은 내용이 있습니다. 작성을 취소 하시겠습니까?", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // The second back closes the screen with RESPONSE_RECORD_CLOSE.
        assertEquals(ScanChartWriteActivity.RESPONSE_RECORD_CLOSE, shadowOf(a).getResultCode());

        ScanChartWriteActivity clean = start(ScanChartWriteActivity.class, intent(ScanChartWriteActivity.class, "ptNo", PT,
                "formCd", "A100", "formNm", "수술 동의서", "imgType", "T", "formPath", SAVED));
        // Without strokes, a single back is enough.
        awaitPages(clean);
        clean.onBackPressed();
        assertTrue(clean.isFinishing());
    }

    @Test
    public void drawViewPagingAndUndoStayOnTheShownPage() {
        ScanChartWriteActivity a = start(ScanChartWriteActivity.class, intent(ScanChartWriteActivity.class, "ptNo", PT,
                "formCd", "A100", "formNm", "수술 동의서", "imgType", "T", "formPath", SAVED));
        DrawView view = awaitPages(a);
        // There is no page before page 1, so setPrePage returns false and the page stays the same.
        assertFalse(view.setPrePage());
        assertEquals(1, view.getCurrentPage());
        stroke(view);
        assertTrue(view.setNextPage());
        // The chart has two pages, so the second setNextPage returns false.
        assertFalse(view.setNextPage());
        assertEquals(2, view.getCurrentPage());
        // Undo and clear on page 2, which has no strokes, leave page 1's stroke, so the size stays
        // 1.
        view.setDrawUndo();
        view.setDrawClear();
        assertEquals(1, view.getDrawSize());
        stroke(view);
        assertTrue(view.setPrePage());
        // Back on page 1, undo removes that page's stroke and keeps the one on page 2: 2 → 1.
        view.setDrawUndo();
        assertEquals(1, view.getDrawSize());
        // Cancel closes the screen with RESPONSE_RECORD_CLOSE, the same code as leaving with back.
        click(a, R.id.btChartCancel);
        assertTrue(a.isFinishing());
        assertEquals(ScanChartWriteActivity.RESPONSE_RECORD_CLOSE, shadowOf(a).getResultCode());
    }
}

/*
 * Checks the app's dialogs under Robolectric: three dialog classes are shown over a plain host
 * activity, and ImageDialog is launched as an activity of its own. Each test acts through real
 * view clicks or dialog methods, then reads visibility, text, handler messages or the activity
 * result.
 */
package com.zenlevio.seegene.seechart.seesign.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zenlevio.seegene.seechart.seesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own host, created, started
     * and resumed by setup().
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The message shows, and the confirm button closes the dialog and tells the caller 200. */
    @Test
    public void alertDialogShowsMessageAndReportsConfirm() {
        List<Integer> received = new ArrayList<>();
        // The callback keeps only each message's what code; the true from add marks the message
        // handled.
        Handler callback = new Handler(Looper.getMainLooper(), msg -> received.add(msg.what));
        CustomAlertDialog dialog = new CustomAlertDialog(host, "저장 되었습니다.", callback);
        dialog.show();
        assertEquals("저장 되었습니다.", ((TextView) dialog.findViewById(R.id.tv_alert_message)).getText().toString());

        dialog.findViewById(R.id.btn_confirm_complete).performClick();
        // Runs what is queued on the main looper, where callback lives, so a message posted by the
        // click is delivered before received is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Exactly one message with what 200 must arrive; a second would fail this equality.
        assertEquals(List.of(200), received);
    }

    /** Without a message the confirm box keeps its layout's text and shows. */
    @Test
    public void confirmDialogWithoutAMessageShows() {
        // The third argument is the message, left null here together with the last one; show()
        // must still succeed and the name must reach its text view.
        CustomConfirmDialog dialog = new CustomConfirmDialog(host, "홍길동", null, null);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("홍길동", ((TextView) dialog.findViewById(R.id.tv_confirm_patitent_name)).getText().toString());
    }

    /** The progress dialog shows its layout, ignores back, and closePopup closes it. */
    @Test
    public void progressDialogStaysUntilClosed() {
        CustomProgressDialog dialog = new CustomProgressDialog(host);
        dialog.show();
        // Back is pressed while the dialog shows; it must stay up afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        assertTrue(dialog.closePopup());
        assertFalse(dialog.isShowing());
    }

    /** Look gives RESULT_OK, either cancel gives RESULT_CANCELED; each finishes the dialog. */
    @Test
    public void imageDialogButtonsSetTheResult() {
        // Each row pairs a button id with the result code it must set; in Android RESULT_OK is -1
        // and RESULT_CANCELED is 0.
        int[][] cases = {
                {R.id.btImageDialogLook, Activity.RESULT_OK},
                {R.id.btImageDialogCancel, Activity.RESULT_CANCELED},
                {R.id.btImageDialogTopCancel, Activity.RESULT_CANCELED},
        };
        for (int[] c : cases) {
            // A fresh ImageDialog is built per row, since each click finishes the activity it was
            // made in.
            ActivityController<ImageDialog> controller = Robolectric.buildActivity(ImageDialog.class).setup();
            ImageDialog dialog = controller.get();
            dialog.findViewById(c[0]).performClick();
            assertTrue(dialog.isFinishing());
            // The shadow reports the code given to setResult, which is RESULT_CANCELED (0) if
            // setResult was never called.
            assertEquals(c[1], shadowOf(dialog).getResultCode());
        }
    }
}

/*
 * Drives the document upload screen under Robolectric as a user would: the capture button opens
 * CameraActivity, its own capture button finishes it, and returnFrom hands the result back to
 * UploadDocActivity, which adds a numbered row. Rows are read through their view holders'
 * bindings, so a row must be laid out before row() can reach it. UploadDocActivity.documentCount
 * and SharedBytes.INSTANCE are static and outlive each test, so setUp resets both.
 */
package com.veltavia.digisales.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.binding.DocumentItemBinding;
import app.leads.ui.DocumentAdapter;
import app.ui.widget.SharedBytes;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.CameraActivity;
import com.veltavia.digisales.dashboard.NavigationActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UploadDocFlowTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // The counter is static and carries over between tests in the same process; without this
        // reset the first capture might not be named Document 1.
        UploadDocActivity.documentCount = 1;
        // Clears whatever an earlier capture left in the SharedBytes singleton, so each test sees
        // only its own.
        SharedBytes.INSTANCE.data = null;
    }

    @Test
    public void drawerOpensUploadWhereTwoCapturesListTwoNumberedPagesAndOnePreviews() {
        NavigationActivity dashboard = app.login();
        AppDriver.drawer(dashboard, "Upload Documents");
        UploadDocActivity upload = AppDriver.next(dashboard, UploadDocActivity.class);

        CameraActivity camera = openCamera(upload);
        // the device's back camera (DeviceCamera), its picture turned by CameraPreview for portrait
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals("90", camera.camera.getParameters().get("rotation"));
        // Kept so the preview below can be checked against the camera's configured picture width.
        int pictureWidth = camera.camera.getParameters().getPictureSize().width;
        camera.findViewById(R.id.captureButton).performClick();
        returnFrom(camera, upload);
        capture(upload);

        assertEquals("Document 1", row(upload, 0).fileName.getText().toString());
        assertEquals("Document 2", row(upload, 1).fileName.getText().toString());
        assertEquals("Customer Declartion Form", row(upload, 1).type.getText().toString());
        // Both rows must be laid out, since row() reads holders that RecyclerView only gives for
        // laid-out positions.
        assertEquals(2, upload.documentRecyclerView.getChildCount());

        row(upload, 1).getRoot().findViewById(R.id.viewDoc).performClick();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.imagePreview)).getDrawable()).getBitmap();
        // Equal widths show the preview holds the picture at the size the camera was set to take
        // it.
        assertEquals(pictureWidth, shown.getWidth());
        preview.findViewById(R.id.cancelButton).performClick();
        assertFalse(preview.isShowing());
    }

    @Test
    public void deleteAsksRemovesOnOkAndNumbersOnFromOneOnceEmpty() {
        UploadDocActivity upload = Robolectric.buildActivity(UploadDocActivity.class).setup().get();
        capture(upload);
        capture(upload);

        // Trace: two captures made Document 1 and Document 2; the negative button leaves both, the
        // positive one removes the first, so Document 2 moves up to position 0.
        delete(upload, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, upload.adapter.getItemCount());
        delete(upload, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, upload.adapter.getItemCount());
        assertEquals("Document 2", row(upload, 0).fileName.getText().toString());

        capture(upload);
        // Numbers keep counting while rows remain: the third capture is Document 3, not a reused
        // number.
        assertEquals("Document 3", row(upload, 1).fileName.getText().toString());
        // The higher position goes first, so position 0 still names a row after that removal.
        delete(upload, 1, DialogInterface.BUTTON_POSITIVE);
        delete(upload, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, upload.adapter.getItemCount());
        capture(upload);
        // Once the list was empty the counter started over, so the next capture is Document 1
        // again.
        assertEquals("Document 1", row(upload, 0).fileName.getText().toString());
    }

    @Test
    public void cancellingTheCameraAddsNothing() {
        UploadDocActivity upload = Robolectric.buildActivity(UploadDocActivity.class).setup().get();
        CameraActivity camera = openCamera(upload);
        camera.onBackPressed();
        // Leaving with back sets RESULT_CANCELED, which returnFrom still delivers to the upload
        // screen.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        returnFrom(camera, upload);
        assertEquals(0, upload.adapter.getItemCount());

        capture(upload);
        // The cancelled trip used no number: the first real capture is still Document 1.
        assertEquals("Document 1", row(upload, 0).fileName.getText().toString());
    }

    /** Taps the screen's capture button and waits for the camera screen. */
    static CameraActivity openCamera(UploadDocActivity upload) {
        ArrayList<View> buttons = new ArrayList<>();
        // Finds the button by its shown label, so the test breaks if that text changes.
        upload.getWindow().getDecorView().findViewsWithText(buttons, "Capture document", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        return AppDriver.next(upload, CameraActivity.class);
    }

    /** Hands the finished camera screen's result back to the upload screen, as the system does. */
    static void returnFrom(CameraActivity camera, UploadDocActivity upload) {
        // Only a finishing camera has a settled result code and intent to pass on.
        assertTrue(camera.isFinishing());
        // receiveResult matches the intent that started the camera to its pending request and
        // calls onActivityResult with the camera's code and data.
        shadowOf(upload).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(),
                shadowOf(camera).getResultIntent());
        // Runs work the result posted to the main looper, such as list updates, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void capture(UploadDocActivity upload) {
        CameraActivity camera = openCamera(upload);
        camera.findViewById(R.id.captureButton).performClick();
        returnFrom(camera, upload);
    }

    /**
     * Taps the row's delete icon and answers the confirmation with the given DialogInterface
     * button; the dialog must close whichever button is chosen.
     */
    static void delete(UploadDocActivity upload, int position, int button) {
        row(upload, position).getRoot().findViewById(R.id.deleteDoc).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
    }

    static DocumentItemBinding row(UploadDocActivity upload, int position) {
        // Gives null for a row that is not laid out, and reading binding from it then throws.
        DocumentAdapter.DocumentViewHolder holder = (DocumentAdapter.DocumentViewHolder)
                upload.documentRecyclerView.findViewHolderForAdapterPosition(position);
        return (DocumentItemBinding) holder.binding;
    }
}

/*
 * Tests the photo preview screen as a capture leaves it: a real JPEG in the cache folder, named
 * like a capture, with Cam004.myImage pointing at it before the screen is built. Each test drives
 * one button (delete, share or back) and checks the file or the intent it produces. The main
 * looper is idled after each dialog button so that any posted work runs before the checks.
 */
package com.pelvaria.rilakbearcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewCam004Test {
    private File photo;
    private PreviewCam004 preview;

    /** Saves a 320x240 JPEG as the capture's file, then opens the preview as the capture does. */
    @Before
    public void capture() throws Exception {
        // The cache folder keeps the file apart from the DCIM folder; the name follows the
        // capture's timestamp pattern.
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "2026_01_02_03_04_05.jpg");
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The intent below has no extras, so the photo reaches the preview only through this
        // static field.
        Cam004.myImage = photo;
        Intent fromCamera = new Intent(RuntimeEnvironment.getApplication(), PreviewCam004.class);
        preview = Robolectric.buildActivity(PreviewCam004.class, fromCamera).setup().get();
    }

    @Test
    public void showsTheSavedPhotoAndHandsItToTheMediaScanner() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.ipreview)).getDrawable()).getBitmap();
        assertEquals(320, shown.getWidth());
        assertEquals(240, shown.getHeight());
        // The preview passes the file's path to the media scanner, and Robolectric's shadow
        // records it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getPath()));
        // There is no space between the text and the path: the toast is the literal joined to
        // File.toString, which is the path.
        assertEquals("Saving File" + photo, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstAndOnlyYesDeletes() {
        preview.findViewById(R.id.btn_del).performClick();
        // No leaves both the photo and the screen; Yes, on the dialog opened again, deletes the
        // photo and finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(photo.exists());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.btn_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(photo.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void shareOffersTheJpegToOtherApps() {
        preview.findViewById(R.id.Share).performClick();

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; the stream is a file URI,
        // not a content URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backButtonCloses() {
        preview.findViewById(R.id.preback).performClick();

        assertTrue(preview.isFinishing());
    }
}

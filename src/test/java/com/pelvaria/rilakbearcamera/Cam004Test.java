/*
 * Robolectric tests for the camera modes, reached as a user reaches them: the splash opens the
 * grid, a grid click starts a mode, and the mode's SurfaceHolder callbacks are driven by hand. The
 * JpegCamera shadow replaces Camera.takePicture so that every capture yields the same one-colour
 * 320x240 JPEG, which lets the saved file be checked pixel by pixel against the overlay.
 * Cam004.myImage is static and shared by all modes and tests, so a test that reads it clears it
 * first. Native graphics mode makes decoded JPEG and drawable pixels carry real colours.
 */
package com.pelvaria.rilakbearcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Cam004Test.JpegCamera.class)
public class Cam004Test {
    /**
     * Colour of the fake photo; pixels outside the overlay's opaque parts must stay near it after
     * saving.
     */
    static final int PHOTO = Color.rgb(40, 80, 200);

    /** The camera: hands the JPEG callback a 320x240 photo of one colour. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Ignores the shutter and raw callbacks and calls the JPEG callback at once on the calling
         * thread, so the callback runs inside performClick.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            photo.eraseColor(PHOTO);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // null is passed as the Camera argument, so a callback that uses it would fail.
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /** Opens the mode at this grid position, with its camera open and previewing. */
    private static Activity mode(int position) throws Exception {
        // Each call builds a fresh splash and grid, so modes opened in a loop share no screens.
        Start start = StartTest.start();
        ((GridView) start.findViewById(R.id.gridview)).performItemClick(null, position, 0);
        Intent intent = shadowOf(start).getNextStartedActivity();
        // The class named in the grid's intent is loaded by name, so this helper opens any mode;
        // setup runs create, start and resume.
        Activity cam = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Surface callbacks are called by hand, created before changed, with the fake photo's
        // 320x240 size; the cast fails for a mode that does not implement SurfaceHolder.Callback.
        SurfaceHolder holder = ((SurfaceView) cam.findViewById(R.id.cameraSurfaceView)).getHolder();
        ((SurfaceHolder.Callback) cam).surfaceCreated(holder);
        ((SurfaceHolder.Callback) cam).surfaceChanged(holder, 0, 320, 240);
        return cam;
    }

    private static Cam004 firstMode() throws Exception {
        return (Cam004) mode(0);
    }

    /**
     * Compares RGB only, each channel within 11, since JPEG encoding shifts colours slightly;
     * alpha is ignored.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    @Test
    public void captureSavesThePhotoUnderItsOverlayAndOpensItsPreview() throws Exception {
        Cam004 cam = firstMode();
        Bitmap overlay = BitmapFactory.decodeResource(cam.getResources(), R.drawable.rilak001);
        ImageView shown = cam.findViewById(R.id.ioverlay);
        // The mode shows its overlay as the ImageView's background, not as its source drawable.
        assertTrue(overlay.sameAs(((BitmapDrawable) shown.getBackground()).getBitmap()));

        cam.findViewById(R.id.btnCapture).performClick();

        File saved = Cam004.myImage;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/RilakBearCamera"), saved.getParentFile());
        // The name is a timestamp of year, month, day, hour, minute and second, for example
        // 2026_01_02_03_04_05.jpg.
        assertTrue(saved.getName().matches("\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d\\.jpg"));
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(320, photo.getWidth());
        assertEquals(240, photo.getHeight());
        // Samples an 8x8 grid at cell centres in both images: for x = 0 the photo column is
        // 1*320/16 = 20, and for x = 7 it is 15*320/16 = 300; rows run from 15 to 225. Opaque
        // overlay samples must match the overlay, clear ones must match the photo colour, and
        // partly transparent ones are skipped.
        int covered = 0;
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                int shape = overlay.getPixel((2 * x + 1) * overlay.getWidth() / 16, (2 * y + 1) * overlay.getHeight() / 16);
                int pixel = photo.getPixel((2 * x + 1) * 320 / 16, (2 * y + 1) * 240 / 16);
                if (Color.alpha(shape) == 255) {
                    covered++;
                    assertTrue(near(shape, pixel));
                } else if (Color.alpha(shape) == 0) {
                    assertTrue(near(PHOTO, pixel));
                }
            }
        }
        // At least one sample was opaque and at least one was not, so the overlay was drawn but
        // did not cover the whole photo.
        assertTrue(covered > 0 && covered < 64);
        Intent preview = shadowOf(cam).getNextStartedActivity();
        assertEquals(PreviewCam001.class.getName(), preview.getComponent().getClassName());
        // get() without setup runs no lifecycle step, so filePath is checked as it stands right
        // after the activity is built.
        assertEquals(saved, Robolectric.buildActivity(PreviewCam001.class, preview).get().filePath);

        // Cleared first so that the assertion below proves the camera key wrote a new file.
        Cam004.myImage = null;
        cam.onKeyDown(KeyEvent.KEYCODE_CAMERA, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA));
        assertTrue(Cam004.myImage.isFile());
        assertEquals(PreviewCam001.class.getName(), shadowOf(cam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedSaveClosesTheSavingDialogAndOpensNoPreview() throws Exception {
        // A file where the photo folder should be: no photo can be saved.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/RilakBearCamera");
        // mkdirs makes DCIM, and createNewFile returns false if anything already sits at the
        // folder path, so the assertion guards the setup.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        // Three grid positions, each opened fresh, must handle the same failure; the blocking file
        // stays in place for all of them.
        for (int position : new int[] {0, 4, 5}) {
            Activity cam = mode(position);
            cam.findViewById(R.id.btnCapture).performClick();

            // getLatestDialog would be null if no saving dialog had been shown, so this requires a
            // dialog that was shown and then dismissed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(cam).getNextStartedActivity());
        }
    }

    @Test
    public void captureWaitsForFocusAfterATapOnThePreview() throws Exception {
        Cam004 cam = firstMode();

        // A tap on the preview starts autofocus and disables capture until the camera reports
        // back.
        cam.findViewById(R.id.background).performClick();
        assertFalse(cam.findViewById(R.id.btnCapture).isEnabled());

        // Fires the autofocus callback that the shadow stored, with success; cam.camera is the
        // Camera the mode opened.
        shadowOf(cam.camera).invokeAutoFocusCallback(true, cam.camera);
        assertTrue(cam.findViewById(R.id.btnCapture).isEnabled());
    }

    @Test
    public void backButtonReturnsToTheGrid() throws Exception {
        Cam004 cam = firstMode();

        cam.findViewById(R.id.camback).performClick();

        assertEquals(Start.class.getName(), shadowOf(cam).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cam.isFinishing());
    }
}

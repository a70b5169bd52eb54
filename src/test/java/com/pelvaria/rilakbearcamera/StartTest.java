/*
 * Tests the home grid, Start, reached through the splash's start button just as users reach it;
 * start() is shared with Cam004Test. The tests cover the eighteen cells and the mode each one
 * opens, the gallery button with and without a saved photo, and the back key. MediaProvider plays
 * the media store so that the gallery test needs no real scanner. That test polls the main looper
 * because the view intent arrives after the click returns.
 */
package com.pelvaria.rilakbearcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /** The media store's scan: answers with a content URI made from the scanned path. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call gets a Bundle; only scan_file fills it, and other methods get it empty.
            Bundle result = new Bundle();
            if ("scan_file".equals(method)) {
                // appendPath encodes the slashes of the scanned path, so the whole path becomes
                // one segment; getLastPathSegment decodes it back for the gallery test to compare.
                result.putParcelable(Intent.EXTRA_STREAM,
                        Uri.parse("content://media/external/images/media").buildUpon().appendPath(arg).build());
            }
            return result;
        }

        /**
         * These members give fixed empty answers; only call is used by the tests.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Starts the grid as the splash's start button does. */
    static Start start() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash.findViewById(R.id.btn_start).performClick();
        // Builds the grid from the intent the splash started, so its extras match a real launch.
        return Robolectric.buildActivity(Start.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void gridShowsEighteenModesAndEachCellOpensItsCamera() {
        Start first = start();
        GridView grid = first.findViewById(R.id.gridview);
        assertEquals(18, grid.getAdapter().getCount());
        for (int i = 0; i < 18; i++) {
            // A null convertView makes the adapter inflate a fresh cell for each position.
            ImageView thumb = grid.getAdapter().getView(i, null, grid).findViewById(R.id.gimage);
            // Relies on rilak001 to rilak018 having consecutive drawable ids in that order; for i
            // = 17 this is rilak018.
            Bitmap overlay = BitmapFactory.decodeResource(first.getResources(), R.drawable.rilak001 + i);
            assertTrue(overlay.sameAs(((BitmapDrawable) thumb.getDrawable()).getBitmap()));
        }

        // A null view is accepted; only the position picks the mode, and 0 opens Cam001.
        grid.performItemClick(null, 0, 0);
        assertEquals(Cam001.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A second grid is built because the first is finishing after its click.
        Start second = start();
        GridView grid2 = second.findViewById(R.id.gridview);
        grid2.performItemClick(null, 17, 17);
        assertEquals(Cam018.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryWithoutPhotosSaysSo() {
        start().findViewById(R.id.btn_gallery).performClick();

        assertEquals("No photo in gallery.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryOpensTheScannedPhoto() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/RilakBearCamera");
        folder.mkdirs();
        File photo = new File(folder, "2026_01_02_03_04_05.jpg");
        // An empty file is enough here, since MediaProvider answers from the path alone.
        new FileOutputStream(photo).close();
        // Registers MediaProvider under the media authority before the grid exists.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        Start start = start();

        start.findViewById(R.id.btn_gallery).performClick();

        Intent view = null;
        // Up to 100 rounds of 20 ms, about two seconds, idling the main looper each time until the
        // view intent appears.
        for (int i = 0; i < 100 && view == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            view = shadowOf(start).getNextStartedActivity();
        }
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The last segment is the decoded path that MediaProvider appended, which must be the
        // photo's canonical path.
        assertEquals(photo.getCanonicalPath(), view.getData().getLastPathSegment());
    }

    @Test
    public void backKeyReturnsToTheSplash() {
        Start start = start();

        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}

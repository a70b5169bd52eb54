/*
 * Shows a full-screen portrait picker: a grid of eighteen drawable thumbnails, each opening its
 * own camera screen, plus a gallery button and ad handling. onCreate sets things up in order: ad
 * setup, window flags, layout, a one-time listing of the photo folder, the gallery button, then
 * the grid items and their click mapping. The gallery button hands the first listed photo to
 * SingleMediaScanner, which scans it and then opens it with a view intent. A back press requests
 * an interstitial ad, which onReceiveAd shows when it arrives, starts MainActivity and closes this
 * screen.
 */
package com.pelvaria.rilakbearcamera;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.doubleclick.DfpInterstitialAd;
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.util.ArrayList;

/**
 * The activity registers itself as the interstitial's listener, so the AdListener callbacks at the
 * end of the class run on this instance.
 */
public class Start extends Activity implements AdListener {
    private AdRequest adRequest;
    protected AdView adView;
    /**
     * Snapshot of the photo folder, taken once in onCreate and never refreshed, so the gallery
     * button sees only files present when the screen was created; null when listFiles fails or the
     * folder is missing.
     */
    File[] allFiles;
    Button btn_gallery;
    CustomGridViewAdapter customGridAdapter;
    File folder;
    GridView gridView;
    private DfpInterstitialAd interstitial;
    String SCAN_PATH;
    /**
     * Order in this list is the grid position order that onItemClick maps to camera screens, so
     * inserting an item shifts every mapping after it.
     */
    ArrayList<Item> gridArray = new ArrayList<>();
    /**
     * Created during field initialisation with this activity as its context, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Wraps one MediaScannerConnection for one file; constructing it starts the whole connect,
     * scan, view and disconnect sequence, and the caller needs no further calls.
     */
    public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private File mFile;
        private MediaScannerConnection mMs;

        /**
         * connect() is asynchronous, so the scan cannot be requested here and waits for
         * onMediaScannerConnected.
         */
        public SingleMediaScanner(Context context, File f) {
            this.mFile = f;
            this.mMs = new MediaScannerConnection(context, this);
            this.mMs.connect();
        }

        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.mMs.scanFile(this.mFile.getAbsolutePath(), null);
        }

        /**
         * Runs after the scan with the content Uri the scanner assigned; the view intent opens
         * that Uri in whichever app handles it, then the connection is released because this
         * object scans only one file.
         */
        public void onScanCompleted(String path, Uri uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            Start.this.startActivity(intent);
            this.mMs.disconnect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        super.onCreate(savedInstanceState);
        // Passing FLAG_FULLSCREEN as both value and mask sets only that bit and leaves other
        // window flags alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locks the screen to portrait regardless of how the device is held.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.start);
       
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryClass();
        this.startAppAd.showAd();
        this.startAppAd.loadAd();
        // The interstitial is only created here; it is first requested when the back key is
        // pressed in onKeyDown.
        this.interstitial = new DfpInterstitialAd(this, "YOUR_AD_UNIT_ID");
        this.interstitial.setAdListener(this);
        this.btn_gallery = (Button) findViewById(R.id.btn_gallery);
        // Path is built from the external storage root; for example, a root of /storage/emulated/0
        // gives /storage/emulated/0/DCIM/RilakBearCamera.
        this.folder = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/RilakBearCamera");
        this.allFiles = this.folder.listFiles();
        this.btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the directory check uses the current folder; the file comes from the
                // allFiles snapshot, and listFiles gives no guaranteed order, so allFiles[0] is
                // whichever entry the file system listed first.
                File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/RilakBearCamera");
                if (folder.isDirectory() && Start.this.allFiles != null && Start.this.allFiles.length > 0) {
                	new SingleMediaScanner(Start.this, Start.this.allFiles[0]);
                } else {
                    // Reached when the folder is not a directory or the snapshot is null or empty.
                    Toast.makeText(Start.this.getApplicationContext(), "No photo in gallery.", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Each of the eighteen drawables is decoded at full size, and the bitmaps stay referenced
        // from gridArray for as long as the activity lives.
        Bitmap bitmappp1 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak001);
        Bitmap bitmappp2 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak002);
        Bitmap bitmappp3 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak003);
        Bitmap bitmappp4 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak004);
        Bitmap bitmappp5 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak005);
        Bitmap bitmappp6 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak006);
        Bitmap bitmappp7 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak007);
        Bitmap bitmappp8 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak008);
        Bitmap bitmappp9 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak009);
        Bitmap bitmappp10 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak010);
        Bitmap bitmappp11 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak011);
        Bitmap bitmappp12 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak012);
        Bitmap bitmappp13 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak013);
        Bitmap bitmappp14 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak014);
        Bitmap bitmappp15 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak015);
        Bitmap bitmappp16 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak016);
        Bitmap bitmappp17 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak017);
        Bitmap bitmappp18 = BitmapFactory.decodeResource(getResources(), R.drawable.rilak018);
        Item thumb1 = new Item(bitmappp1, "");
        Item thumb2 = new Item(bitmappp2, "");
        Item thumb3 = new Item(bitmappp3, "");
        Item thumb4 = new Item(bitmappp4, "");
        Item thumb5 = new Item(bitmappp5, "");
        Item thumb6 = new Item(bitmappp6, "");
        Item thumb7 = new Item(bitmappp7, "");
        Item thumb8 = new Item(bitmappp8, "");
        Item thumb9 = new Item(bitmappp9, "");
        Item thumb10 = new Item(bitmappp10, "");
        Item thumb11 = new Item(bitmappp11, "");
        Item thumb12 = new Item(bitmappp12, "");
        Item thumb13 = new Item(bitmappp13, "");
        Item thumb14 = new Item(bitmappp14, "");
        Item thumb15 = new Item(bitmappp15, "");
        Item thumb16 = new Item(bitmappp16, "");
        Item thumb17 = new Item(bitmappp17, "");
        Item thumb18 = new Item(bitmappp18, "");
        this.gridArray.add(thumb1);
        this.gridArray.add(thumb2);
        this.gridArray.add(thumb3);
        this.gridArray.add(thumb4);
        this.gridArray.add(thumb5);
        this.gridArray.add(thumb6);
        this.gridArray.add(thumb7);
        this.gridArray.add(thumb8);
        this.gridArray.add(thumb9);
        this.gridArray.add(thumb10);
        this.gridArray.add(thumb11);
        this.gridArray.add(thumb12);
        this.gridArray.add(thumb13);
        this.gridArray.add(thumb14);
        this.gridArray.add(thumb15);
        this.gridArray.add(thumb16);
        this.gridArray.add(thumb17);
        this.gridArray.add(thumb18);
        // The adapter gets the gridlist layout for each cell and the shared gridArray, so cells
        // appear in list order.
        this.gridView = (GridView) findViewById(R.id.gridview);
        this.customGridAdapter = new CustomGridViewAdapter(this, R.layout.gridlist, this.gridArray);
        this.gridView.setAdapter(this.customGridAdapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each grid position opens the matching camera screen; position 0 falls to the default
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position p from 1 to 17 opens the screen numbered p+1; for example, position 4
                // (the fifth thumbnail, rilak005) opens Cam005. Calling finish() after each start
                // removes this screen from the back stack.
                switch (position) {
                    case 1:
                        Start.this.startActivity(new Intent(Start.this, Cam002.class));
                        Start.this.finish();
                        break;
                    case 2:
                        Start.this.startActivity(new Intent(Start.this, Cam003.class));
                        Start.this.finish();
                        break;
                    case 3:
                        Start.this.startActivity(new Intent(Start.this, Cam004.class));
                        Start.this.finish();
                        break;
                    case 4:
                        Start.this.startActivity(new Intent(Start.this, Cam005.class));
                        Start.this.finish();
                        break;
                    case 5:
                        Start.this.startActivity(new Intent(Start.this, Cam006.class));
                        Start.this.finish();
                        break;
                    case 6:
                        Start.this.startActivity(new Intent(Start.this, Cam007.class));
                        Start.this.finish();
                        break;
                    case 7:
                        Start.this.startActivity(new Intent(Start.this, Cam008.class));
                        Start.this.finish();
                        break;
                    case 8:
                        Start.this.startActivity(new Intent(Start.this, Cam009.class));
                        Start.this.finish();
                        break;
                    case 9:
                        Start.this.startActivity(new Intent(Start.this, Cam010.class));
                        Start.this.finish();
                        break;
                    case 10:
                        Start.this.startActivity(new Intent(Start.this, Cam011.class));
                        Start.this.finish();
                        break;
                    case 11:
                        Start.this.startActivity(new Intent(Start.this, Cam012.class));
                        Start.this.finish();
                        break;
                    case 12:
                        Start.this.startActivity(new Intent(Start.this, Cam013.class));
                        Start.this.finish();
                        break;
                    case 13:
                        Start.this.startActivity(new Intent(Start.this, Cam014.class));
                        Start.this.finish();
                        break;
                    case 14:
                        Start.this.startActivity(new Intent(Start.this, Cam015.class));
                        Start.this.finish();
                        break;
                    case 15:
                        Start.this.startActivity(new Intent(Start.this, Cam016.class));
                        Start.this.finish();
                        break;
                    case 16:
                        Start.this.startActivity(new Intent(Start.this, Cam017.class));
                        Start.this.finish();
                        break;
                    case 17:
                        Start.this.startActivity(new Intent(Start.this, Cam018.class));
                        Start.this.finish();
                        break;
                    default:
                        // Position 0, and any position outside 1 to 17, opens Cam001.
                        Start.this.startActivity(new Intent(Start.this, Cam001.class));
                        Start.this.finish();
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: load the interstitial and return to the main screen
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back-key event gets here, because a held key reports a repeat count
            // above zero. The ad request is sent before leaving, and its result reaches
            // onReceiveAd asynchronously.
            Intent intshow1 = new Intent(this, MainActivity.class);
            this.adRequest = new AdRequest();
            this.interstitial.loadAd(this.adRequest);
            startActivity(intshow1);
            // onBackPressed finishes this activity once MainActivity has been started. Returning
            // true keeps super.onKeyDown from handling the same key again.
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Called when an ad finishes loading; the identity check means only the interstitial held by
     * this activity is shown.
     */
    public void onReceiveAd(Ad ad) {
        Log.d("OK", "Received ad interstitial");
        if (ad == this.interstitial) {
            this.interstitial.show();
        }
    }

    /**
     * The remaining callbacks are required by AdListener and do nothing. A failed interstitial
     * load is ignored, so the user reaches MainActivity without an ad.
     */
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }

    public void onPresentScreen(Ad ad) {
    }

    public void onDismissScreen(Ad ad) {
    }

    public void onLeaveApplication(Ad ad) {
    }
}

/*
 * Shows the photo file held in Cam007.myImage full screen in landscape, with a banner ad above it,
 * and asks the media scanner to index that file as a JPEG. onCreate does all of the setup and
 * wires three buttons: back closes the screen, delete asks for confirmation and then removes the
 * file, and share hands the file to another app. The listeners use only the filePath field.
 * onDestroy finds the ad view again by its id and releases it. Cam007.myImage must point at the
 * saved image before this activity is created.
 */
package com.pelvaria.rilakbearcamera;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;

public class PreviewCam007 extends Activity {

    /**
     * Read from the static reference once, when the activity object is constructed, so a later
     * change to Cam007.myImage does not reach this instance; it must be non-null, since onCreate
     * calls getAbsolutePath on it.
     */
    File filePath= Cam007.myImage; //my image after click

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.preview);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ActivityManager actManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        actManager.getMemoryClass();

        // Create an ad.
        AdView adView = (AdView) this.findViewById(R.id.ad);
        // Loads a banner into the AdView from the layout with a default request; the same view is
        // destroyed in onDestroy.
        adView.loadAd(new AdRequest());
        // Moves the ad view to the end of its parent's child order, so it is drawn over its
        // siblings.
        adView.bringToFront();

        ImageView iv = (ImageView) findViewById(R.id.ipreview);

        // Decodes the whole file at full size; decodeFile returns null if the file is missing or
        // not a decodable image, and setImageBitmap(null) then shows nothing.
        Bitmap myBitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
        iv.setImageBitmap(myBitmap);

  	/* Finnaly we will notfy our phone galary for our new image*/

        MediaScannerConnection.scanFile(this, new String[]{filePath.getPath()}, new String[]{"image/jpeg"}, null);
        // A File converts to its path, so the toast reads "Saving File" directly followed by the
        // path, with no space between them.
        Toast.makeText(getApplicationContext(), "Saving File" + filePath, Toast.LENGTH_SHORT).show();


        ImageButton bback = (ImageButton) findViewById(R.id.preback);
        ImageButton bdel = (ImageButton) findViewById(R.id.btn_del);
        ImageButton bshare = (ImageButton) findViewById(R.id.Share);

        // finish is called first, then onBackPressed, whose default handling also ends the
        // activity and returns to the previous screen.
        bback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                onBackPressed();
            }
        });


        bdel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  // Because the dialog cannot be cancelled, the back key and taps outside it do not
          	  // dismiss it; "no" has no listener and only closes the dialog, while "yes" deletes
          	  // the file.
          	  new AlertDialog.Builder(PreviewCam007.this)
                  .setMessage("Are you sure you want to delete?")
                  .setCancelable(false)
                  .setNegativeButton(android.R.string.no, null)
                  .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int which) {
                          Toast.makeText(getApplicationContext(), "Deleted File" + filePath, Toast.LENGTH_SHORT).show();
                          filePath.delete();
                          finish();
                          onBackPressed();
                      }
                  })
                  .create()
                  .show();
            }
        });

          bshare.setOnClickListener(new View.OnClickListener() {
      	  public void onClick(View v) {
            // The image/jpeg type makes the chooser list apps that accept a JPEG; the file goes in
            // EXTRA_STREAM and a fixed caption in EXTRA_TEXT.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // Builds a file-scheme URI from the path that filePath holds.
            Uri bmpUri = Uri.fromFile(filePath);
            share.putExtra(Intent.EXTRA_STREAM, bmpUri);
            share.putExtra(Intent.EXTRA_TEXT, "i'am using Rilak Bear Camera");
            // createChooser shows the app picker on every share, rather than using a remembered
            // default app.
            startActivity(Intent.createChooser(share, "Share image with"));
      	  }
        });

    }

    /**
     * Releases the banner loaded in onCreate before the base class tears the activity down; the
     * view is looked up again by id because onCreate kept it only in a local variable.
     */
    @Override
    public void onDestroy() {
        AdView adView = (AdView) this.findViewById(R.id.ad);
        adView.destroy();

        super.onDestroy();
    }

}

/*
 * Shows a full-screen landscape preview of the image file held in Cam017.myImage and registers
 * that file with the media scanner. It also offers back, delete and share buttons. The File is
 * copied into filePath when the activity instance is built, so the preview, the scan and every
 * button handler all act on that same File. The ad view is loaded in onCreate and destroyed in
 * onDestroy. Deleting runs only after the user confirms in a dialog.
 */
package com.pelvaria.rilakbearcamera;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;

public class PreviewCam017 extends Activity {
	/**
	 * Read once, before onCreate runs, so a later change to Cam017.myImage does not reach this
	 * activity.
	 */
	File filePath = Cam017.myImage;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, so this call comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.preview);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		activityManager.getMemoryClass();
		
		AdView ad = (AdView) findViewById(R.id.ad);
		ad.loadAd(new AdRequest());
		// Raises the ad within its parent so it draws over the preview image.
		ad.bringToFront();
		
		ImageView iv = (ImageView) findViewById(R.id.ipreview);
		// decodeFile loads the whole image at full size, and it returns null if the file can't be
		// decoded.
		Bitmap myBitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
		iv.setImageBitmap(myBitmap);

		// Asks the media scanner to index the file as a JPEG so that gallery apps can list it. The
		// null callback means no completion notice is received.
		MediaScannerConnection.scanFile(PreviewCam017.this,
				new String[] { filePath.getPath() },
				new String[] { "image/jpeg" }, null);
		// Concatenation appends the File's path, so the toast reads "Saving File" followed by the
		// path.
		Toast.makeText(getApplicationContext(), "Saving File" + filePath,
				Toast.LENGTH_SHORT).show();
		
		
		ImageButton bback = (ImageButton) findViewById(R.id.preback);
		ImageButton bdel = (ImageButton) findViewById(R.id.btn_del);
		ImageButton bshare = (ImageButton) findViewById(R.id.Share);
		
		
		bback.setOnClickListener(new Button.OnClickListener() {
			
			public void onClick(View arg0) {
				finish();
				onBackPressed();
			}
		});
		
		bdel.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View view) {
				// The dialog is not cancelable, so only its yes or no buttons close it. "No" has a
				// null listener and just dismisses the dialog.
				new AlertDialog.Builder(PreviewCam017.this)
				.setMessage("Are you sure you want to delete?")
				.setCancelable(false)
				.setNegativeButton(android.R.string.no, null)
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0,
									int arg1) {
								Toast.makeText(getApplicationContext(),
										"Deleted File" + filePath,
										Toast.LENGTH_SHORT).show();
								// The file is removed and the activity finishes straight after.
								filePath.delete();
								finish();
								onBackPressed();
							}
						}).create().show();
			}
			
		});
		
		bshare.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				Uri uri = Uri.fromFile(filePath);
				share.putExtra(Intent.EXTRA_STREAM,  uri);
				share.putExtra(Intent.EXTRA_TEXT,
				"i'am using Rilak Bear Camera");
				
				startActivity(Intent.createChooser(share, "Share image with"));
				
			}
		});
	}
	
	public void onDestroy() {
		 // Looks the ad view up again by id and destroys it before the framework's own teardown.
		 AdView mAdView = (AdView) findViewById(R.id.ad);
		 mAdView.destroy();

		super.onDestroy();
		}
}

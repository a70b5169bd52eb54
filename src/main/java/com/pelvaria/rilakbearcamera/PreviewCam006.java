/*
 * Previews the file named by Cam006.myImage in landscape, full-screen mode under a banner ad,
 * letting the user go back, delete the image after confirming, or share it. The filePath field
 * takes the static path when the activity object is created. onCreate reads that field to decode
 * the image, run the media scan and show a toast, and the button handlers read it again when
 * tapped. The same preview layout hosts the image, the banner and the three buttons, and onDestroy
 * releases the banner.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;

public class PreviewCam006 extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Requesting the feature and setting the flags before setContentView is required, since
		// Android rejects window features added after content is set.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.preview);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        final ImageButton bdel,bshare,bback;
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    	activityManager.getMemoryClass();
    	AdView adView = (AdView) findViewById(R.id.ad);
    	// Loads the banner and lifts it above the image view, which would otherwise draw over it
    	// in the shared layout.
    	adView.loadAd(new AdRequest());
    	adView.bringToFront();
        final ImageView iv = (ImageView) this.findViewById(R.id.ipreview);
    
        // decodeFile gives null when the file is missing or is not a decodable image, and the view
        // then stays empty.
        Bitmap myBitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
        iv.setImageBitmap(myBitmap);
        // Scans the file as image/jpeg so it appears in the media store. Passing null as the
        // listener means no completion callback arrives.
        MediaScannerConnection.scanFile(this,
                new String[] { filePath.getPath() },
                new String[] { "image/jpeg" }, null);
      
     Toast.makeText(getApplicationContext(), "Saving File" + filePath, Toast.LENGTH_SHORT).show();
     
  
        bdel= (ImageButton) findViewById(R.id.btn_del);
        bshare= (ImageButton) findViewById(R.id.Share);
        bback= (ImageButton) findViewById(R.id.preback);
        
        bback.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View arg0) {
				finish();
				onBackPressed();
			}
		});
        
        bdel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			       new AlertDialog.Builder(PreviewCam006.this)
			                
			                .setMessage("Are you sure you want to delete?")
			                .setCancelable(false)
			                .setNegativeButton(android.R.string.no,null)
			                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			                    public void onClick(DialogInterface arg0, int arg1) {
			                        Toast.makeText(getApplicationContext(), "Deleted File" + filePath, Toast.LENGTH_SHORT).show();
			                        filePath.delete();
			                        finish();
			                  
			                        onBackPressed();
			                    }
			                }).create().show();
			      
			        }
        	
        	});

        bshare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sendIntent =new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/jpeg");
                Uri myUri = Uri.fromFile(filePath);
                sendIntent.putExtra(Intent.EXTRA_STREAM, myUri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "i'am using Rilak Bear Camera");
                startActivity(Intent.createChooser(sendIntent, "Share image with"));
            }
        });
 
    }
    /**
     * Field initialisers run when the instance is constructed, before onCreate, so this keeps the
     * path Cam006.myImage held at that moment.
     */
    File filePath = Cam006.myImage;
	
	@Override
	public void onDestroy() {
		// The ad view is looked up again and destroyed before super.onDestroy so the banner
		// releases its resources.
		AdView adView = (AdView) findViewById(R.id.ad);
    	adView.destroy();
    	super.onDestroy();
	}
    
}

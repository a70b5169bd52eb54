package com.pelvaria.rilakbearcamera;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Full-screen landscape camera screen. It shows a live preview under the overlay drawable and
 * saves each capture as a JPEG with that overlay drawn over it. Other modes extend it and set
 * overlay and preview to their own.
 */
public class Cam004 extends Activity implements SurfaceHolder.Callback {
	
	/**
	 * This is static so the last saved file outlives this instance. It is assigned before
	 * the preview activity is started.
	 */
	public static File myImage=null;
	/**
	 * This holds the display width after onCreate, then the captured picture width. It is static,
	 * so every instance of this class shares it.
	 */
	private static int wid=0;
	private static int hgt=0;
	ImageButton buttonTakePicture;
	
	Camera camera;
	private ProgressDialog progressDialog;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	boolean previewing = false;
	LayoutInflater controlInflater = null;
	private Display display=null;
	final int RESULT_SAVEIMAGE = 0;
	int overlay = R.drawable.rilak004;
	Class<?> preview = PreviewCam004.class;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.homescreen);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		ActivityManager activityManager = (ActivityManager) getSystemService( ACTIVITY_SERVICE );
		activityManager.getMemoryClass();
		
		display = getWindowManager().getDefaultDisplay(); 
		wid = display.getWidth();
		hgt = display.getHeight();
		
		getWindow().setFormat(PixelFormat.UNKNOWN);
		surfaceView = (SurfaceView)findViewById(R.id.cameraSurfaceView);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		// Camera preview needs this on older Android releases. From API 11 on it is ignored.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// Inflate our UI from its XML layout description.
		controlInflater = LayoutInflater.from(getBaseContext());
		View viewControl = controlInflater.inflate(R.layout.cambutton, null);
		LayoutParams layoutParamsControl
		= new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Views added later draw above earlier ones, so the overlay inflated next sits over these
		// controls.
		this.addContentView(viewControl, layoutParamsControl);
		
		viewControl = controlInflater.inflate(R.layout.overlay, null);
		this.addContentView(viewControl, layoutParamsControl);
		
		ImageView overlayView = (ImageView) findViewById(R.id.ioverlay);
	    overlayView.setBackgroundResource(overlay);
		
	    // MENU
	    ImageButton cback = (ImageButton) findViewById(R.id.camback);
	    cback.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v)
			{
				onBackPressed();
				Intent newActivity = new Intent(Cam004.this, Start.class);
				startActivity(newActivity); 
				finish();
			}
			});	
	 		      
	    // CAPTURE	
	    buttonTakePicture = (ImageButton) findViewById(R.id.btnCapture);
	    buttonTakePicture.bringToFront();
		
		buttonTakePicture.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  
				capture();
			}
		});

		LinearLayout layoutBackground = (LinearLayout)findViewById(R.id.background);
		layoutBackground.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Capture is blocked until the autofocus callback runs.
				buttonTakePicture.setEnabled(false);
				camera.autoFocus(myAutoFocusCallback);
			}
		});

	}

	Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback(){
			
			@Override
			public void onAutoFocus(boolean arg0, Camera arg1) {
				// This runs whatever arg0 reports, so a failed focus still unlocks capture.
				buttonTakePicture.setEnabled(true);
			}
	};
		
	ShutterCallback myShutterCallback = new ShutterCallback(){
			
		@Override
		public void onShutter() {
		}
	};

	PictureCallback myPictureCallback_RAW = new PictureCallback(){
		
		@Override
		public void onPictureTaken(byte[] arg0, Camera arg1) {
			
		}
	};

	PictureCallback myPictureCallback_JPG = new PictureCallback(){

		@Override
		public void onPictureTaken(byte[] arg0, Camera arg1) {
			
			// The photo is decoded at full resolution into a mutable bitmap, and the overlay is
			// drawn straight onto it. ARGB_8888 takes 4 bytes per pixel, so a 2592x1944 picture
			// needs 20,155,392 bytes, held once.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inMutable = true;
			Bitmap uncompressedImage = BitmapFactory.decodeByteArray(arg0, 0, arg0.length, options);
			wid = uncompressedImage.getWidth();
			hgt = uncompressedImage.getHeight();

			// Draw the overlay over the captured picture at its full size
			Canvas newCanvas = new Canvas(uncompressedImage);
			Resources resources = getResources();
			Drawable dr = resources.getDrawable(overlay);
			// The drawable is stretched to the photo's size, not the screen's, whatever its own
			// aspect ratio.
			dr.setBounds(0,0,wid,hgt);
			dr.draw(newCanvas);
			
			File imageFileFolder = new File(Environment.getExternalStorageDirectory()+"/DCIM/RilakBearCamera");
	        imageFileFolder.mkdirs();
	        
	        // Names resolve only to the second. Two captures in the same second share a name, and
	        // the later write replaces the earlier file.
	        SimpleDateFormat tsdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			Date date = new Date();
	        myImage = new File(imageFileFolder,tsdf.format(date)+".jpg");
			
			try (FileOutputStream out = new FileOutputStream(myImage)) {
				uncompressedImage.compress(CompressFormat.JPEG, 100, out);
			    out.flush();
			    out.close();
				//Preview
			    Intent previewIntent = new Intent(Cam004.this, preview);
			    // This starts after the stream is closed, so myImage names a complete JPEG.
			    startActivity(previewIntent); 
			           

			} catch (FileNotFoundException e) {
				Log.d("In Saving File", ""+e);
			} catch (IOException e) {
				Log.d("In Saving File", ""+e);
			}
			// The dialog closes and, as taking a picture stops the preview, the preview restarts on
			// both the success and the failure path.
			progressDialog.dismiss();
			camera.startPreview();
			previewing = true;
			uncompressedImage.recycle();
		}
	};
	
	/**
	 * Takes a picture for the capture button and the camera key. Only a running preview can take
	 * one; a picture in progress has stopped it, and the JPEG callback restarts it.
	 */
	void capture() {
		if (previewing) {
			previewing = false;
			progressDialog = ProgressDialog.show(Cam004.this, "", "Saving...");
			camera.takePicture(myShutterCallback, myPictureCallback_RAW, myPictureCallback_JPG);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean pass;
		// A repeat count of 0 limits this to the first key-down, so holding the camera key takes
		// one picture.
		if(keyCode == KeyEvent.KEYCODE_CAMERA && event.getRepeatCount() == 0){

			capture();
			pass = true; }
		
		else {
			
			// Vissza gomb
			 if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
	           {
				 	Intent newActivity = new Intent(Cam004.this, Start.class);
					startActivity(newActivity); 
					finish();
	           }

			
			// The back key still reaches the superclass after finish() has run.
			pass = super.onKeyDown(keyCode, event); }

		return pass;
	 }
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format,
			int width, int height) {
		// The preview must be stopped before the display surface is reassigned.
		if(previewing){
			camera.stopPreview();
			previewing = false;
		}

		if (camera != null){
			try {
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();
				previewing = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// This opens the first back-facing camera. The activity holds it until surfaceDestroyed
		// releases it.
		camera = Camera.open();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Releasing here frees the camera for other apps. Nulling the field makes surfaceChanged
		// skip a closed camera.
		camera.stopPreview();
		camera.release();
		camera = null;
		previewing = false;
	}
}

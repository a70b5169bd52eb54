/*
 * Serves as the launch screen: a full-screen portrait window that starts the ad SDK, shows and
 * loads an ad, and makes the start button blink. Tapping the button opens Start and closes this
 * screen. The back key ends the whole process.
 */
package com.pelvaria.rilakbearcamera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity {
	Button btns;
	private StartAppAd startAppAd = new StartAppAd(this);
	Animation animation;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		super.onCreate(savedInstanceState);
		// Both window calls have to come before setContentView, because Android refuses window
		// features requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		
		startAppAd.showAd();
	    
	    startAppAd.loadAd();
	    
	     // Alpha goes from 1 to 0 over 600 ms and repeats forever in REVERSE mode, so the button
	     // fades out in 600 ms and back in over the next 600 ms, a 1200 ms cycle.
	     animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
	    animation.setDuration(600); // duration - 600 ms
	    animation.setInterpolator(new LinearInterpolator());
	    animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
	    animation.setRepeatMode(Animation.REVERSE); 
		
		 Button btns = (Button) findViewById(R.id.btn_start);
		 btns.startAnimation(animation);
	     
		btns.setOnClickListener(new View.OnClickListener() {

		
			@Override
			public void onClick(View v) {
				Intent newActivity = new Intent(MainActivity.this, Start.class);
				startActivity(newActivity);
				// Finishing here keeps this screen off the back stack, so back from Start does not
				// return to it.
				finish();
			}
		});
		
		
	}

	


	public void onDestroy() {
    	super.onDestroy();
}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press (repeat count 0) is acted on. Returning true consumes
        // the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
               finish();
               System.exit(0);
               return true;
          }     
        return super.onKeyDown(keyCode, event);
}


}

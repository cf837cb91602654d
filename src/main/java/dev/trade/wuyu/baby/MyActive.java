/*
 * Shows the settings menu: four buttons each open one settings screen and close this one, and
 * those screens' cancel buttons start it again. OK commits the editor opened on the
 * "LivePaperMainApp" preferences and closes; cancel just closes. An AdMogo ad view is added at the
 * bottom, and the ad manager is cleared on destroy.
 */
package dev.trade.wuyu.baby;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;

public class MyActive extends Activity {
	
	/**
	 * ID handed to AdMogoLayout for the ad at the bottom.
	 */
	String Adwo_PID = "YOUR_ADMOGO_APP_ID";
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        
        LinearLayout linearLayout = new LinearLayout(this);
		setContentView(linearLayout);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout hLine = new LinearLayout(this);
		hLine.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.addView(hLine);
		
		Button btn3 = new Button(this);
		// Opens FrequencySelectActive, which sets the redraw delay.
		btn3.setText(R.string.frequency);
		btn3.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyActive.this, FrequencySelectActive.class);
				startActivity(intent);
				// Finishing here keeps this menu off the back stack; each settings screen's cancel
				// starts a new MyActive instead.
				finish();
			}
		});
		hLine.addView(btn3);
		
		Button btn31 = new Button(this);
		// Opens PicSelectActive, which chooses the pictures the wallpaper cycles through.
		btn31.setText(R.string.position);
		btn31.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyActive.this, PicSelectActive.class);
				startActivity(intent);
				finish();
			}
		});
		hLine.addView(btn31);
		
		Button btn32 = new Button(this);
		// Opens ResolutionActive.
		btn32.setText(R.string.background_picture);
		btn32.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyActive.this, ResolutionActive.class);
				startActivity(intent);
				finish();
			}
		});
		linearLayout.addView(btn32);
		
	
		Button btn33 = new Button(this);
		// Opens PicRotatetActive, which sets the rotation angle.
		btn33.setText(R.string.rotate);
		btn33.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyActive.this, PicRotatetActive.class);
				startActivity(intent);
				finish();
			}
		});
		linearLayout.addView(btn33);
		

		LinearLayout hLine1 = new LinearLayout(this);
		hLine1.setOrientation(LinearLayout.HORIZONTAL);
		hLine1.setHorizontalGravity(Gravity.CENTER);
		linearLayout.addView(hLine1);
		
		Button btn2 = new Button(this);
		btn2.setText(R.string.ok);
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// This screen puts nothing into the editor itself; each settings screen commits
				// its own value before closing.
				editor.commit();
				finish(); 
			}
		});
		hLine1.addView(btn2);
		
		Button btn21 = new Button(this);
		btn21.setText(R.string.cancle);
		btn21.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish(); 
			}
		});
		hLine1.addView(btn21);
		
		AdMogoLayout adViewLayout = new AdMogoLayout(this, Adwo_PID);
		linearLayout.addView(adViewLayout);
		linearLayout.invalidate();
		
		// Set up after the views, which is enough because click handlers only run after onCreate
		// returns.
		sharedPreferences = getSharedPreferences("LivePaperMainApp",Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();

	}

	@Override
	protected void onDestroy() {
		AdMogoManager.clear(); 
		super.onDestroy();
	}

	
}

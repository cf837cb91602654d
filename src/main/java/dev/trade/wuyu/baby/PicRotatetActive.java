/*
 * Lets the user pick a rotation angle for the wallpaper from four radio buttons and saves it as
 * the "rotate" string in the "LivePaperMainApp" preferences, which the engine parses and applies
 * to each picture. OK saves the chosen angle and default saves "0", both then closing; cancel
 * returns to MyActive without saving. The buttons start unchecked, so the screen does not show the
 * stored angle.
 */
package dev.trade.wuyu.baby;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;

public class PicRotatetActive extends Activity {
	
	/**
	 * ID handed to AdMogoLayout for the ad at the bottom.
	 */
	String Adwo_PID = "YOUR_ADMOGO_APP_ID";
	
	 /**
	  * These buttons sit in a RadioGroup, so checking one unchecks the others.
	  */
	 RadioButton b1;
	 RadioButton b2;
	 RadioButton b3;
	 RadioButton b4;
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		sharedPreferences = getSharedPreferences("LivePaperMainApp", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		
		LinearLayout verLine = new LinearLayout(this);
		verLine.setOrientation(LinearLayout.VERTICAL);
		
		TextView textView = new TextView(this);
		textView.setText(R.string.rotate_info);
		verLine.addView(textView);
		
		// Adding the buttons to a RadioGroup rather than a plain layout is what gives the single
		// choice.
		RadioGroup hline = new RadioGroup(this);
		hline.setOrientation(LinearLayout.HORIZONTAL);
		hline.setHorizontalGravity(Gravity.CENTER);
		verLine.addView(hline);
		
		
		 b1 = new RadioButton(this);
		b1.setText("90°");
		
		 
		 hline.addView(b1);
		 
		  b2 = new RadioButton(this);
		b2.setText("-90°");
		 
		
		 hline.addView(b2);
		   
		 b3 = new RadioButton(this);
		 b3.setText("180°"); 
		 
	
		 hline.addView(b3);
		 
		 b4 = new RadioButton(this);
		 b4.setText("360°"); 
		 
		hline.addView(b4);
		
			LinearLayout hline1 = new LinearLayout(this);
			hline1.setOrientation(LinearLayout.HORIZONTAL);
			hline1.setHorizontalGravity(Gravity.CENTER);
			verLine.addView(hline1);
		
		Button btn = new Button(this);
		btn.setText(R.string.ok);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// With no button checked, OK stores "0", the same as default.
				String name = "0";
				
				if(b1.isChecked()){
					name="90";
				}else if(b2.isChecked()){
					name="-90";						
				}else if(b3.isChecked()){
					// The 180° button stores "-180", which turns the picture the same way 180
					// would; the engine uses the number as given.
					name="-180";						
				}else if(b4.isChecked()){
					// 360 leaves the picture upright, like 0.
					name="360";						
				}
				// Logged at error level under the tag "rotate:".
				Log.e("rotate:",name);
				
				editor.putString("rotate", name); 
				editor.commit();
				finish();  
			}
		});
		hline1.addView(btn);
		
		Button btn1 = new Button(this);
		btn1.setText(R.string.cancle);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PicRotatetActive.this, MyActive.class);
				startActivity(intent);
				finish();
			}
		});
		hline1.addView(btn1);
		
		Button btn2 = new Button(this);
		btn2.setText("default");
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				
				// Resets to no rotation whichever button is checked.
				editor.putString("rotate", "0"); 
				editor.commit();
				finish();  
				
			}
		});
		hline1.addView(btn2);
		
		AdMogoLayout adViewLayout = new AdMogoLayout(this, Adwo_PID);
		verLine.addView(adViewLayout);
		verLine.invalidate();
		
		setContentView(verLine);
	}

	@Override
	protected void onDestroy() {
		AdMogoManager.clear(); 
		super.onDestroy();
	}

}

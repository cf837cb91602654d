/*
 * Shows a screen where the user types the wallpaper's redraw delay, checks it, and saves it as the
 * "frequency" string in the "LivePaperMainApp" preferences that the wallpaper engine reads. OK
 * stores a valid value and closes, while cancel goes back to MyActive without saving. An AdMogo ad
 * view sits under the buttons, and the ad manager is cleared when the screen is destroyed.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;

public class FrequencySelectActive extends Activity {
	
	/**
	 * ID handed to AdMogoLayout for the ad shown at the bottom of the screen.
	 */
	String Adwo_PID = "YOUR_ADMOGO_APP_ID";
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		sharedPreferences = getSharedPreferences("LivePaperMainApp", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		
		LinearLayout verLine = new LinearLayout(this);
		verLine.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		verLine.addView(linearLayout);
		
		TextView textView = new TextView(this);
		textView.setText(R.string.frequency_title);
		linearLayout.addView(textView);
		
		final EditText editText = new EditText(this);
		// Prefilled suggestion only; the saved setting is not read back into the field.
		editText.setText("500");
		verLine.addView(editText);
		
		LinearLayout linearLayout1 = new LinearLayout(this);
		linearLayout1.setHorizontalGravity(Gravity.CENTER);
		linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
		verLine.addView(linearLayout1);
		
		Button btn = new Button(this);
		btn.setText(R.string.ok);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Blank or whitespace-only input is rejected first, which matters because isNum
				// returns true for an empty string.
				if("".equals(editText.getText().toString().trim())){
					Toast.makeText(getApplicationContext(),"必须填写(must be digital)", Toast.LENGTH_SHORT).show();
					editText.setFocusable(true);
				}else if(!isNum(editText.getText().toString().trim())
						|| new BigInteger(editText.getText().toString().trim()).bitLength() > 31){
					// Reached when the text has a non-digit or needs more than 31 bits: 2147483647
					// has bitLength 31 and passes, 2147483648 has 32 and fails, so the engine's
					// new Integer stays in range. Leading zeros pass, e.g. "0005" is stored as
					// typed and parses to 5.
					Toast.makeText(getApplicationContext(),"填写的必须是数字(must be digital)", Toast.LENGTH_SHORT).show();
					editText.setFocusable(true);
				}else{
					// Only trimmed, digit-only text within the int range reaches this point. The
					// engine parses it with new Integer.
					editor.putString("frequency", editText.getText().toString().trim()); 
					editor.commit();
					// Closes without starting MyActive, unlike cancel.
					finish();  
				}
			}
		});
		linearLayout1.addView(btn);
		
		Button btn1 = new Button(this);
		btn1.setText(R.string.cancle);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FrequencySelectActive.this, MyActive.class);
				startActivity(intent);
				finish();
			}
		});
		linearLayout1.addView(btn1);
		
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



	// true only if every character is an ASCII digit '0'..'9'
	private boolean isNum(String str){
        // Walks from the last character toward the first; reaching index -1 means every character
        // was a digit. "12a" stops at index 2 and returns false, and "" returns true at once.
        int i = str.length();
        do{
            if(--i < 0){
                return true;
            }
            
        }while(str.charAt(i) >= '0' && str.charAt(i) <= '9');
        return false;
    }
}

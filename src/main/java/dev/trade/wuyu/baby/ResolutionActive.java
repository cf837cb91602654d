/*
 * Shows a screen for editing a stored width and height, kept in the private "LivePaperMainApp"
 * preferences under "resolutionWidth" and "resolutionHeight". onCreate reads both values and
 * builds the whole view tree in code: two label-and-field rows, a button row and an AdMogo banner.
 * OK validates both fields, then commits and finishes. Cancel starts MyActive and finishes without
 * saving. onDestroy clears AdMogoManager before the activity goes away.
 */
package dev.trade.wuyu.baby;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;

public class ResolutionActive extends Activity {

	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private String resolutionWidth = "";
	private String resolutionHeight = "";
	String Adwo_PID = "YOUR_ADMOGO_APP_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {// 应用初始化
		super.onCreate(savedInstanceState);
		// UI设计
		sharedPreferences = this.getSharedPreferences("LivePaperMainApp",
				Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		// When no value is stored yet, the default is the current display size as text (a
		// 480-pixel-wide display gives "480"). Once a value is saved, it wins over the display
		// size.
		resolutionWidth = sharedPreferences.getString("resolutionWidth", ""
				+ getWindowManager().getDefaultDisplay().getWidth());
		resolutionHeight = sharedPreferences.getString("resolutionHeight", ""
				+ getWindowManager().getDefaultDisplay().getHeight());
		setTitle(R.string.background_picture_title);
		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.addView(layout);
		TextView textView = new TextView(this);
		textView.setText(R.string.background_picture_width);
		layout.addView(textView);
		final EditText widthEditText = new EditText(this);
		widthEditText.setText(resolutionWidth);
		layout.addView(widthEditText);

		LinearLayout layout1 = new LinearLayout(this);
		layout1.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.addView(layout1);
		TextView textView1 = new TextView(this);
		textView1.setText(R.string.background_picture_height);
		layout1.addView(textView1);
		final EditText heightEditText = new EditText(this);
		heightEditText.setText(resolutionHeight);
		layout1.addView(heightEditText);

		LinearLayout layout2 = new LinearLayout(this);
		layout2.setOrientation(LinearLayout.HORIZONTAL);
		layout2.setHorizontalGravity(Gravity.CENTER);
		mainLayout.addView(layout2);
		Button btOk = new Button(this);
		btOk.setText(R.string.ok);
		btOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String width = widthEditText.getText().toString().trim();
				String height = heightEditText.getText().toString().trim();
				// Both fields must be filled, all-digit and within the int range that the engine
				// parses. Nothing is saved unless both pass.
				if (!"".equals(width) && !"".equals(height)) {
					// The && chain short-circuits, so BigInteger only ever parses strings that
					// isNum has already accepted. A bitLength under 32 caps the value at
					// 2147483647: "2147483647" passes, but "2147483648" has bitLength 32 and is
					// rejected.
					if (isNum(width) && isNum(height) && new BigInteger(width).bitLength() < 32
							&& new BigInteger(height).bitLength() < 32) {
						editor.putString("resolutionWidth", widthEditText.getText()
								.toString().trim());
						editor.putString("resolutionHeight", heightEditText
								.getText().toString().trim());
						// commit writes synchronously, so both keys are stored before finish()
						// closes the screen.
						editor.commit();
						finish();
					} else {
						Toast
								.makeText(getApplicationContext(),
										"分辨率填写的必须是数字(must be digital)",
										Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), "分辨率必须填写(must be digital)",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		layout2.addView(btOk);
		Button btCancel = new Button(this);
		btCancel.setText(R.string.cancle);
		btCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike OK, Cancel explicitly starts MyActive before finishing.
				Intent intent = new Intent(ResolutionActive.this, MyActive.class);
				startActivity(intent);
				finish();
			}
		});
		layout2.addView(btCancel);
		AdMogoLayout adMogoLayout = new AdMogoLayout(this, Adwo_PID);
		mainLayout.addView(adMogoLayout);
		mainLayout.invalidate();
		setContentView(mainLayout);
	}

	@Override
	protected void onDestroy() {
		// Clears the ad manager's state before the base class tears the activity down.
		AdMogoManager.clear();
		super.onDestroy();
	}

	/**
	 * Scans from the last character to the first and accepts only ASCII codes 48 to 57, meaning
	 * '0' to '9'. Signs, spaces and decimal points fail. An empty string returns true, which is
	 * why the caller rejects empty input first. Leading zeros pass, so "007" is stored as "007".
	 */
	private boolean isNum(String str) {
		for (int i = str.length(); --i >= 0;) {
			int chr = str.charAt(i);
			if (chr < 48 || chr > 57)
				return false;
		}
		return true;
	}
}

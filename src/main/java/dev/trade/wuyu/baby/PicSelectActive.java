/*
 * Shows a list of picture thumbnails with check boxes and saves the chosen pictures as the "pics"
 * string that the wallpaper engine cycles through. OK joins the names of the checked boxes, select
 * all stores an empty string, which the engine treats as all 37 pictures, and cancel returns to
 * MyActive. Both saving buttons commit and close.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;

public class PicSelectActive extends Activity {
	
	String Adwo_PID = "YOUR_ADMOGO_APP_ID";
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	private ImageApdater adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        sharedPreferences = getSharedPreferences("LivePaperMainApp",Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		
		LinearLayout verLine = new LinearLayout(this);
		verLine.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout hline = new LinearLayout(this);
		hline.setOrientation(LinearLayout.HORIZONTAL);
		hline.setHorizontalGravity(Gravity.CENTER);
		verLine.addView(hline);
		
		Button btn = new Button(this);
		btn.setText(R.string.ok);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {

				  StringBuffer str =new StringBuffer();
				  // Only boxes the adapter has already built are in the list, one per picture
				  // whose row has been shown. Example: checked tags b3_icon and b7_icon give
				  // "b3,b7," and then "b3,b7" once the last comma is cut.
				  for(int i=0;i<adapter.getCheckBoxes().size();i++){
					  CheckBox cb = adapter.getCheckBoxes().get(i);
					  if(cb.isChecked()){
						 str.append(cb.getTag().toString().replace("_icon", ""));
						 str.append(",");
					  } 
				  }
				 
				 // With nothing checked the string stays empty, which the engine reads as all
				 // pictures, the same as select all.
				 String name=str.toString();
				 if(name.length()>0){
					 name = name.substring(0,name.length()-1);
				 }
				 
				Log.e("pics",name);
				editor.putString("pics", name); 
				editor.commit();
				finish(); 
			}
		});
		hline.addView(btn);
		
		Button btn1 = new Button(this);
		btn1.setText(R.string.cancle);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PicSelectActive.this, MyActive.class);
				startActivity(intent);
				finish();
			}
		});
		hline.addView(btn1);
		
		Button btn2 = new Button(this);
		btn2.setText(R.string.select_all);
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				
				editor.putString("pics", ""); 
				editor.commit();
				finish(); 
			}
		});
		hline.addView(btn2);
		
		
		// The ad view goes above the list.
		AdMogoLayout adViewLayout = new AdMogoLayout(this, Adwo_PID);
		verLine.addView(adViewLayout);
		verLine.invalidate();
		
		ListView listView = new ListView(this);//图片列表的容器
		// Built after the button listeners that use it; they only run after onCreate returns.
		adapter = new ImageApdater(this);
		listView.setAdapter(adapter);//将BaseAdapter对象传递给列表
		
		verLine.addView(listView);
		setContentView(verLine);

	}

	@Override
	protected void onDestroy() {
		AdMogoManager.clear(); 
		super.onDestroy();
	}

	
}

/*
 * Supplies the rows of the picture list: each row shows one thumbnail drawable found by name and a
 * check box tagged with that name. The adapter keeps one check box per picture in checkBoxes,
 * which PicSelectActive reads when saving to learn which pictures are checked. Items and IDs are
 * just the row positions.
 */
package dev.trade.wuyu.baby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

//为图片列表提供每一项内容（图片和选择框）
class ImageApdater extends BaseAdapter 
{
	private Context myContext;
	/**
	 * Names of the 37 thumbnail drawables; their count and order set the list's rows, and each
	 * name, with "_icon" removed by PicSelectActive, becomes the saved picture name.
	 */
	private String[] myImageIds={"b1_icon","b2_icon","b3_icon","b4_icon","b5_icon","b6_icon","b7_icon","b8_icon","b9_icon","b10_icon","b11_icon"
			,"b12_icon","b13_icon","b14_icon","b15_icon","b16_icon","b17_icon","b18_icon","b19_icon","b20_icon","b21_icon","b22_icon","b23_icon",
			"b24_icon","b25_icon","b26_icon","b27_icon","b28_icon","b29_icon","b30_icon","b31_icon","b32_icon","b33_icon","b34_icon","b35_icon",
			"b36_icon","b37_icon"};
	
	/**
	 * Holds at most one box per picture name, added the first time that picture's row is built.
	 */
	private ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	
	public ImageApdater(Context c) 
	{
		myContext = c;
	}

	@Override
	public int getCount() 
	{
		return myImageIds.length;
	}

	@Override
	public Object getItem(int position) 
	{
		return position;
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A new row is built on every call and convertView is not reused, which is why a picture's
		// box can be made more than once.
		LinearLayout hline = new LinearLayout(myContext);
		hline.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView imageView = new ImageView(myContext);
        
        // Looks the drawable up by name in this package at run time.
        int id = myContext.getResources().getIdentifier(myImageIds[position], "drawable", myContext.getPackageName());
	    
	    imageView.setImageResource(id);
	    // Fixed 100 by 100 pixel size for each thumbnail.
	    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(100, 100);
        imageView.setLayoutParams(lp);
        
        hline.addView(imageView);
        
        CheckBox checkBox = new CheckBox(myContext);
        
        checkBox.setTag(myImageIds[position]);
        
        // The list keeps the first box made for each picture. A row built again for the picture
        // gets a box that starts from that box's state and passes each change back to it.
        CheckBox kept = null;
        for (CheckBox box : checkBoxes) {
        	if (box.getTag().equals(myImageIds[position])) {
        		kept = box;
        	}
        }
        if (kept == null) {
        	checkBoxes.add(checkBox);
        } else {
        	checkBox.setChecked(kept.isChecked());
        	final CheckBox first = kept;
        	checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        		@Override
        		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        			first.setChecked(isChecked);
        		}
        	});
        }
        
        hline.addView(checkBox);
        
        return hline;
	}
	
	public List<CheckBox> getCheckBoxes(){
		// Returns the list itself, so boxes for rows shown later are added to what the caller
		// holds.
		return checkBoxes;
	}
}

package dev.trade.wuyu.baby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

//为图片列表提供每一项内容（图片和选择框）
class ImageApdater extends BaseAdapter 
{
	private Context myContext;
	/**
	 * Each tag is a drawable name. PicSelectActive removes "_icon" to get the picture name the
	 * wallpaper loads, e.g. "b3_icon" becomes "b3".
	 */
	private String[] myImageIds={"b1_icon","b2_icon","b3_icon","b4_icon","b5_icon","b6_icon","b7_icon","b8_icon","b9_icon","b10_icon","b11_icon"
			,"b12_icon","b13_icon","b14_icon","b15_icon","b16_icon","b17_icon","b18_icon","b19_icon","b20_icon","b21_icon","b22_icon","b23_icon",
			"b24_icon","b25_icon","b26_icon","b27_icon","b28_icon","b29_icon","b30_icon","b31_icon","b32_icon","b33_icon","b34_icon","b35_icon",
			"b36_icon","b37_icon"};
	
	private ArrayList<CheckBox> checkBoxs = new ArrayList<CheckBox>();
	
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
		// convertView is ignored, so every call builds a new row.
		LinearLayout verLine = new LinearLayout(myContext);
		verLine.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView imageView = new ImageView(myContext);
        
        // Returns 0 when no drawable has this name.
        int id = myContext.getResources().getIdentifier(myImageIds[position], "drawable", myContext.getPackageName());
	    
	    imageView.setImageResource(id);
	    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(100, 100);
        imageView.setLayoutParams(lp);
        
        verLine.addView(imageView);
        
        CheckBox checkBox = new CheckBox(myContext);
        
        checkBox.setTag(myImageIds[position]);
        
        // A box is appended on every call and never removed. getPics exposes this whole list.
        checkBoxs.add(checkBox);
        
        verLine.addView(checkBox);
        
        return verLine;
	}
	
	public List<CheckBox> getPics(){
		return checkBoxs;
	}
}

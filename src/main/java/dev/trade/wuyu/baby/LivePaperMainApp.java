/*
 * Runs a live wallpaper that shows one picture at a time from the app's drawables, stepping to the
 * next picture on each redraw. The engine loads its settings from the shared "LivePaperMainApp"
 * preferences into the service's fields and reloads them on every change, so the settings screens
 * take effect without a restart. Each drawFrame draws the next picture scaled to the stored or
 * canvas size and rotated, then, while visible, posts itself again on the handler after the stored
 * delay in milliseconds. Hiding or destroying the surface removes the pending redraw.
 */
package dev.trade.wuyu.baby;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class LivePaperMainApp extends WallpaperService {

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public Engine onCreateEngine() {
		// Each call makes a new engine, and each engine registers its own preference listener.
		return new CubeEngine();
	}
	
	/**
	 * Handler on the thread that creates the service; all redraws are posted here and cancelled by
	 * removing mDrawCube.
	 */
	private final Handler mHandler = new Handler();
	
	/**
	 * Settings kept as strings, shared by every engine of this service and overwritten by each
	 * engine's onSharedPreferenceChanged; these initial values are replaced as soon as an engine
	 * is constructed.
	 */
	private String pics="";
	private String frequency="100";
	
	private String resolutionWidth=null;
	private String resolutionHeight=null;
	
	private String rotate="0";
	
	class CubeEngine extends Engine 
	implements SharedPreferences.OnSharedPreferenceChangeListener{
		
		private final Paint mPaint = new Paint();
		private Canvas c = null;
		
		private final Runnable mDrawCube = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
		private boolean mVisible;
		
		private SharedPreferences mPrefs = 
			LivePaperMainApp.this.getSharedPreferences("LivePaperMainApp", MODE_PRIVATE);
		
		CubeEngine() {
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// Loads every setting once with a null key, since the listener only fires on later
			// changes.
			onSharedPreferenceChanged(mPrefs, null);
		}




		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Stops the redraw loop before unregistering, so no posted frame runs for a destroyed
			// engine.
			mHandler.removeCallbacks(mDrawCube);
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			if (visible) {
				// Drawing at once also restarts the delayed loop, which drawFrame reposts only
				// while mVisible is true.
				drawFrame();
			} else {
				mHandler.removeCallbacks(mDrawCube);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			drawFrame();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawCube);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xStep, float yStep, int xPixels, int yPixels) {
			// Each call draws a new frame, so it advances to the next picture and restarts the
			// delay.
			drawFrame();
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
		}

		void drawFrame() {
			final SurfaceHolder holder = getSurfaceHolder();
			   
			
			c = holder.lockCanvas();
			try {
				if (c != null) {
				   Bitmap bitmap = getPics();
				   
					Matrix matrix = new Matrix();
					 // An empty stored size is replaced by the canvas size and kept in the shared
					 // field until the preferences change again.
					 if(resolutionWidth==null || "".equals(resolutionWidth)){
						 resolutionWidth= c.getWidth()+"";
		                }
		                if(resolutionHeight==null || "".equals(resolutionHeight)){
		                	resolutionHeight= c.getHeight()+"";
		                }
		                
		                Integer w = new Integer(resolutionWidth);
		                Integer h = new Integer(resolutionHeight);
		               
						// Example: a 480 by 800 canvas and a 320 by 480 picture give scales 1.5
						// and about 1.667, so the picture fills the canvas.
						float scaleWidth = ((float) w) / bitmap.getWidth();
		                float scaleHeight = ((float) h) / bitmap.getHeight();
		                // A negative or zero stored size would give a negative or zero scale, so
		                // drawing falls back to 1:1.
		                if(bitmap.getWidth()*scaleWidth<=0 || bitmap.getHeight()*scaleHeight<=0){
		                	scaleWidth = 1 ;
			                scaleHeight =1;
		                }
		                
		                matrix.postScale(scaleWidth, scaleHeight);
		                
		                // The stored angle is parsed on each frame; postRotate turns about the
		                // origin after the scaling.
		                Integer r = new Integer(rotate);
		                
		                matrix.postRotate(r);
		                
		                // createBitmap applies the whole matrix to the source, so a 90 degree
		                // angle gives a result with width and height swapped; it is then drawn at
		                // the top-left corner.
		                Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
					
					c.drawBitmap(bit, 0, 0, mPaint);
					c.save(Canvas.ALL_SAVE_FLAG);
					c.restore();
				}
			} finally {
				// The canvas is released even if decoding or drawing throws; failures from
				// unlockCanvasAndPost are ignored.
				if (c != null)
					try {
						holder.unlockCanvasAndPost(c);
					} catch (Exception e) {
					}
			}
			// Removing first keeps at most one pending redraw, since several callbacks call
			// drawFrame.
			mHandler.removeCallbacks(mDrawCube);
			
			// The frequency string is the delay in milliseconds, e.g. "2000" redraws every two
			// seconds.
			Integer f = new Integer(frequency);
			if (mVisible) {
				mHandler.postDelayed(mDrawCube, f);
			}
		}
		
		/**
		 * Next picture number for the all-pictures cycle (1 to 37) and next index into the
		 * selected list; unlike the settings, these belong to each engine.
		 */
		int i =1 ;
		int p =0 ;
		
		// cycles through all pictures b1..b37, or only the selected ones if any
		private Bitmap getPics(){
			int id;
			
			Bitmap bitmap ;
			
			// An empty pics string means no selection. Example with pics "b3,b7": p 0 gives b3, p
			// 1 gives b7, and p 2 wraps to 0 and gives b3 again.
			if("".equals(pics)){
				if(i>37){
					i=1;
				}
				String name = "b"+ (i);
				
				id= getResources().getIdentifier(name, "drawable", getPackageName());
				i++;
				
				bitmap = ((BitmapDrawable)getResources().getDrawable(id)).getBitmap();
			}else{
				String[] strs = pics.split(",");
				// Also resets p when the list has shrunk since the last frame.
				if(p>strs.length-1){
					p=0;
				}
				
				id= getResources().getIdentifier(strs[p], "drawable", getPackageName());
				p++;
				bitmap = ((BitmapDrawable)getResources().getDrawable(id)).getBitmap();
			}
			return bitmap;
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String key) {
			// Every key is reread whatever changed; empty sizes mean use the canvas size, and a
			// missing frequency defaults to 2000.
			resolutionWidth = sharedPreferences.getString("resolutionWidth", "");
			resolutionHeight = sharedPreferences.getString("resolutionHeight", "");
			frequency = sharedPreferences.getString("frequency", "2000");
			pics = sharedPreferences.getString("pics", "");
			rotate = sharedPreferences.getString("rotate", "0");
		}
	}

}

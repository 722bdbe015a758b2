/*
 * Shows the current time, shifted by a stored correction in seconds, as HH:mm:ss text in a small
 * window drawn over other apps that the user can drag. onCreate adds the window and starts a
 * background thread that posts a message once a second. The handler runs on the service's main
 * thread, where it formats the time and sets the text. Colour, text size and correction are read
 * from the "setting" preferences after the window is added. onDestroy stops the thread and removes
 * the window.
 */
package com.ixbevia.copyfloatingwindow;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FServiceSecond extends Service {
	private static final String TAG = "FxServiceSecond";//log
	private WindowManager mManager;
	private LinearLayout mLayout;
	private WindowManager.LayoutParams wParams;
	private TextView mView;
	private static final int SETTIME = 0;
	private SimpleDateFormat stime=new SimpleDateFormat("HH:mm:ss");
	private String color;
	private int timeCorrect;
	private SharedPreferences sharedPreferences;
	private Thread mTimer;
	

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * The handler is built with no looper argument, so it binds to the thread that creates the
	 * service, the main thread. Messages from the timer thread are therefore handled where
	 * changing the views is allowed. They also queue behind the rest of onCreate, so timeCorrect
	 * and the colour are set before the first one runs.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message m) {
			switch (m.what) {
			case SETTIME:
				// timeCorrect is in seconds, and multiplying by 1000L keeps the sum in long; with
				// timeCorrect 90 and a clock of 10:00:00, the text reads 10:01:30.
				String time = stime.format(new Date(System.currentTimeMillis()+timeCorrect*1000L));//获得矫正后的系统时间
				mView.setText(time);
				break;
			}
		}
	};
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i(TAG, "显示秒的悬浮窗oncreat");
		createFloatView();
		Log.i(TAG, "方法createFloatView()成功执行");
		sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);  
		// The colour is the hex of the stored red, green and blue, as MainActivity builds it; each
		// is 125 when none is stored.
		color = Integer.toHexString(sharedPreferences.getInt("colorRed", 125))+
				Integer.toHexString(sharedPreferences.getInt("colorGreen", 125))+
				Integer.toHexString(sharedPreferences.getInt("colorBlue", 125));
		mView.setTextColor(Color.parseColor("#"+color));
		mView.setTextSize(sharedPreferences.getInt("textSize", 40));
		timeCorrect = sharedPreferences.getInt("timeCorrect", 0);
	}

	private void createFloatView() {
		wParams = new WindowManager.LayoutParams();
		mManager = (WindowManager) getApplication().getSystemService(
				WINDOW_SERVICE);
		// 设置window type
		wParams.type = LayoutParams.TYPE_PHONE;
		// 设置图片格式，效果为背景透明
		wParams.format = PixelFormat.RGBA_8888;
		// 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
		wParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;

		// 设置悬浮窗口位置
		wParams.gravity = Gravity.LEFT | Gravity.TOP;
		wParams.x = 0;
		wParams.y = 0;

		// 设置悬浮窗口长宽数据
		wParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		LayoutInflater inflater = LayoutInflater.from(getApplication());
		// 获取浮动窗口视图所在布局
		mLayout = (LinearLayout) inflater.inflate(R.layout.float_sec_layout,
				null);
		// 添加mFloatLayout
		mManager.addView(mLayout, wParams);
		
		Log.i(TAG, "显示秒mFloatLayout-->left:" + mLayout.getLeft());
		Log.i(TAG, "显示秒mFloatLayout-->right:" + mLayout.getRight());
		Log.i(TAG, "显示秒mFloatLayout-->top:" + mLayout.getTop());
		Log.i(TAG, "显示秒mFloatLayout-->bottom:" + mLayout.getBottom());
		// mView must be found before the timer starts and the touch listener is set, since both
		// use it.
		mView = mLayout.findViewById(R.id.ch);
		// 每秒发送一次消息以刷新显示的时间
		mTimer = new Thread(){
			@Override
			public void run() {
				// The loop runs until onDestroy interrupts the thread.
				while (!isInterrupted()) {
					Message m = new Message();
					m.what = SETTIME;
					mHandler.sendMessage(m);
					try {
						sleep(1000);// 一秒后更新一次
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		mTimer.start();

		// 测量浮动窗口布局
		mLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		// 设置监听浮动窗口的触摸移动
		mView.setOnTouchListener(new OnTouchListener() {
			// Each touch event moves the window so the text's centre sits under the finger, using
			// the sizes set by the measure call above. For rawX 500 and a measured width of 200, x
			// becomes 400. Returning true consumes the event, so later move events of the same
			// drag keep arriving here.
			public boolean onTouch(View v, MotionEvent event) {
				// 获取相对屏幕的坐标，即以屏幕左上角为原点
				wParams.x = (int) event.getRawX() - mView.getMeasuredWidth()
						/ 2;
				wParams.y = (int) event.getRawY() - mView.getMeasuredHeight()
						/ 2 - 25;// 25是状态栏
																		
				Log.i(TAG, "触摸监听RawX" + event.getRawX());
				Log.i(TAG, "触摸监听RawY" + event.getRawY());
				// 刷新
				mManager.updateViewLayout(mLayout, wParams);
				Log.i(TAG, "更新悬浮窗成功");
				Log.i(TAG, "显示秒mFloatLayout-->left:" + mLayout.getLeft());
				Log.i(TAG, "显示秒mFloatLayout-->right:" + mLayout.getRight());
				Log.i(TAG, "显示秒mFloatLayout-->top:" + mLayout.getTop());
				Log.i(TAG, "显示秒mFloatLayout-->bottom:" + mLayout.getBottom());
				return true;
				
			}

			
		});

	}


	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Interrupting either fails the loop check or wakes sleep, whose catch returns, so no more
		// messages are sent.
		mTimer.interrupt();
		if (mLayout != null) {
			// The window added in createFloatView is removed here; without this it would stay on
			// screen after the service stops.
			mManager.removeView(mLayout);
		}
	}

}

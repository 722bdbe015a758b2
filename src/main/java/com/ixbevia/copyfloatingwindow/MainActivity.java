/*
 * Settings screen for a floating clock: it loads saved colour, text size and time-correction
 * values from the "setting" preferences into seek bars and a preview TextView. Each bar's listener
 * updates the preview while it is dragged. Releasing a bar writes through the one shared editor,
 * then stops and starts FServiceSecond so the service is launched afresh after the save. A WebView
 * loads a remote page and exposes a Mainwebobj bridge to its scripts. Button handlers, wired by
 * name from the layout, open other screens, the offers wall, feedback or update checks, or end the
 * process.
 */
package com.ixbevia.copyfloatingwindow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.beltavex.aa.listener.Interface_ActivityListener;
import com.beltavex.aa.os.OffersManager;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;

public class MainActivity extends Activity {
	WebView mainweb;
	private String tag="悬浮时间"+"MainActivity";
	TextView testTV;
	//用来保存数据
	private SharedPreferences shSetting;
	//实例化编辑器，算初始化了
	private SharedPreferences.Editor editorSetting;
	  //定义颜色值
	int colorRed = 125;
	/**
	 * Together with colorRed above, these hold the current components shared by the preview and
	 * the three colour listeners; listeners only assign values from 16 to 255.
	 */
	int colorGreen =125;
	int colorBlue=125;
	TextView textVtimeCorrect;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		//在线参数管理
		MobclickAgent.updateOnlineConfig(this);
		OffersManager.getInstance(getApplicationContext()).onAppLaunch();
				testTV=findViewById(R.id.testTV);
				//---------------区域获取控件-------------------
				//红色滚动条
				SeekBar seekBarRed=findViewById(R.id.seekBarRed);
				//绿色滚动条
				SeekBar seekBarGreen=findViewById(R.id.seekbarGreen);
				//蓝色滚动条
				SeekBar seekBarBlue=findViewById(R.id.seekbarBlue);
				//设置文字大小滚动条
				SeekBar seekBarTextSize=findViewById(R.id.seekBarTextSize);
				//时间矫正滚动条提示
				textVtimeCorrect=findViewById(R.id.textVtimeCorrect);
				//时间矫正
				SeekBar seekBarTimeCorrect=findViewById(R.id.seekBarTimeCorrect);
				
				TextView showText=findViewById(R.id.textView1);
				//----------userconfig_setting----------
				shSetting = getSharedPreferences("setting", Context.MODE_PRIVATE); 
				//实例化编辑器，算初始化了
				editorSetting=shSetting.edit();
				
				//设置拖动条当前值
				seekBarRed.setProgress(shSetting.getInt("colorRed", 125));
				// Defaults match the field initial values, so a first launch puts each colour bar
				// at 125.
				seekBarGreen.setProgress(shSetting.getInt("colorGreen", 125));
				seekBarBlue.setProgress(shSetting.getInt("colorBlue", 125));
				// Text size defaults to 40 when nothing has been saved yet.
				seekBarTextSize.setProgress(shSetting.getInt("textSize", 40));
				//时间矫正是从-5开始的所以这里+5
				seekBarTimeCorrect.setProgress(shSetting.getInt("timeCorrect", 0)+5);
				// The stored correction runs from -5 to 5 while the bar runs from 0 to 10; a
				// stored -2 puts the bar at 3 and the label reads (-2).
				textVtimeCorrect.setText("时间矫正("+shSetting.getInt("timeCorrect", 0)+")");
				//获得当前时间
				SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("HH:mm:ss");       
				// Formats the current time as hours, minutes and seconds, such as 14:05:09, so the
				// preview looks like the clock.
				String    date    =    sDateFormat.format(new    java.util.Date());       
				testTV.setText(date);
				//设置文本颜色
				colorRed=shSetting.getInt("colorRed", 125);
                // Fields are reloaded here so that later drags combine with the saved components
                // rather than the 125 defaults.
                colorGreen=shSetting.getInt("colorGreen", 125);
                colorBlue=shSetting.getInt("colorBlue", 125);
                
                //最开始设置起始颜色
                testTV.setTextColor(Color.parseColor("#"+Integer.toHexString(shSetting.getInt("colorRed", 125))+
                		Integer.toHexString(shSetting.getInt("colorGreen", 125))+
                		Integer.toHexString(shSetting.getInt("colorBlue", 125))));
           
                
              //设置文本大小
                testTV.setTextSize(shSetting.getInt("textSize",40));
				//只用在线展示信息即可
                String onlinetext=AppConnect.getInstance(this).getConfig("showText3","请拖动Drag选择颜色O(∩_∩)O~");
                showText.setText(onlinetext);
                Log.d("------------------------>","悬浮时间是第一次启动"+onlinetext);
                // Remote config switch: "0", which is also the default when the key is unset,
                // hides the link button and relabels the other button; any other value shows it.
                String onlineBnGone=AppConnect.getInstance(this).getConfig("linknewpagebn2","0");
                Button linknewpageBn=findViewById(R.id.linknewpageBn);
                Button tuijainbn=findViewById(R.id.tuijainbn);
                if(onlineBnGone.equals("0")){
                	linknewpageBn.setVisibility(View.GONE);
                	tuijainbn.setText("推荐");
                	Log.e(tag, "在这里隐藏了Button");
                }else{
                	linknewpageBn.setVisibility(View.VISIBLE);
                	tuijainbn.setText("赚赚");
                	Log.e(tag, "在这里显示了Button");
                }
                linknewpageBn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the Newpage screen on top of this one; this screen is not
						// finished.
						Intent in=new Intent(MainActivity.this,Newpage.class);
						startActivity(in);
					}
				});
				//---------------区域获取控件完毕---------------

				mainweb = findViewById(R.id.mainweb);
				// setwebviewclient 是为了本站的链接不隐式打开系统浏览器
				mainweb.setWebViewClient(new WebViewClient() {

					// 重写此方法表明点击本站的链接还是在当前的webView里跳转，其他网站的链接跳到浏览器那边
					@Override
					public boolean shouldOverrideUrlLoading(WebView webView, String url) {
						// The constant sits on the left of equals, so a URL with no host, where
						// getHost gives null, takes the external branch instead of throwing.
						if ("points-site.example".equals(Uri.parse(url).getHost())) {
							webView.loadUrl(url);
						} else {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						}
						
						Log.d(tag,"这里是loadURL方法里面");
						// Returning true tells the WebView this method has handled the URL, so it
						// does not load it itself.
						return true;
					}
				});
				// The page is loaded before the settings below are applied; the bridge added below
				// reaches scripts on pages loaded after it is registered.
				mainweb.loadUrl("http://points-site.example:8080/myapp/mainweb.jsp");
				WebSettings websetting = mainweb.getSettings();
				websetting.setJavaScriptCanOpenWindowsAutomatically(true);
				websetting.setJavaScriptEnabled(true);
				Mainwebobj mwo=new Mainwebobj(MainActivity.this);
				// Scripts reach the bridge as the global object mainweb.
				mainweb.addJavascriptInterface(mwo, "mainweb");
				
				//红色拖动条逻辑部分
				//有数字的提示拖动条
				seekBarRed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				  //红色部分的操作
			 
				  @Override
				  public void onStopTrackingTouch(SeekBar seekBar) {
				   Log.e(tag, "结束对seekBar的拖动,现在 seekBar的值是:"+seekBar.getProgress());
				   // Saves the colorRed field, not the bar's progress, so a drag ending below 16
				   // saves the last in-range value seen.
				   editorSetting.putInt("colorRed", colorRed).commit();
				   Toast.makeText(getApplicationContext(),"已保存O(∩_∩)O！",Toast.LENGTH_SHORT).show();
				   Intent intentSecond = new Intent(getApplicationContext(), FServiceSecond.class);
				   //下面对intentSecond进行检测
				   if (intentSecond != null) {
					   Log.e(tag, "如果显示秒的不等于null则关闭的方法已经执行!");
                       // The service is stopped and then started, so each save gives a fresh
                       // start.
                       stopService(intentSecond);
                   }
				 startService(intentSecond);
					  
				  }
			 
				  @Override
				  public void onStartTrackingTouch(SeekBar seekBar) {
				   Log.e(tag, "开始对seekBar的拖动,现在 seekBar的值是:"+seekBar.getProgress());
				  }
			 
				  //seekbar 被改变时，主用显示样式
				  @Override
				  public void onProgressChanged(SeekBar seekBar,
				     int progress, boolean fromUser) {
				   // Limiting to 16..255 keeps toHexString at two digits, which gives parseColor a
				   // six-digit colour; at 15 the result would be "f", and the string would be too
				   // short.
				   if(progress>=16&&progress<=255){
				   //int progress 是动态的值

		                 colorRed=progress;
		                 Log.e(tag, "红色seekbar的值:"+progress+"十六进制的值是:"+Integer.toHexString(colorRed));
		                 // Example: red 200, green 125, blue 16 gives "c8", "7d" and "10", so the
		                 // colour is #c87d10.
		                 testTV.setTextColor(Color.parseColor("#"+Integer.toHexString(colorRed)+
		                		 								Integer.toHexString(colorGreen)+
		                		 								Integer.toHexString(colorBlue)));
				   }


				  }
				 
				 });

				//绿色拖动条逻辑部分
				//有数字的提示拖动条
				seekBarGreen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				  //绿色部分的操作
			 
				  @Override
				  public void onStopTrackingTouch(SeekBar seekBar) {
				   // As with red, the field is saved, so the value is always the last one from 16
				   // to 255.
				   editorSetting.putInt("colorGreen", colorGreen).commit();
				   Toast.makeText(getApplicationContext(),"已保存O(∩_∩)O！",Toast.LENGTH_SHORT).show();
				   Intent intentSecond = new Intent(getApplicationContext(), FServiceSecond.class);
				   //下面对intentSecond进行检测
				   if (intentSecond != null) {
					   Log.e(tag, "如果显示秒的不等于null则关闭的方法已经执行!");
                       stopService(intentSecond);
                   }
				 startService(intentSecond);
				  }
			 
				  @Override
				  public void onStartTrackingTouch(SeekBar seekBar) {

				  }
			 
				  //seekbar 被改变时，主用显示样式
				  @Override
				  public void onProgressChanged(SeekBar seekBar,
				     int progress, boolean fromUser) {
				   // Same two-hex-digit range as the red bar.
				   if(progress>=16&&progress<=255){
		                 Log.e(tag, "绿色seekbar的值"+progress);
		                  colorGreen=progress;
		                 testTV.setTextColor(Color.parseColor("#"+Integer.toHexString(colorRed)+
                						Integer.toHexString(colorGreen)+
                						Integer.toHexString(colorBlue)));
				   }
				  }
				 
				 });
				
				//蓝色拖动条逻辑部分
				seekBarBlue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				  //蓝色部分的操作
			 
				  @Override
				  public void onStopTrackingTouch(SeekBar seekBar) {
					  // Persists the blue field, then restarts the service as the other bars do.
					  editorSetting.putInt("colorBlue", colorBlue).commit();
					  Toast.makeText(getApplicationContext(),"已保存O(∩_∩)O！",Toast.LENGTH_SHORT).show();

					   Intent intentSecond = new Intent(getApplicationContext(), FServiceSecond.class);
					   //下面对intentSecond进行检测
					   if (intentSecond != null) {
						   Log.e(tag, "如果显示秒的不等于null则关闭的方法已经执行!");
	                       stopService(intentSecond);
	                   }
					 startService(intentSecond);
				  }
			 
				  @Override
				  public void onStartTrackingTouch(SeekBar seekBar) {
			  
				  }
			 
				  @Override
				  public void onProgressChanged(SeekBar seekBar,
				     int progress, boolean fromUser) {
				   
		                 if(progress>=16&&progress<=255){
		                 Log.e(tag, "蓝色seekbar的值"+progress);
		                  colorBlue=progress;
		                 testTV.setTextColor(Color.parseColor("#"+Integer.toHexString(colorRed)+
                						Integer.toHexString(colorGreen)+
                						Integer.toHexString(colorBlue)));
		                 }
				  
			
				  }
				 
				 });
				//设置TextView文字大小的逻辑
				seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					
					@Override
					public void onStopTrackingTouch(SeekBar seek) {
						
						// Unlike the colour bars, the raw progress is saved with no range filter.
						editorSetting.putInt("textSize", seek.getProgress()).commit();
						Toast.makeText(getApplicationContext(),"已保存O(∩_∩)O！",Toast.LENGTH_SHORT).show();

						   Intent intentSecond = new Intent(getApplicationContext(), FServiceSecond.class);
						   //下面对intentSecond进行检测
						   if (intentSecond != null) {
							   Log.e(tag, "如果显示秒的不等于null则关闭的方法已经执行!");
		                       stopService(intentSecond);
		                   }
						 startService(intentSecond);
					}
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {}
					//动态设置字体大小
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						
						Log.e(tag, "大小拖动条设置文本大小,拖动条值是:"+progress);
						// setTextSize with a single number uses sp units, so a progress of 40
						// shows 40sp text.
						testTV.setTextSize(progress);
						
					}
			
					
				});
				//动态设置显示区域的时间预期
				seekBarTimeCorrect.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						//拖动条拖动完成后重新显示当前时间
						SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("HH:mm:ss");       
						String    date    =    sDateFormat.format(new    java.util.Date());       
						// Replaces the correction message written during the drag with the clock
						// again.
						testTV.setText(date);
					  //---------------------------------重启浮窗服务--------
                        Intent intentSecond = new Intent(getApplicationContext(), FServiceSecond.class);
                        //下面对intentSecond进行检测
                        if (intentSecond != null) {
                        	 Log.e(tag, "如果显示秒的不等于null则关闭的方法已经执行!");
                            stopService(intentSecond);
                        }
					  startService(intentSecond);
					  //---------------------------------------------
					}
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {}
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						Log.e(tag, "时间矫正拖动条传来的值是:"+progress);
						
						//只处理合理范围内的秒数
						   if(progress>=0&&progress<=10){
							   
							   //拖动条 0~10 对应矫正值 -5~5
							   int t=progress-5;
							   // Example: progress 8 gives t = 3, and progress 0 gives t = -5.
							   Log.e(tag, "矫正值是:"+t);
	                	   
							   //增加保存时间矫正值
							   editorSetting.putInt("timeCorrect", t).commit();
							   // The value is committed on every change, not only on release, so
							   // the release handler only restarts the service.
							   textVtimeCorrect.setText("时间矫正("+t+")");
							   testTV.setText("矫正时间:  "+t+"秒");
						   }
					}
				});
								
	}
	public void bn6(View v){
	}
	
	//关闭应用也结束其进程
	public void bn4(View v) {
		// The analytics agent is told first because nothing runs after killProcess ends this
		// process.
		MobclickAgent.onKillProcess(this);  
	         int pid = android.os.Process.myPid();
	         android.os.Process.killProcess(pid);
	}
	public void bn7(View v){
	}
  public void bn1(View v){
    	// finish removes this screen, so Back from StartLayout does not return here.
    	Toast.makeText(MainActivity.this, "非常感谢您的支持！", Toast.LENGTH_LONG).show();
        Intent mIntent = new Intent();
        mIntent.setClass(getApplicationContext(), StartLayout.class);
        startActivity(mIntent);		
        finish();
    }
  public void tuijianbn(View v){
	  // Shows the offers wall; the destroy callback does nothing.
	  OffersManager.getInstance(MainActivity.this).showOffersWall(new Interface_ActivityListener() {  
		     
			 // 通过此接口，您可以在您的应用中监听Activity生命周期         
			 @Override        
			 public void onActivityDestroy(Context context) {    
			 }  
			 }); 
  }   

	public void bn2(View v){
		
		  ClipboardManager clipboardManager = (ClipboardManager)
		            getSystemService(CLIPBOARD_SERVICE);
		        // Copies a fixed plain-text clip with no label.
		        clipboardManager.setPrimaryClip(ClipData.newPlainText(null,"123456789"));
		        if (clipboardManager.hasPrimaryClip()) {
		        	clipboardManager.getPrimaryClip().getItemAt(0).getText();
		        }
       // After the toast, the feedback screen opens.
       Toast.makeText( MainActivity.this, "感谢您的支持！\nQQ群号已复制",Toast.LENGTH_LONG).show();
       
       // 显示意见反馈 
       AppConnect.getInstance(MainActivity.this).showFeedback(MainActivity.this);
        
	}
	public void bn3(View v){
		Toast.makeText(MainActivity.this,"正在获取版本信息~~~",Toast.LENGTH_SHORT).show();
		Toast.makeText(MainActivity.this,"有新版会提示您哦~",Toast.LENGTH_LONG).show();
		// Both toasts are queued before the update check starts.
		AppConnect.getInstance(MainActivity.this).checkUpdate(MainActivity.this);	
	}
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connect singleton when this screen is destroyed.
        AppConnect.getInstance(this).close();
  
    }
 
 //当前activity恢复时调用
	@Override
	public void onResume() {
	    super.onResume();
	    // Paired with onPause so the analytics agent can time each session on this screen.
	    MobclickAgent.onResume(this);
	}
	
	//当前activity暂停时调用
	@Override
	public void onPause() {
		super.onPause();
		// Must match the onResume call above for session timing to close.
		MobclickAgent.onPause(this);
	}
}

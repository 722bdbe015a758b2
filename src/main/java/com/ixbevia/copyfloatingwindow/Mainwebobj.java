/*
 * Bridge object given to the WebView's scripts: it keeps the Context it was built with, reads
 * device identifiers, and queries, awards or spends points through the points manager singleton.
 */
package com.ixbevia.copyfloatingwindow;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;

import com.beltavex.aa.os.PointsManager;

public class Mainwebobj {
       private Context context;
       public  Mainwebobj(Context context){
    	   this.context=context;
       }
       
       /**
        * On apps targeting API 17 or later, page JavaScript can call only methods carrying this
        * annotation; getDeviceId needs the phone-state permission.
        */
       @JavascriptInterface
 		public String getimei() {
 			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
 			return tm.getDeviceId();
 		}
 		//获取安卓ID
 		public String getAndroidId(){
 	    	//注意 "android_id"
 	        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
 	    }
 		//获取积分
        public int getIntegral(){
        	 //并返回积分管理器中的积分数
            return (int) PointsManager.getInstance(context).queryPoints();
        }
       	/**
       	 * Passes the manager's success flag back unchanged.
       	 */
       	public boolean awardint(int points){//奖励积分
             return PointsManager.getInstance(context).awardPoints(points);
        }
             //减少积分
        public boolean minusintegral(int spendIntegral){//花费积分
             // Returns the manager's result for the spend, unchanged.
             return PointsManager.getInstance(context).spendPoints(spendIntegral);
        }
}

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
       
       @JavascriptInterface
 		public String getimei() {
 			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
 			String imei = tm.getDeviceId();
 			
 			return imei;
 		}
 		//获取安卓ID
 		public String getAndroidId(){
 	    	//注意 "android_id"
 	        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
 	        return android_id;
 	    }
 		//获取积分
        public int getIntegral(){
        	 //并返回积分管理器中的积分数
            float pointsBalance = PointsManager.getInstance(context).queryPoints();
            int intPoints=(int)(pointsBalance);
        	return intPoints;
        }
       	public boolean awardint(int i){
             int points=i;//奖励积分
             boolean isSuccess = PointsManager.getInstance(context).awardPoints(points);
        	return isSuccess;
        }
             //减少积分
        public boolean minusintegral(int i){
             int spendIntegral=i;//花费积分
             boolean isSuccess = PointsManager.getInstance(context).spendPoints(spendIntegral);
        	 return isSuccess;
        }
}

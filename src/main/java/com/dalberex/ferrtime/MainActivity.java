package com.dalberex.ferrtime;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.apache.cordova.DroidGap;

/**
 * Cordova activity that shows the web app from assets, adds a banner ad below it and maps menu
 * items to page changes.
 */
public class MainActivity extends DroidGap {
	
	private static final String AdMob_Ad_Unit = "YOUR_AD_UNIT_ID";
    private AdView adView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadUrl so the splash drawable is set when loading starts.
        super.setIntegerProperty("splashscreen", R.drawable.splash);
        // The second argument keeps the splash screen up for at most 50000 ms (50 s) while the
        // page loads.
        super.loadUrl("file:///android_asset/www/index.html",50000); 
        
        // Create the adView.
		adView = new AdView(this, AdSize.BANNER, AdMob_Ad_Unit);
		// Add the adView to it.
		// Added after the web view in Cordova's root layout, so the banner appears below it.
		root.addView(adView);	
		// Initiate a generic request.
		AdRequest request = new AdRequest();
		// Load the adView with the ad request.
		adView.loadAd(request);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

    
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
	    boolean ret = true;
	    switch(item.getItemId())
	    {
	    case R.id.menuinfo:
	    	// Depends on the page defining ui_lang; for any value other than 'chi' or 'en', the
	    	// page does not change.
	    	appView.sendJavascript("if ( ui_lang == 'chi'){$.mobile.changePage('#main');} else if ( ui_lang == 'en'){	$.mobile.changePage('#emain'); }");  
	        break;
	    case R.id.menusch:
	    	appView.sendJavascript("if ( ui_lang == 'chi'){	$.mobile.changePage('#time');} else if ( ui_lang == 'en'){	$.mobile.changePage('#etime'); }");  
	        break;
	    case R.id.menuTinfo:
	    	appView.sendJavascript("if ( ui_lang == 'chi'){	$.mobile.changePage('#tinfo');} else if ( ui_lang == 'en'){	$.mobile.changePage('#etinfo'); }");  
	        break;  
	    case R.id.menuabout:
	    	appView.sendJavascript("if ( ui_lang == 'chi'){	$.mobile.changePage('#about');} else if ( ui_lang == 'en'){	$.mobile.changePage('#eabout'); }");  
	        break;
	   
	    default: 
	        // Only unknown ids reach here; the handled ones return true.
	        ret = super.onOptionsItemSelected(item);
	    }
	    return ret;
	}
}

/*
 * Shows a screen of eight labelled entries over a bitmap background, each opening a Play Store
 * page for a package id taken from a string resource. onCreate fills each label from one string
 * resource and gives a separate view a click listener that calls the static openStorePage with
 * another resource's text. openStorePage looks for the Play Store app among the handlers of a
 * market URI and targets it directly, otherwise it starts an https store page. The options menu
 * adds a share action that sends a store link to this app's own package, and exits closes the
 * screen.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class pathway extends Activity {
	SharedPreferences.Editor editor;
	/**
	 * Takes a View only to match the click-handler signature; the view is ignored and the activity
	 * finishes.
	 */
	public void exits(View v) {
		finish();
	}
	
	  SharedPreferences prefs;
	  
	  @Override
	  protected void onCreate(final Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.tapes);
	    prefs = getSharedPreferences("shubha", MODE_PRIVATE);
	    
	    
	    ((TextView)findViewById(R.id.accuracy)).setText(R.string.expansion);
	    findViewById(R.id.arrows).setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	 public void onClick(View view) {
	    		// The string resource is read when the image is tapped and passed to openStorePage as a
	    		// package id.
	    		openStorePage(pathway.this, getString(R.string.nasdaq));
	    	 }
	    });
	    
	    		((TextView)findViewById(R.id.wrapper)).setText(R.string.thirumalai);
	    		// Each block from here repeats the first: the text is set on one view and the
	    		// listener on another, so the layout decides which part of an entry responds to
	    		// taps.
	    		findViewById(R.id.syria).setOnClickListener(new View.OnClickListener() {
	    		    	@Override
	    		    	 public void onClick(View view) {
	    		    		openStorePage(pathway.this, getString(R.string.weather));
	    		    	 }
	    		    });
	    		 		
	    		((TextView)findViewById(R.id.membrane)).setText(R.string.proliant);
	    		findViewById(R.id.selections).setOnClickListener(new View.OnClickListener() {
	    	    	@Override
	    	    	 public void onClick(View view) {
	    	    		openStorePage(pathway.this, getString(R.string.liner));
	    	    	 }
	    	    });
	    	    		
	    		    		
	    		((TextView)findViewById(R.id.teerth)).setText(R.string.utanka);
	    		findViewById(R.id.diva).setOnClickListener(new View.OnClickListener() {
	    		    	@Override
	    		    	 public void onClick(View view) {
	    		    		openStorePage(pathway.this, getString(R.string.slide));
	    		    	 }
	    		    });
	    		 		
	    		((TextView)findViewById(R.id.black)).setText(R.string.aging);
	    		findViewById(R.id.cont).setOnClickListener(new View.OnClickListener() {
	    	    	@Override
	    	    	 public void onClick(View view) {
	    	    		openStorePage(pathway.this, getString(R.string.activex));
	    	    	 }
	    	    });
	    	    		
	    		
	    		((TextView)findViewById(R.id.bilder)).setText(R.string.eritrea);
	    		findViewById(R.id.voicemail).setOnClickListener(new View.OnClickListener() {
	    		    	@Override
	    		    	 public void onClick(View view) {
	    		    		openStorePage(pathway.this, getString(R.string.readings));
	    		    	 }
	    		    });
	    		 		
	    		((TextView)findViewById(R.id.westerns)).setText(R.string.hitendra);
	    		findViewById(R.id.tubing).setOnClickListener(new View.OnClickListener() {
	    	    	@Override
	    	    	 public void onClick(View view) {
	    	    		openStorePage(pathway.this, getString(R.string.monday));
	    	    	 }
	    	    });
	    	    		
	    	    		
	    		((TextView)findViewById(R.id.pandemic)).setText(R.string.raman);
	    		findViewById(R.id.whitney).setOnClickListener(new View.OnClickListener() {
	    		    	@Override
	    		    	 public void onClick(View view) {
	    		    		openStorePage(pathway.this, getString(R.string.ulagappan));
	    		    	 }
	    		    });
	    	    		
	    RelativeLayout layout = findViewById(R.id.mainLL);
		// The background drawable set a few lines below replaces this color.
		layout.setBackgroundColor(Color.BLACK);
		// Decodes the full resource bitmap on the main thread while the screen is created; the
		// BitmapDrawable then stretches it to the layout's size.
		Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.shrimp);
	    Drawable background = new BitmapDrawable(bitmap);
	    layout.setBackgroundDrawable(background); 
	      
	  }
	
	@Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.menu, menu);
	// Activity's default implementation returns true, so the inflated menu is shown.
	return        super.onCreateOptionsMenu(menu);
	  }

	@Override
	  public boolean onOptionsItemSelected(MenuItem item) {

	    // Handle presses on the action bar items
	    switch (item.getItemId()) {
	    case R.id.action_share:
	                Intent share = new Intent();
	        share.setAction(Intent.ACTION_SEND);
	        // The link is built from this app's own package: a package a.b yields a details page
	        // address ending in id=a.b.
	        share.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
	        share.setType("text/plain");        
	        // No chooser is wrapped around the intent, so the system resolves the plain-text
	        // ACTION_SEND itself.
	        startActivity(share);

	        return true;
	    default:
	      // Unhandled items go to Activity's default, which returns false.
	      return super.onOptionsItemSelected(item);
	    }
	  }
	
	/**
	 * Both lifecycle overrides only call super and add no behaviour.
	 */
	@Override
	  protected void onPause()
	  {
	     super.onPause();
	     
	   }

	@Override
	  protected void onResume()
	  {
	     super.onResume();
	           }
	
	// Opens the store page in the Play Store app, or in the browser when the app is missing.
	public static void openStorePage(Context ctx, String packageName)
	{
	    Intent intent = new Intent(Intent.ACTION_VIEW,     Uri.parse("market://details?id=" + packageName));
	    PackageManager pm = ctx.getPackageManager();
	    boolean appStorePresent = false;
	    // queryIntentActivities lists every activity that can view the market URI; only one
	    // belonging to com.android.vending is used, and the break makes the first such match win.
	    for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
	        if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
	            ActivityInfo ai = info.activityInfo;
	            ComponentName name = new ComponentName(ai.applicationInfo.packageName, ai.name);
	            // NEW_TASK is needed because ctx may be a non-Activity Context; the other two
	            // flags ask for the store task to be reset and anything above the target cleared.
	            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED); 
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            // Naming the component sends the intent straight to the store activity without a
	            // chooser.
	            intent.setComponent(name);
	             
	            ctx.startActivity(intent);
	            appStorePresent = true;
	            break;
	        }
	    } 
	    // Runs when no handler belongs to the store package; if nothing can view the https URL
	    // either, startActivity throws ActivityNotFoundException to the caller.
	    if (!appStorePresent) ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
	}
	
}

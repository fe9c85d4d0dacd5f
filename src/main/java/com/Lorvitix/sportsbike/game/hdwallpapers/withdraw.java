/*
 * Runs a closing screen that either asks for a rating or offers a reward ad, driven by counters
 * and settings kept in SharedPreferences. onCreate copies the stored settings into a qualifies
 * object and the counters into fields, picks the image and button layout, records a rate offer
 * when it shows the rate prompt, and may ask hridik to load an ad. The three inner listeners read
 * and update the same fields and preference keys, raising each field together with its key. Most
 * paths end by finishing the activity; after a reward ad, onResume counts resumes and closes the
 * screen instead.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class withdraw extends Activity {
	 SharedPreferences.Editor editor;
	
	Button rateButton, rewardButton;
	/**
	 * Counters loaded from preferences in onCreate; the listeners raise some of them together with
	 * their keys, and nothing in this class resets them.
	 */
	long setsThisLaunch, downloadsThisLaunch, launchCount, rateClicks,  totalSets,totalDownloads, rateOffers;
	/**
	 * rewardAdWait is set only when a reward ad is shown and stays 0 otherwise, which changes how
	 * many resumes onResume allows.
	 */
	long galleryAdsThisLaunch, rewardAdsThisLaunch, totalRewardAds,  totalGalleryAds, rewardAdWait,resumeCount;
	public Activity c;
	qualifies settings;
	 SharedPreferences prefs;
	private InterstitialAd slaves;
	String opposite, hunk;
	
	
	
	@Override
	  protected void onCreate(final Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    // Starts at 0 for each instance, so the first onResume after creation brings it to 1.
	    resumeCount= 0;
	    settings = new qualifies();
	    // Missing keys fall back to 0 for longs and null for strings.
	    prefs = getSharedPreferences(getString(R.string.magic), MODE_PRIVATE);
	    settings.adNetwork(prefs.getString("allegedly", null));
	    settings.adUnitId(prefs.getString("deviation", null));
		settings.keepPercent(prefs.getLong("bull", 0L));
		settings.galleryAdsPerLaunch(prefs.getLong("knowles", 0L));
		settings.cellsBetweenAds(prefs.getLong("imagine", 0L));
		settings.rewardAdsPerLaunch(prefs.getLong("suhas", 0L));
		settings.setsBeforeChoice(prefs.getLong("ehimay", 0L));
		settings.favouredChoice(prefs.getString("rosie", null));
		settings.moreAppsMode(prefs.getString("novelties", null));
		settings.developerId(prefs.getString("makeup", null));
		galleryAdsThisLaunch= prefs.getLong("rohan", 0L);
		rewardAdsThisLaunch= prefs.getLong("bakery", 0L);
		totalGalleryAds = prefs.getLong("imposed", 0L);
		totalRewardAds= prefs.getLong("springs", 0L);
		setsThisLaunch= prefs.getLong("norwich", 0L);
		downloadsThisLaunch= prefs.getLong("seamless", 0L);
		totalSets= prefs.getLong("denies", 0L);
		totalDownloads= prefs.getLong("canal", 0L);
		launchCount= prefs.getLong("quoted", 0L);
		rateClicks=prefs.getLong("rest", 0L);
		rateOffers=prefs.getLong("gerald", 0L);
	    
	    setContentView(R.layout.intangible);

	    rateButton= findViewById(R.id.roma);
		rewardButton= findViewById(R.id.subroutine);

		rateButton.setOnClickListener(new RomaClickListener(this));
		rewardButton.setOnClickListener(new SubroutineClickListener(this));

		ImageView image=findViewById(R.id.rate_5star_img);
		Button laterButton=findViewById(R.id.hyperlink);
		// Hidden by default and shown only when the rate prompt below is chosen.
		laterButton.setVisibility(View.GONE); 
		laterButton.setOnClickListener(new HyperlinkClickListener(this));
		// Outer gate for the rate prompt: no gallery or reward ads counted, no rate click yet, and
		// fewer than 3 offers; e.g. with rateOffers at 2 the prompt can show once more, and if it
		// does, gerald and rateOffers reach 3 and later launches take the burkina image.
		if ((galleryAdsThisLaunch+rewardAdsThisLaunch)== 0 && rateClicks< 1 && rateOffers< 3)
	   	 {image.setImageResource(R.drawable.childbirth); 
	   	 
	  
	        
	   		// Inner choice: the gallery setting is 0 or the ad unit is empty, with sets past
	   		// setsBeforeChoice and favouredChoice RATE; or more than 10 total sets plus downloads
	   		// with more than 1 this launch, e.g. totals of 8 and 3 with 1 set and 1 download now.
	   		if(((settings.galleryAdsPerLaunch( ) == 0 || ( settings.adUnitId().equals(""))) 
		        			         			            	  && setsThisLaunch> settings.setsBeforeChoice() 
						            	  && settings.favouredChoice().equals("RATE")
							)
		       ||( totalSets+ totalDownloads> 10 && setsThisLaunch+  downloadsThisLaunch> 1))
		     {
	      		// Rate mode hides the reward button and moves the rate button from the right edge
	      		// to the centre.
	      		rewardButton.setVisibility(View.GONE);
	      		rateButton = findViewById(R.id.roma);
	      		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rateButton.getLayoutParams();
	      		           
	      		           params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0); //remove this rule
	      		           params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
              
	      		      // The params are set back on the button so the changed rules are applied.
	      		      rateButton.setLayoutParams(params);
		      laterButton.setVisibility(View.VISIBLE); 
		      

		      
		       editor = prefs.edit();
			   // The stored gerald value and the rateOffers field are both increased by 1 so they stay
			   // in step.
			   editor.putLong("gerald", prefs.getLong("gerald", 0L)+1);
			   editor.apply();
			   rateOffers=rateOffers+1;
			}
	   	 }
	    else image.setImageResource(R.drawable.burkina);
	    
	    
	    ((TextView)findViewById(R.id.booty)).setText(prefs.getString("dev", null));
	    // The rateOffers > 0 check sees the increment made just above in the same onCreate.
	    if (!settings.adUnitId().equals("") && settings.rewardAdsPerLaunch()!=0
	    		&& ((settings.galleryAdsPerLaunch() == 0 
	            	  && setsThisLaunch> settings.setsBeforeChoice() 
		            	  && settings.favouredChoice().equals("AD")
		            	) || settings.galleryAdsPerLaunch()>0 || rateOffers>0)
		    		){
			 // An ad is loaded only with a non-empty ad unit and a non-zero reward count, plus one
			 // of: gallery setting 0 with sets past the threshold and favouredChoice AD, a
			 // positive gallery setting, or at least one rate offer.
			 hridik.setNetwork(settings.adNetwork());
		    
	    	hridik.loadAd(settings.adUnitId(), this);
		}

	  }
	
	
	  /**
	   * Handles the rate button with three outcomes, then always finishes; its first test reads
	   * the enclosing instance's fields directly, which belong to the same object passed in as
	   * activity.
	   */
	  class RomaClickListener implements View.OnClickListener{
		  final withdraw activity;
		
		  RomaClickListener(withdraw activity){
		    this.activity = activity;
		  }
		 
		@Override
		public void onClick(View v) {
			
		    	  if(
		        			          galleryAdsThisLaunch+ rewardAdsThisLaunch==0 && rateClicks< 1 && rateOffers< 3
		        			         ){
		        	  try {

		    				// Opens this app's own store page; rest and rateClicks then both rise
		    				// by 1, so the rate gate fails on later launches.
		    				openStorePage(activity,    activity.getPackageName());

		    				
		    				activity.editor = activity.prefs.edit();
		    			    activity.editor.putLong("rest", activity.prefs.getLong("rest", 0L)+1);
		    			    activity.editor.apply();
		    			    activity.rateClicks= activity.rateClicks+1;
		    			      
		    				
		                    				
		    			} catch (ActivityNotFoundException anfe) {
		    				// Reached when openStorePage finds neither the store app nor a browser.
		    				activity.finish();
		    			}
		        	  
		        		
		        	 
		          }
		    	 
		    	  else if(((activity.setsThisLaunch+activity.downloadsThisLaunch )%2== 0 && activity.settings.moreAppsMode().toLowerCase().equals("both")) 
		                			 || activity.settings.moreAppsMode().toLowerCase().equals("publisher") )
		                          {
		    	  

				    		 // Developer page when moreAppsMode is publisher, or both with an even
				    		 // sets-plus-downloads total, compared case-insensitively; e.g. both
				    		 // with 3 and 1 gives 4 and this page, while 3 and 2 gives 5 and the
				    		 // pathway screen.
				    		 Intent intent = new Intent(Intent.ACTION_VIEW,
			             			  Uri.parse("https://play.google.com/store/apps/developer?id="+activity.prefs.getString("makeup",null)));
			    			        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
			    			                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
			    			                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			    			
			    			        try {
			    			            activity.startActivity(intent);
			    			           
			    			        } catch (ActivityNotFoundException anfe) {
			    			           activity.finish();
			    			        }
			    	  
			                           } 
		    	  else{
		                        	  		    	  // Any other mode starts the pathway screen.
		                        	  		    	  activity.startActivity(new Intent(activity,pathway.class));
		                        	  	    	  
		                          }
		             activity.finish();
	}
	  }
	  /**
	   * Handles the reward button: when the limits allow and an ad is ready it counts and shows
	   * one, otherwise it closes the screen.
	   */
	  class SubroutineClickListener implements View.OnClickListener{
		  final withdraw activity;
		 
			
		  
		  SubroutineClickListener(withdraw activity){
		    this.activity = activity;
		  }
		  
		  public void onClick(View view) 
		  {

			 
			  // Passes only while suhas > bakery, clicksToday is below 5 and rest is below 1. Each
			  // success adds 1 to bakery, so there are at most suhas − bakery successes.
			  if(activity.prefs.getLong("suhas", 0L)> activity.prefs.getLong("bakery", 0L) 
		        		  &&  ((activity.settings.galleryAdsPerLaunch() == 0 
		        			  && activity.setsThisLaunch> activity.settings.setsBeforeChoice() 
		      		       && activity.settings.favouredChoice().equals("AD")
		        			)  ||(activity.prefs.getLong("knowles", 0L)> 0)|| activity.rateOffers>0)
		        			  && (hridik.clicksToday(activity))<5 && activity.prefs.getLong("rest", 0L)<1)
		          {
		        	  // The clicksToday limit is checked again right before the ad is shown.
		        	  if( hridik.isAdReady() &&  hridik.clicksToday(activity)<5 ){	
			        		   
		        		   
		        		   // bakery and springs rise in preferences together with their mirror
		        		   // fields, so the outer suhas > bakery test sees the new count on the
		        		   // next tap.
		        		   activity.editor = activity.prefs.edit();
						    activity.editor.putLong("bakery", 1+activity.prefs.getLong("bakery", 0L));
						    activity.editor.putLong("springs", 1+activity.prefs.getLong("springs", 0L));
						    activity.editor.apply();
						    activity.rewardAdsThisLaunch= activity.rewardAdsThisLaunch+1;
						    activity.totalRewardAds= activity.totalRewardAds+1;
						    
						    // culture is comma-separated, and its second field becomes rewardAdWait;
						    // for "a,42" that is 42.
						    final String[] adWaits = activity.prefs.getString("culture","").split(",");
	                        activity.rewardAdWait= Long.parseLong(adWaits[1]);
	                        
	                        // This path does not finish; closing is left to onResume, which with a
	                        // non-zero wait needs a third resume.
	                        hridik.showAd(activity.rewardAdWait);
		        		  
		        	  }
		        	   else activity.finish();
	          }
	          else activity.finish();
		  
	  }
	  }
	  
	  /**
	   * The later button, visible only in rate mode, just closes the screen.
	   */
	  class HyperlinkClickListener implements View.OnClickListener{
		  final withdraw activity;
		 
		  HyperlinkClickListener(withdraw activity){
		    this.activity = activity;
		  }
		  public void onClick(View view) 
		  {
			  activity.finish();
		  }
	  }
	  
	  @Override
	  protected void onDestroy()
	  {

		  // hridik is released before the activity's own teardown.
		  hridik.release();
	      super.onDestroy();
	  }
	  
	  
    @Override
	  protected void onResume()
	  {
	      super.onResume();
	      resumeCount+=1;
	      
	      // With rewardAdWait at 0 the screen closes on its second resume. Otherwise it closes on its
	      // third, which allows one more return before closing.
	      if(rewardAdWait== 0){
	    	  if(resumeCount>1)
	    	  finish();
	      }
	      else if(resumeCount>2)
           finish();
	     
	      
	  }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      // Results go to hridik only; super is not called.
      hridik.onActivityResult(requestCode, resultCode, data);
    }
    
	// Opens the store page in the Play Store app, or in the browser when the app is missing.
	public static void openStorePage(Context ctx, String packageName)
	{
	    // Same as pathway.openStorePage. RomaClickListener catches the ActivityNotFoundException it can
	    // throw.
	    Intent intent = new Intent(Intent.ACTION_VIEW,     Uri.parse("market://details?id=" + packageName));
	    PackageManager pm = ctx.getPackageManager();
	    boolean appStorePresent = false;
	    for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
	        // Only a handler from com.android.vending is targeted, and the first match starts the
	        // store and ends the loop.
	        if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
	            ActivityInfo ai = info.activityInfo;
	            ComponentName name = new ComponentName(ai.applicationInfo.packageName, ai.name);
	            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED); 
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            intent.setComponent(name);
	             
	            ctx.startActivity(intent);
	            appStorePresent = true;
	            break;
	        }
	    } 
	    if (!appStorePresent) ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
	}

	
}

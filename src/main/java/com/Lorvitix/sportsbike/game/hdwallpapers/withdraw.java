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

/**
 * Two-button screen whose layout and click paths depend on counters kept in the preferences file
 * named by R.string.magic.
 */
public class withdraw extends Activity {
	 SharedPreferences.Editor editor;
	
	Button census, aspire;
	long nepal, endurance, dependency, taraprashad,  reed,push, cursor;
	long affair, ebooks, sanity,  alright, aladdin,vatsa;
	public Activity c;
	qualifies settings;
	 SharedPreferences prefs;
	private InterstitialAd slaves;
	String opposite, hunk;
	
	
	
	@Override
	  protected void onCreate(final Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    // Counts onResume calls for this instance only; onResume uses it to decide when to close.
	    vatsa= 0;
	    settings = new qualifies();
	    // Missing keys come back as null for strings and 0L for longs.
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
		affair= prefs.getLong("rohan", 0L);
		ebooks= prefs.getLong("bakery", 0L);
		alright = prefs.getLong("imposed", 0L);
		sanity= prefs.getLong("springs", 0L);
		nepal= prefs.getLong("norwich", 0L);
		endurance= prefs.getLong("seamless", 0L);
		reed= prefs.getLong("denies", 0L);
		push= prefs.getLong("canal", 0L);
		dependency= prefs.getLong("quoted", 0L);
		taraprashad=prefs.getLong("rest", 0L);
		cursor=prefs.getLong("gerald", 0L);
	    
	    setContentView(R.layout.intangible);

	    census= (Button) findViewById(R.id.roma);
		aspire= (Button) findViewById(R.id.subroutine);

		census.setOnClickListener(new RomaClickListener(this));
		aspire.setOnClickListener(new SubroutineClickListener(this));

		ImageView image=(ImageView) findViewById(R.id.rate_5star_img);
		Button wait=(Button)findViewById(R.id.hyperlink);
		wait.setVisibility(View.GONE); 
		wait.setOnClickListener(new HyperlinkClickListener(this));
		// Runs only while rohan and bakery are both 0, rest is below 1 and gerald is below 3. Each
		// pass that enters the inner block adds 1 to gerald, so that block runs at most three
		// times.
		if ((affair+ebooks)== 0 && taraprashad< 1 && cursor< 3)
	   	 {image.setImageResource(R.drawable.childbirth); 
	   	 
	  
	        
	   		// Requires either knowles == 0 or an empty deviation, together with norwich > ehimay
	   		// and rosie equal to "RATE". Alternatively, denies + canal > 10 and norwich + seamless
	   		// > 1.
	   		if(((settings.galleryAdsPerLaunch( ) == 0 || ( settings.adUnitId().equals(""))) 
		        			         			            	  && nepal> settings.setsBeforeChoice() 
						            	  && settings.favouredChoice().equals("RATE")
							)
		       ||( reed+ push> 10 && nepal+  endurance> 1))
		     {
	      		aspire.setVisibility(View.GONE);
	      		census = (Button) findViewById(R.id.roma);
	      		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) census.getLayoutParams();
	      		           
	      		           // Passing 0 removes ALIGN_PARENT_RIGHT so that CENTER_IN_PARENT can
	      		           // take effect. The change applies only after setLayoutParams.
	      		           params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0); //remove this rule
	      		           params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
              
	      		      census.setLayoutParams(params);
		      wait.setVisibility(View.VISIBLE); 
		      

		      
		       editor = prefs.edit();
			   // The stored gerald value and the cursor field are both increased by 1 so they stay
			   // in step.
			   editor.putLong("gerald", prefs.getLong("gerald", 0L)+1);
			   editor.apply();
			   cursor=cursor+1;
			}
	   	 }
	    else image.setImageResource(R.drawable.burkina);
	    
	    
	    ((TextView)findViewById(R.id.booty)).setText(prefs.getString("dev", null));
	    // The cursor > 0 check sees the increment made just above in the same onCreate.
	    if (!settings.adUnitId().equals("") && settings.rewardAdsPerLaunch()!=0
	    		&& ((settings.galleryAdsPerLaunch() == 0 
	            	  && nepal> settings.setsBeforeChoice() 
		            	  && settings.favouredChoice().equals("AD")
		            	) || settings.galleryAdsPerLaunch()>0 || cursor>0)
		    		){
			 hridik.setNetwork(settings.adNetwork());
		    
	    	hridik.loadAd(settings.adUnitId(), this);
		}

	  }
	
	
	  class RomaClickListener implements View.OnClickListener{
		  final withdraw p;
		
		  RomaClickListener(withdraw poc){
		    p = poc;
		  }
		 
		@Override
		public void onClick(View v) {
			
		    	  // First-run path. It opens this app's store page and increments rest, so later
		    	  // clicks fail this test and take another branch.
		    	  if(
		        			          affair+ ebooks==0 && taraprashad< 1 && cursor< 3
		        			         ){
		        	  try {

		    				incident(p,    p.getPackageName());

		    				
		    				p.editor = p.prefs.edit();
		    			    p.editor.putLong("rest", p.prefs.getLong("rest", 0L)+1);
		    			    p.editor.apply();
		    			    p.taraprashad= p.taraprashad+1;
		    			      
		    				
		                    				
		    			} catch (ActivityNotFoundException anfe) {
		    				// Reached when incident finds neither the store app nor a browser.
		    				p.finish();
		    			}
		        	  
		        		
		        	 
		          }
		    	 
		    	  else if(((p.nepal+p.endurance )%2== 0 && p.settings.moreAppsMode().toLowerCase().equals("both")) 
		                			 || p.settings.moreAppsMode().toLowerCase().equals("publisher") )
		                          {
		    	  

				    		 // For "both", the parity of norwich + seamless picks the branch: 3 +
				    		 // 1 = 4 (even) opens the developer page, and 3 + 2 = 5 opens pathway.
				    		 // "publisher" always opens the developer page.
				    		 Intent intent = new Intent(Intent.ACTION_VIEW,
			             			  Uri.parse("https://play.google.com/store/apps/developer?id="+p.prefs.getString("makeup",null)));
			    			        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
			    			                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
			    			                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			    			
			    			        try {
			    			            p.startActivity(intent);
			    			           
			    			        } catch (ActivityNotFoundException anfe) {
			    			           p.finish();
			    			        }
			    	  
			                           } 
		    	  else{
		                        	  		    	  p.startActivity(new Intent(p,pathway.class));
		                        	  	    	  
		                          }
		             // Runs after every branch, so the screen always closes after this click.
		             p.finish();
	}
	  }
	  class SubroutineClickListener implements View.OnClickListener{
		  final withdraw guyana;
		 
			
		  
		  SubroutineClickListener(withdraw already){
		    guyana = already;
		  }
		  
		  public void onClick(View view) 
		  {

			 
			  // Passes only while suhas > bakery, clicksToday is below 5 and rest is below 1. Each
			  // success adds 1 to bakery, so there are at most suhas − bakery successes.
			  if(guyana.prefs.getLong("suhas", 0L)> guyana.prefs.getLong("bakery", 0L) 
		        		  &&  ((guyana.settings.galleryAdsPerLaunch() == 0 
		        			  && guyana.nepal> guyana.settings.setsBeforeChoice() 
		      		       && guyana.settings.favouredChoice().equals("AD")
		        			)  ||(guyana.prefs.getLong("knowles", 0L)> 0)|| guyana.cursor>0)
		        			  && (hridik.clicksToday(guyana))<5 && guyana.prefs.getLong("rest", 0L)<1)
		          {
		        	  if( hridik.isAdReady() &&  hridik.clicksToday(guyana)<5 ){	
			        		   
		        		   
		        		   guyana.editor = guyana.prefs.edit();
						    guyana.editor.putLong("bakery", 1+guyana.prefs.getLong("bakery", 0L));
						    guyana.editor.putLong("springs", 1+guyana.prefs.getLong("springs", 0L));
						    guyana.editor.apply();
						    guyana.ebooks= guyana.ebooks+1;
						    guyana.sanity= guyana.sanity+1;
						    
						    // culture is comma-separated, and its second field becomes aladdin;
						    // for "a,42" that is 42.
						    final String[] temp = guyana.prefs.getString("culture","").split(",");
	                        guyana.aladdin= Long.parseLong(temp[1]);
	                        
	                        hridik.showAd(guyana.aladdin);
		        		  
		        	  }
		        	   else guyana.finish();
	          }
	          else guyana.finish();
		  
	  }
	  }
	  
	  class HyperlinkClickListener implements View.OnClickListener{
		  final withdraw guyana;
		 
		  HyperlinkClickListener(withdraw already){
		    guyana = already;
		  }
		  public void onClick(View view) 
		  {
			  guyana.finish();
		  }
	  }
	  
	  @Override
	  protected void onDestroy()
	  {

		  hridik.release();
	      super.onDestroy();
	  }
	  
	  
    @Override
	  protected void onResume()
	  {
	      super.onResume();
	      vatsa+=1;
	      
	      // With aladdin at 0 the screen closes on its second resume. Otherwise it closes on its
	      // third, which allows one more return before closing.
	      if(aladdin== 0){
	    	  if(vatsa>1)
	    	  finish();
	      }
	      else if(vatsa>2)
           finish();
	     
	      
	  }

    @Override
    protected void onActivityResult(final int request, final int response, final Intent ponse) {
      hridik.onActivityResult(request, response, ponse);
    }
    
	// Opens the store page in the Play Store app, or in the browser when the app is missing.
	public static void incident(Context ctx, String packageName)
	{
	    // Same as pathway.incident. RomaClickListener catches the ActivityNotFoundException it can
	    // throw.
	    Intent intent = new Intent(Intent.ACTION_VIEW,     Uri.parse("market://details?id=" + packageName));
	    PackageManager pm = ctx.getPackageManager();
	    boolean appStorePresent = false;
	    for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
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

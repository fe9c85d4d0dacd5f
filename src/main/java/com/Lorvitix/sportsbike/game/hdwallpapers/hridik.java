/*
 * Wraps several ad SDKs behind one static API keyed by a lowercase network string. A caller sets
 * the network with setNetwork, calls loadAd to create and start loading the matching ad object,
 * polls isAdReady, and then calls showAd. A zero delay calls showLoadedAd directly. A nonzero
 * delay opens heartbeat for a result, and showLoadedAd runs when that result is passed to
 * onActivityResult. Every method reads the static activity, context, network and ad fields left by
 * the latest loadAd. The click callbacks in the AdMob, Facebook, MoPub, Leadbolt and StartApp
 * listeners add to a per-day counter in the "soothing" preferences, which clicksToday reads.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * A static helper that loads, checks and shows one interstitial, rewarded or offerwall unit for
 * whichever network was set with setNetwork. All state is shared per process, so a later loadAd
 * call replaces the earlier ad objects and activity.
 */
public class hridik
{
    /**
     * Host activity from the latest loadAd. showAd starts heartbeat from it for a result, and the
     * MoPub, StartApp and IronSource branches pass it to their SDKs.
     */
    private static Activity activity;
    /**
     * The same object as activity, kept as a Context for toasts, preference writes, the Leadbolt
     * calls and the heartbeat intent.
     */
    private static Context appContext;
    /**
     * Lowercased key from setNetwork that every switch here matches against. It must be set before
     * loadAd, isAdReady or showLoadedAd, because a switch on a null String throws
     * NullPointerException. Only release checks it for null.
     */
    private static String network;
    /**
     * Facebook interstitial from the last "facebook" load. release destroys it.
     */
    private static InterstitialAd facebookAd;
    /**
     * Written with its full name because the imported Facebook InterstitialAd already takes the
     * short name.
     */
    private static com.google.android.gms.ads.InterstitialAd admobAd;
    /**
     * Request built for the last AdMob load and passed to admobAd.loadAd.
     */
    private static AdRequest adRequest;
    /**
     * MoPub interstitial from the last "mopub" load. release destroys it.
     */
    private static MoPubInterstitial mopubInterstitial;
    /**
     * Number of loadAd calls since resetRequestCount. While it is 0, isAdReady returns false
     * without touching any ad field.
     */
    private static int requestCount;
    /**
     * Shared by the "startapp" and "startapp_reward" branches, which load it in offerwall or
     * rewarded-video mode respectively.
     */
    private static StartAppAd startAppAd;
    private static String lastUnitId;

    /**
     * Lowercasing lets "AdMob" and "admob" select the same case. A null argument throws here
     * instead of being stored.
     */
    public static void setNetwork(String s){network=s.toLowerCase();}
    /**
     * Resets the load counter, so isAdReady reports false until loadAd runs again.
     */
    public static void resetRequestCount(){requestCount=0;}
    /**
     * Reads today's click total. The key is "differs" followed by java.sql.Date's yyyy-mm-dd text
     * with its dashes removed, so it is eight digits long. A new day gives a new key, and that
     * count starts at 0.
     */
    public static long clicksToday(Activity act)
    {
        // ad clicks are counted per day under a date-based key
        String key = "differs"+(new java.sql.Date(System.currentTimeMillis()))
                .toString().replace("-","");
        // Uses the same file name and mode as every click callback, so reads and writes share one
        // counter. A day with no clicks returns the default 0.
        SharedPreferences sharedPreferences = act.getSharedPreferences("soothing", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Starts loading one ad for the current network. The activity and context are kept for the
     * listeners and for showLoadedAd. Every exception, including a null network, is swallowed here.
     */
    public static void loadAd(String unitId, Activity act)
    {
        try
        {

            // Stored before the switch so the listeners, showAd and showLoadedAd all use this
            // activity. The next loadAd replaces it.
            activity = act;
            appContext = act;
            lastUnitId=lastUnitId;
            // isAdReady uses this counter to tell whether any load has been requested since
            // resetRequestCount.
            requestCount++;
            // The counter above is raised before this switch, so an unknown key still counts as a
            // request, yet isAdReady returns false for it through its own default case.
            switch (network)
            {
                case "admob":
                    // Each call creates a fresh AdMob object, so isAdReady and showLoadedAd only
                    // ever see the newest one.
                    admobAd = new com.google.android.gms.ads.InterstitialAd(act);
                    admobAd.setAdUnitId(unitId);
                    adRequest = new AdRequest.Builder().build();
                    admobAd.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdFailedToLoad(int errorCode)
                        {
                            // A failed load only shows a toast with the error code. isAdReady
                            // keeps returning false for this object until a later loadAd replaces
                            // it.
                            Toast.makeText(appContext, "sega: "+errorCode, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLeftApplication()
                        {
                            // Each click-type callback adds one to the same per-day key that
                            // clicksToday reads. apply() writes it in the background.
                            String key = "differs" + (new java.sql.Date(System.currentTimeMillis()))
                                    .toString().replace("-", "");
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("soothing", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e = sharedPreferences.edit();
                            // Read, add one, write back. A day with 0 recorded clicks becomes 1,
                            // and 1 becomes 2.
                            e.putLong(key, 1 + sharedPreferences.getLong(key, 0));
                            e.apply();
                        }

                        public void onAdClosed() {}
                        public void onAdLoaded() {}
                        public void onAdOpened() {}
                    });
                    // Loading is asynchronous. isAdReady polls isLoaded to find out when it has
                    // finished.
                    admobAd.loadAd(adRequest);
                    break;

                case "facebook":
                    // The unit id is passed straight to the Facebook constructor as its placement.
                    facebookAd = new InterstitialAd(act, unitId);
                    facebookAd.setAdListener(new InterstitialAdListener()
                    {
                        @Override
                        public void onError(Ad ad, AdError error)
                        {
                            // Facebook load errors surface only as a toast showing the SDK's
                            // message.
                            Toast.makeText(appContext, "sega: "+error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdClicked(Ad ad)
                        {
                            // Same per-day increment as the AdMob branch, triggered here by the
                            // SDK's direct click callback.
                            String key = "differs" + (new java.sql.Date(System.currentTimeMillis()))
                                    .toString().replace("-", "");
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("soothing", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e = sharedPreferences.edit();
                            e.putLong(key, 1 + sharedPreferences.getLong(key, 0));
                            e.apply();
                        }
                        public void onAdLoaded(Ad ad){}
                        public void onInterstitialDismissed(Ad ad) {}
                        public void onInterstitialDisplayed(Ad ad) {}
                        public void onLoggingImpression(Ad ad){}
                    });
                    facebookAd.loadAd();
                    break;

                case "mopub":
                    // For MoPub, the same unit id both configures the SDK and names the
                    // interstitial below.
                    SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(unitId).build();
                    // The initialization listener is empty, and the interstitial is created and
                    // loaded right after this call instead of inside that listener.
                    MoPub.initializeSdk(activity, sdkConfiguration, new SdkInitializationListener()
                    {
                                @Override
                                public void onInitializationFinished()
                                {
                                }
                       });
                    mopubInterstitial = new MoPubInterstitial(activity, unitId);
                    mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener()
                    {
                        @Override
                        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                            // This toast uses activity rather than appContext. Both hold the same
                            // object.
                            Toast.makeText(activity, "chromosome "+errorCode.toString(), Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onInterstitialClicked(MoPubInterstitial interstitial) {
                            String key = "differs"+(new java.sql.Date(System.currentTimeMillis()))
                                    .toString().replace("-","");
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("soothing", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e= sharedPreferences.edit();
                            // Same per-day increment as the other networks' click callbacks.
                            e.putLong(key,1+sharedPreferences.getLong(key,0));
                            e.apply();
                        }
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial interstitial) {}
                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial interstitial) {}
                        @Override
                        public void onInterstitialShown(MoPubInterstitial interstitial) {}
                    });
                    mopubInterstitial.load();
                    break;

                case "leadbolt_reward":
                    // The listener is set before the session starts so that module callbacks reach
                    // it. Only onModuleClicked does anything.
                    AppTracker.setModuleListener(new AppModuleListener()
                    {
                        @Override
                        public void onModuleLoaded(String s){}
                        @Override
                        public void onModuleFailed(String s, String s1, boolean b)  {}
                        @Override
                        public void onModuleCached(String s) {}
                        @Override
                        public void onModuleClosed(String s,boolean b) {}
                        @Override
                        public void onModuleClicked(String s)
                        {
                            String key = "differs"+(new java.sql.Date(System.currentTimeMillis()))
                                    .toString().replace("-","");
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("soothing", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e= sharedPreferences.edit();
                            e.putLong(key,1+sharedPreferences.getLong(key,0));
                            e.apply();
                        }
                    });
                    AppTracker.startSession(appContext,unitId, true);
                    // Caches the "reward" module that isAdReady checks and showLoadedAd opens, so
                    // all three use the same name.
                    AppTracker.loadModuleToCache(appContext, "reward");
                    break;

                case "startapp":
                    // Both StartApp branches use the unit id for SDK init and differ only in the
                    // AdMode they load.
                    StartAppSDK.init(activity, unitId, false);
                    StartAppSDK.setUserConsent (activity, "pas", System.currentTimeMillis(), false);
                    // Splash and automatic interstitials are turned off so ads appear only through
                    // showLoadedAd.
                    StartAppAd.disableSplash();
                    StartAppAd.disableAutoInterstitial();
                    startAppAd = new StartAppAd(activity);
                    // Offerwall mode under the plain "startapp" key. Readiness and display both go
                    // through startAppAd.
                    startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
                    break;

                case "startapp_reward":
                    StartAppSDK.init(activity, unitId, false);
                    StartAppSDK.setUserConsent (activity, "pas", System.currentTimeMillis(), false);
                    StartAppAd.disableSplash();
                    StartAppAd.disableAutoInterstitial();
                    startAppAd = new StartAppAd(activity);
                    // Rewarded-video mode for "startapp_reward". It replaces any startAppAd from
                    // an earlier StartApp load.
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
                    break;

                case "ironsource":
                    // IronSource is initialized with unitId on every loadAd that picks this key.
                    IronSource.init(activity, unitId);
                    IronSource.setInterstitialListener(new InterstitialListener ()
                    {
                        @Override
                        public void onInterstitialAdReady(){}
                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError error)
                        {
                            // Load failures show both the IronSource error code and its message.
                            Toast.makeText(appContext,"Error: "+error.getErrorCode()+" "+error.getErrorMessage(),Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onInterstitialAdOpened(){}
                        @Override
                        public void onInterstitialAdClosed()
                        {
                            // Closing one interstitial immediately requests the next, so
                            // isInterstitialReady can become true again without another loadAd
                            // call.
                            IronSource.loadInterstitial();
                        }
                        @Override
                        public void onInterstitialAdShowSucceeded(){}
                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError error){}
                        @Override
                        public void onInterstitialAdClicked(){}
                    });
                    // The first interstitial request. Later ones come from onInterstitialAdClosed.
                    IronSource.loadInterstitial();
                    break;

                // No explicit load is made for rewarded video or offerwall. Readiness is read from
                // the SDK's availability flags in isAdReady.
                case "ironsource_reward":
                    IronSource.init(activity, unitId);
                    // Every rewarded-video callback is empty. Rewards, clicks and availability
                    // changes are not recorded here.
                    IronSource.setRewardedVideoListener(new RewardedVideoListener()
                    {
                        @Override
                        public void onRewardedVideoAdOpened(){}
                        @Override
                        public void onRewardedVideoAdClosed(){}
                        @Override
                        public void onRewardedVideoAvailabilityChanged(boolean available){}
                        @Override
                        public void onRewardedVideoAdStarted(){}
                        @Override
                        public void onRewardedVideoAdEnded() {}
                        @Override
                        public void onRewardedVideoAdRewarded(Placement placement){}
                        @Override
                        public void onRewardedVideoAdShowFailed(IronSourceError error){}
                        @Override
                        public void onRewardedVideoAdClicked(Placement placement){}
                    });
                    break;

                case "ironsource_offer":
                    IronSource.init(activity, unitId);
                    // Every offerwall callback is empty except the credit callback below.
                    IronSource.setOfferwallListener(new OfferwallListener ()
                    {
                        @Override
                        public void onOfferwallAvailable(boolean isAvailable){}
                        @Override
                        public void onOfferwallOpened(){}
                        @Override
                        public void onOfferwallShowFailed(IronSourceError error){}
                        @Override
                        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag)
                        {
                            // Every credit callback returns true, whatever the amounts, and
                            // records nothing.
                            return true;
                        }
                        @Override
                        public void onGetOfferwallCreditsFailed(IronSourceError error){}
                        @Override
                        public void onOfferwallClosed(){}
                    });
                    break;

                default:
                    // An unknown network only prints and creates no ad object.
                    System.out.println("transcript");
                    break;
            }
        }
        catch(Exception e)
        {
            System.out.println("briefing");
        }
    }

    /**
     * Reports whether the current network's ad is ready to show. It is false before any loadAd
     * call since resetRequestCount, for an unknown network, or on any exception, such as an ad
     * object that was never created.
     */
    public static boolean isAdReady()
    {
        try
        {
            // Checked first so that, before any load, no ad field or SDK readiness call is
            // reached.
            if(requestCount==0) return false;
            switch (network)
            {
                case "admob":
                    // AdMob, Facebook, MoPub and StartApp ask their own object, which may be null
                    // if this network was never loaded. That throws into the catch below and
                    // returns false.
                    return admobAd.isLoaded();
                case "facebook":
                    return facebookAd.isAdLoaded();
                case "mopub":
                    return mopubInterstitial.isReady();
                case "leadbolt_reward":
                    // Uses the same "reward" module name that loadAd cached.
                    return AppTracker.isAdReady("reward");
                case "startapp":
                    return startAppAd.isReady();
                case "startapp_reward":
                    // Both StartApp keys check the single shared startAppAd.
                    return startAppAd.isReady();
                case "ironsource":
                    // The three IronSource keys ask the SDK directly, since no IronSource object
                    // is kept here.
                    return IronSource.isInterstitialReady();
                case "ironsource_reward":
                    return IronSource.isRewardedVideoAvailable();
                case "ironsource_offer":
                    return IronSource.isOfferwallAvailable();
                default:
                    System.out.println("transcript");
                    return false;
            }
        }
        catch(Exception e)
        {
            System.out.println("briefing");
        }
        // Every case in the switch returns, so this line is reached only after an exception.
        return false;
    }

    /**
     * delayMillis is the wait before showing. Any nonzero value first opens heartbeat's
     * waiting screen, and 0 shows the ad at once. Exceptions are swallowed.
     */
    public static void showAd(long delayMillis)
    {
        try
        {
            // For example, showAd(3000) shows heartbeat's waiting screen for 3000 ms and then
            // shows the ad only if heartbeat returns RESULT_OK. showAd(0) shows it immediately.
            if(delayMillis != 0)
            {
                Intent intent = new Intent(appContext, heartbeat.class);
                // heartbeat reads the delay from this "rangith" extra. Without the extra it uses
                // 0.
                intent.putExtra("rangith",delayMillis);
                // The request code 789 must match the one checked in onActivityResult.
                activity.startActivityForResult(intent,789);
            }
            else showLoadedAd();
        }
        catch(Exception e)
        {
            // This catch also covers exceptions thrown by showLoadedAd on the zero-delay path.
            System.out.println("briefing occurred");
        }
    }

    /**
     * Frees the ad object for the current network where the SDK offers destroy or close. The
     * AdMob, Leadbolt and IronSource keys do nothing. Checking network and each object for null
     * lets it run before any loadAd.
     */
    public static void release()
    {
        if(network != null) switch (network)
        {
            case "admob":break;
            case "facebook":
                // Destroys only the Facebook object from the latest load. Older ones were already
                // replaced in the field.
                if(facebookAd != null) facebookAd.destroy();
                break;
            case "mopub":
                if(mopubInterstitial != null) mopubInterstitial.destroy();
                break;
            case "leadbolt_reward":break;
            case "startapp":
                // Both StartApp keys close the same shared startAppAd.
                if(startAppAd != null) startAppAd.close();
                break;
            case "startapp_reward":
                if(startAppAd != null) startAppAd.close();
                break;
            case "ironsource":break;
            case "ironsource_reward":break;
            case "ironsource_offer":break;
            default:
                // An unknown or unmatched key only prints.
                System.out.println("classmates");
                break;
        }
    }

    /**
     * Acts only on heartbeat's reply. Any other request code, or any result other than RESULT_OK,
     * does nothing.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 789)
            if (resultCode == Activity.RESULT_OK)
                showLoadedAd();
    }

    /**
     * Shows whatever loadAd prepared without calling isAdReady first. Only the AdMob and Facebook
     * cases check for null. This method has no catch, so its exceptions reach the caller: showAd
     * catches them, while onActivityResult passes them on.
     */
    static void showLoadedAd()
    {
        switch (network)
        {
            case "admob": if(admobAd != null) admobAd.show(); break;
            case "facebook": if(facebookAd != null) facebookAd.show(); break;
            // Shows the MoPub interstitial from the latest load.
            case "mopub": mopubInterstitial.show(); break;
            // Uses the same "reward" module name that was cached in loadAd.
            case "leadbolt_reward": AppTracker.loadModule(appContext, "reward"); break;
            case "startapp":
                // The listener's only job is the click count. Hidden, displayed and not-displayed
                // events do nothing.
                startAppAd.showAd(new AdDisplayListener()
                {
                @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad){}
                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {}
                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad)
                {
                    String key = "differs" + (new java.sql.Date(System.currentTimeMillis()))
                        .toString().replace("-", "");
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("soothing", Context.MODE_PRIVATE);
                    SharedPreferences.Editor e = sharedPreferences.edit();
                    // Same per-day increment that clicksToday reads.
                    e.putLong(key, 1 + sharedPreferences.getLong(key, 0));
                    e.apply();
                }
                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {}
            });
                break;
            case "startapp_reward":
                // Rewarded-video display uses the same startAppAd and the same click counting as
                // the offerwall case above.
                startAppAd.showAd(new AdDisplayListener()
                {
                @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad){}
                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {}
                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad)
                {
                    String key = "differs" + (new java.sql.Date(System.currentTimeMillis()))
                        .toString().replace("-", "");
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("soothing", Context.MODE_PRIVATE);
                    SharedPreferences.Editor e = sharedPreferences.edit();
                    e.putLong(key, 1 + sharedPreferences.getLong(key, 0));
                    e.apply();
                }
                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {}
            });
                break;
            case "ironsource":
                // The IronSource placement names are fixed strings and are not taken from loadAd's
                // unit id.
                IronSource.showInterstitial("DefaultInterstitial");
                break;
            case "ironsource_reward":
                IronSource.showRewardedVideo("DefaultRewardedVideo");
                break;
            case "ironsource_offer":
                // Opens the offerwall. Its credits go to the always-true credit callback set in
                // loadAd.
                IronSource.showOfferwall("DefaultOfferWall");
                break;
            default:
                // An unknown network shows nothing and only prints.
                System.out.println("transcript");
                break;
        }
    }
}

/*
 * Static helpers shared by the app's screens: email validation, the fixed catalogue of setup box
 * offers, a connectivity check, keyboard hiding and ad setup. The ad methods form a cycle: initAds
 * loads a banner and the first interstitial, showInterstitialAd displays it only once it has
 * loaded, and closing it calls requestNewInterstitial so another is ready for the next show.
 * initAds uses isInternetConnected to decide whether the banner is visible.
 */
package com.mivaria.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mivaria.R;
import com.mivaria.model.SetupBox;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public static boolean isValidEmailAddress(String email) {
        String ePattern = "[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})";
        Pattern p = Pattern.compile(ePattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Builds a new list of the six offers on each call, so a caller that changes its list does not
     * affect later callers.
     */
    public static ArrayList<SetupBox> getSetupBoxList() {
        ArrayList<SetupBox> setupBoxArrayList = new ArrayList<>();
        setupBoxArrayList.add(new SetupBox("300 Normal Channel", "Jio DTH is expected to work in very different way than the usual Airtel DTH and Tata Sky. You must be using JioTv on your phone with Jio SIM. The same way you will be able to use Jio DTH using an Android setup box or Apple setup box to stream any TV channel on your TV. T", R.drawable.jio_setup_box));

        setupBoxArrayList.add(new SetupBox("330 Normal Channel with high ratina setup box", "The service had started with 200 channels across six languages, the number of which has increased rapidly. The telco has plans of taking on the cable TV and DTH operators next.", R.drawable.jio_setup_box_with_rounded_shape));
        setupBoxArrayList.add(new SetupBox("280 Normal Channel With Dish TV", "The leaked renders of the Jio set-top-box show a USB port at both front and rear side. This will enable customers to connect a pen drive and may be watch movies and videos stored in that pen drive directly from the set-top-box", R.drawable.jio_setup_with_dth));
        setupBoxArrayList.add(new SetupBox("360 with Sport Channel", "We say this as the Jio TV app has 432 live channels spanning across 15 regional languages. In addition to these live channels, the app also bundles the Hotstar premium service. As you know, the Jio suite of apps including Jio TV are free for the users of the network, be it Prime or non-Prime users. This means that the users of Jio can enjoy the 432 live channels and premium service of Hotstar for free of cost", R.drawable.jio_sport_channal));
        setupBoxArrayList.add(new SetupBox("350 with HD Channel", "Jio DTH will have more than 300+ TV channels and more than 50+ HD channels. The development of this technology has already been started. You can expect the launch of Jio DTH next year."
                , R.drawable.jio_hd_channal));

        setupBoxArrayList.add(new SetupBox("400 with HD and sport Channel", "Reliance Jio Infocomm, which has pan-India license and Spectrum for 4G wireless broadband services, will launch LIVE TV services over its 4th Generation LTE network with Android run set top box (STB).", R.drawable.jio_hd_with_sport));
        return setupBoxArrayList;
    }

    public static Typeface getAwesomeFont(Activity context) {
        return Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
    }

    /**
     * Mobile data is checked first and Wi-Fi only if mobile is not connected or connecting; a
     * missing ConnectivityManager or any exception yields false.
     */
    public static boolean isInternetConnected(Context mContext) {
        try {
            ConnectivityManager connect = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connect != null) {
                NetworkInfo resultMobile = connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo resultWifi = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (resultMobile != null && resultMobile.isConnectedOrConnecting()) {
                    return true;
                } else {
                    return resultWifi != null && resultWifi.isConnectedOrConnecting();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does nothing when no view has focus, since hiding needs that view's window token.
     */
    public static void hideSoftKeyboard(Activity mContext) {
        View view = mContext.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static InterstitialAd initAds(final Activity activity, AdView mAdView) {
        if (mAdView != null) {
            // Without a connection the banner is hidden, but a load is still requested.
            mAdView.setVisibility(Utils.isInternetConnected(activity) ? View.VISIBLE : View.GONE);
            mAdView.loadAd(new AdRequest.Builder().build());
        }

        final InterstitialAd mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(activity.getString(R.string.instential_ad_unit_id));
        // Reloading after each close keeps an ad ready, so repeated showInterstitialAd calls can
        // display one again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial(mInterstitialAd);
            }
        });
        requestNewInterstitial(mInterstitialAd);
        return mInterstitialAd;
    }

    /**
     * Each call builds a new, empty AdRequest.
     */
    public static void requestNewInterstitial(InterstitialAd mInterstitialAd) {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * If the ad is still loading or failed to load, nothing is shown and the caller gets no
     * signal.
     */
    public static void showInterstitialAd(Activity activity, InterstitialAd mInterstitialAd) {
        if (activity != null)
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
    }
}

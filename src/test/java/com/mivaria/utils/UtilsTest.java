/*
 * Tests the static helpers in Utils: the setup box list, the email check, the font asset,
 * connectivity, keyboard hiding and the ad helpers. Each test uses a TrackJioActivity that is
 * fully set up by a field initializer. The ad tests run on the ad stubs, where loading succeeds at
 * once and showing a loaded ad closes it immediately.
 */
package com.mivaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.mivaria.R;
import com.mivaria.activity.TrackJioActivity;
import com.mivaria.model.SetupBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets a freshly created
     * activity.
     */
    private final TrackJioActivity activity = Robolectric.buildActivity(TrackJioActivity.class).setup().get();

    @Test
    public void setupBoxListHasSixBoxesWithOwnPicturesInANewListEachCall() {
        ArrayList<SetupBox> boxes = Utils.getSetupBoxList();
        Set<Integer> pictures = new HashSet<>();
        for (SetupBox box : boxes) {
            pictures.add(box.getImage());
        }
        assertEquals(6, boxes.size());
        // Six distinct image ids mean no two boxes share a picture.
        assertEquals(6, pictures.size());

        // Clearing the returned list and then getting six boxes again shows that each call builds
        // a new list rather than sharing one.
        boxes.clear();
        assertNotSame(boxes, Utils.getSetupBoxList());
        assertEquals(6, Utils.getSetupBoxList().size());
    }

    @Test
    public void emailCheckTakesWholeAddressesOnly() {
        assertTrue(Utils.isValidEmailAddress("jane.doe-1@mail.example.com"));
        assertFalse(Utils.isValidEmailAddress(""));
        // Rejecting text around a valid address shows that the whole string must match, not just a
        // part of it.
        assertFalse(Utils.isValidEmailAddress("write to jane@example.com today"));
        assertFalse(Utils.isValidEmailAddress("jane.example.com"));
        // A single-letter last part after the final dot is rejected.
        assertFalse(Utils.isValidEmailAddress("jane@example.c"));
    }

    @Test
    public void awesomeFontIsReadFromTheAsset() {
        assertNotNull(Utils.getAwesomeFont(activity));
    }

    @Test
    public void internetIsConnectedOverMobileOrWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Cases: wifi down and mobile up gives true, both down gives false, and wifi up alone
        // gives true, so either network is enough.
        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        shadowOf(mobile).setConnectionStatus(NetworkInfo.State.CONNECTED);
        assertTrue(Utils.isInternetConnected(activity));

        shadowOf(mobile).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        assertFalse(Utils.isInternetConnected(activity));

        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.CONNECTED);
        assertTrue(Utils.isInternetConnected(activity));
    }

    @Test
    public void hideSoftKeyboardHidesItOnlyForAFocusedView() {
        InputMethodManager inputMethods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View title = activity.findViewById(R.id.tvTitle);
        inputMethods.showSoftInput(title, 0);

        // No view has focus yet, so the keyboard stays shown; it hides only once a view is
        // focused.
        Utils.hideSoftKeyboard(activity);
        assertTrue(shadowOf(inputMethods).isSoftInputVisible());

        shadowOf(activity).setCurrentFocus(title);
        Utils.hideSoftKeyboard(activity);
        assertFalse(shadowOf(inputMethods).isSoftInputVisible());
    }

    @Test
    public void initAdsGivesALoadedInterstitialWithOrWithoutABanner() {
        // initAds returns an interstitial that is already loaded, and it also accepts a null
        // banner view.
        assertTrue(Utils.initAds(activity, activity.findViewById(R.id.adView)).isLoaded());
        assertTrue(Utils.initAds(activity, null).isLoaded());
    }

    @Test
    public void interstitialIsShownOnlyWhenLoadedAndReloadsAfterClosing() {
        InterstitialAd fromInitAds = Utils.initAds(activity, null);
        // show() on the stub clears loaded and then calls onAdClosed; finding it loaded again
        // means the listener set by initAds requests a new ad when the current one closes.
        Utils.showInterstitialAd(activity, fromInitAds);
        assertTrue(fromInitAds.isLoaded());

        final int[] closed = {0};
        // A fresh ad was never loaded, so showing it does nothing and the close count stays at 0.
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        Utils.showInterstitialAd(activity, ad);
        assertEquals(0, closed[0]);

        // requestNewInterstitial loads the ad, which the stub marks loaded at once.
        Utils.requestNewInterstitial(ad);
        // With a null activity the loaded ad is still not shown, so no close is counted.
        Utils.showInterstitialAd(null, ad);
        assertEquals(0, closed[0]);
        // With an activity and a loaded ad, show runs and the listener records exactly one close.
        Utils.showInterstitialAd(activity, ad);
        assertEquals(1, closed[0]);
    }
}

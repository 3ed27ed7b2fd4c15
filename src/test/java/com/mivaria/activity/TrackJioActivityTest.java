/*
 * Robolectric tests that launch TrackJioActivity and check what it shows: the saved setup box or
 * an empty message, the arrived and pending labels driven by the isFirstTime extra, the toolbar
 * title and navigation button, and the banner that depends on network state. Every test builds a
 * fresh activity through launch, so each one sees only the state it sets up itself. The
 * empty-message test also relies on no box being saved when it starts.
 */
package com.mivaria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaria.R;
import com.mivaria.model.SetupBox;
import com.mivaria.utils.PreferenceManager;
import com.mivaria.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackJioActivityTest {

    /**
     * setup() drives the activity through create, start, resume and visible before returning it,
     * so its views are filled in and can be asserted on at once; a null intent means no extras.
     */
    private TrackJioActivity launch(Intent intent) {
        return Robolectric.buildActivity(TrackJioActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSavedSetupBox() {
        // Any of the list's boxes would do; the test only compares the box's own fields with what
        // the screen shows.
        SetupBox box = Utils.getSetupBoxList().get(2);
        // The box is saved before launch, because the views are checked right after setup with no
        // later call that could refresh them.
        PreferenceManager.setSetupBoxDetail(box);

        TrackJioActivity activity = launch(null);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(box.getName(), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(box.getDetail(), ((TextView) activity.findViewById(R.id.tvDescription)).getText().toString());
        ImageView image = activity.findViewById(R.id.ivImage);
        // Robolectric records the resource id a drawable was loaded from, so it can be compared
        // with the plain int id stored in the box.
        assertEquals(box.getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsTheEmptyMessageWhenNothingIsSaved() {
        TrackJioActivity activity = launch(null);

        assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void firstTimeShowsArrivedAndKeepsPendingSpace() {
        TrackJioActivity first = launch(new Intent().putExtra("isFirstTime", true));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvArrived).getVisibility());
        // INVISIBLE rather than GONE: the pending label is hidden but still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tvPending).getVisibility());

        // Without the extra, the arrived label is removed entirely and the pending label is shown.
        TrackJioActivity later = launch(null);
        assertEquals(View.GONE, later.findViewById(R.id.tvArrived).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.tvPending).getVisibility());
    }

    @Test
    public void toolbarShowsTheTitleAndItsNavigationButtonFinishes() {
        TrackJioActivity activity = launch(null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Track Jio Setup Box", toolbar.getTitle().toString());

        // The toolbar creates its navigation button as an ImageButton child with no id, so every
        // ImageButton child is clicked to reach it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWhenANetworkIsConnected() {
        // With the shadow's default network state this launch shows the banner.
        assertEquals(View.VISIBLE, launch(null).findViewById(R.id.adView).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the mobile and the wifi entries leaves no connected network, so a fresh
        // launch must hide the banner with GONE.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertEquals(View.GONE, launch(null).findViewById(R.id.adView).getVisibility());
    }
}

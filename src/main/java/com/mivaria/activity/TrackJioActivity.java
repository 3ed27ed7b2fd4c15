/*
 * Shows the setup box the user last saved, reading its name, description and image back from
 * PreferenceManager, where setSetupBoxDetail stored them. When no name is stored, the details are
 * hidden and an empty-state message is shown instead. An isFirstTime intent extra switches the
 * status row so that the arrived label shows and the pending label is hidden. The toolbar's
 * navigation button finishes the activity, and Utils.initAds sets up the banner and keeps an
 * interstitial in mInterstitialAd.
 */
package com.mivaria.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mivaria.R;
import com.mivaria.utils.PreferenceManager;
import com.mivaria.utils.Utils;

public class TrackJioActivity extends AppCompatActivity {
    /**
     * False unless the launching intent sets the isFirstTime extra; when true, onCreate marks the
     * box as arrived rather than pending.
     */
    boolean isFirstTime;
    ScrollView scrollView;
    TextView tvEmpty;
    Toolbar toolbar;
    TextView tvTitle, tvDescription, tvArrived, tvApproved, tvPending;
    ImageView ivImage;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_box_tack);

        isFirstTime = getIntent().getBooleanExtra("isFirstTime", false);
        scrollView = findViewById(R.id.scrollView);
        tvEmpty = findViewById(R.id.tvEmpty);

        // An empty name is what getTitle returns when no setup box was ever stored, so it means
        // nothing has been saved.
        if (PreferenceManager.getTitle().equals("")) {
            scrollView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Zero inset removes the gap between the navigation icon and the title.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Track Jio Setup Box");

        tvTitle = findViewById(R.id.tvTitle);
        tvDescription = findViewById(R.id.tvDescription);
        ivImage = findViewById(R.id.ivImage);
        tvArrived = findViewById(R.id.tvArrived);
        tvPending = findViewById(R.id.tvPending);
        tvApproved = findViewById(R.id.tvApproved);
        AdView adView = findViewById(R.id.adView);

        mInterstitialAd = Utils.initAds(this, adView);

        // These run even in the empty case, where the getters fall back to their defaults: an
        // empty name and description and image id 0.
        tvTitle.setText(PreferenceManager.getTitle());
        tvDescription.setText(PreferenceManager.getDescription());
        ivImage.setImageResource(PreferenceManager.getImage());
        if (isFirstTime) {
            tvArrived.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the pending label still keeps its space in the
            // layout.
            tvPending.setVisibility(View.INVISIBLE);
        }
    }
}

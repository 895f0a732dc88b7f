/*
 * Shows a scrolling list of the image file names found under the app's www/img assets, with native
 * ads mixed into the list, and opens MainActivity for the name the user picks. onCreate fills the
 * list first, then starts the StartApp, AdMob interstitial, Unity Ads and AdMob banner SDKs. Row
 * clicks reach this activity through the static app field and call klik, which launches the detail
 * screen and then ShowAds. ShowAds picks one interstitial source from a call counter and from
 * which ads are ready.
 */
package com.va.fidgetspinner;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clockbyte.admobadapter.expressads.AdmobExpressRecyclerAdapterWrapper;
import com.clockbyte.admobadapter.expressads.NativeExpressAdViewHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivityList extends AppCompatActivity {
    private InterstitialAd admobInterstitial;
    private AdView mAdView;
    private StartAppAd startAppAd;
    private RecyclerView recyclerView;
    /**
     * The adapter is given this same list object, so names appended here appear once the adapter
     * is notified.
     */
    private List<DataList> dataList = new ArrayList<DataList>();
    RecyclerExampleAdapter adapter;
    AdmobExpressRecyclerAdapterWrapper adapterWrapper;
    /**
     * Set in onCreate so that row click handlers in RecyclerExampleAdapter can reach this
     * activity; it is null until then.
     */
    public static MainActivityList app;

    /**
     * Counts ShowAds calls since the last turn given to Unity Ads and is reset to 0 when the
     * threshold is reached.
     */
    int ad_counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        app = this;

        recyclerView = findViewById(R.id.recycler_view);
        initRecyclerViewItems();


        // The StartApp SDK is initialised before the StartAppAd is built and its first ad is
        // loaded.
        StartAppSDK.init(this, getString(R.string.startapp_id), new SDKAdPreferences().setAge(35));
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.admob_id));
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next interstitial once one is dismissed, so a later ShowAds call can
                // find it loaded.
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        // Starts the first load; isLoaded stays false until that load completes.
        requestNewInterstitial();

        UnityAds.initialize(this, getString(R.string.unity3d_id), new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }

        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // fall back to the StartApp banner when the AdMob banner fails
                findViewById(R.id.adView).setVisibility(View.GONE);
                findViewById(R.id.startAppBanner0).setVisibility(View.VISIBLE);

                super.onAdFailedToLoad(i);
            }
        });


    }

    /**
     * Wraps the list adapter in the AdMob express wrapper, attaches the wrapper to the
     * RecyclerView, then fills dataList from the asset folder.
     */
    private void initRecyclerViewItems() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //create your adapter as you would normally
        adapter = new RecyclerExampleAdapter(this, dataList);
        String[] testDevicesIds = new String[]{
                getString(R.string.testDeviceID),
                AdRequest.DEVICE_ID_EMULATOR
        };
        adapterWrapper = new AdmobExpressRecyclerAdapterWrapper(this, getString(R.string.unit_admob_native), testDevicesIds) {
            //ad view customization
            @Override
            protected ViewGroup wrapAdView(NativeExpressAdViewHolder adViewHolder, ViewGroup parent, int viewType) {
                NativeExpressAdView adView = adViewHolder.getAdView();
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RelativeLayout cardView = new RelativeLayout(MainActivityList.this);
                cardView.setLayoutParams(lp);
                TextView textView = new TextView(MainActivityList.this);
                textView.setLayoutParams(lp);
                textView.setText("Ad is loading...");
                textView.setTextColor(Color.RED);
                cardView.addView(textView);
                cardView.addView(adView);
                return cardView;
            }

        };

        adapterWrapper.setAdapter(adapter);
        // The wrapper places at most 20 ads, with 2 data rows between ads, and puts the first ad
        // at index 1.
        adapterWrapper.setLimitOfAds(20);
        adapterWrapper.setNoOfDataBetweenAds(2);
        adapterWrapper.setFirstAdIndex(1);

        //setup your recycler view as you normally do
        recyclerView.setAdapter(adapterWrapper);

        try {

            // Returns bare file names, not paths; an empty folder gives an empty array and leaves
            // the list empty.
            final String[] fileNames = getAssets().list("www/img");

            for (int x=0;x < fileNames.length;x++) {

                DataList datalist = new DataList();

                datalist.setName(fileNames[x]);
                dataList.add(datalist);
                //menampilkan di log
                Log.i("jupuk", "gambar" +fileNames[x]);
            }
            // Needed because the rows were added to the shared list after the adapter was
            // attached.
            adapter.notifyDataSetChanged();


        }catch (IOException e) {
            // If the asset read fails, the list keeps whatever names were already added, which may
            // be none.
            e.printStackTrace();

        }

    }

    /**
     * Called from a row click: passes the name under the "gambar" key to MainActivity, then runs
     * ShowAds on top of the launch.
     */
    public void klik(String name) {
        Bundle b = new Bundle();
        b.putString("gambar",name);
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        intent.putExtras(b);
        startActivity(intent);
        //ShowAds
        ShowAds();
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("F6A2097F15F1E3BD4DF45403D9A56322")
                .addKeyword("insurance")
                .addKeyword("games")
                .addKeyword("Claim")
                .build();
        admobInterstitial.loadAd(adRequest);
    }

    public void ShowAds() {
        ad_counter++;
        // R.string.unity3d_show must parse as an int, or parseInt throws. With a value of 3, calls
        // 1 and 2 go to AdMob or StartApp, and call 3 tries Unity Ads first; the counter then
        // returns to 0.
        if (ad_counter >= Integer.parseInt(getString(R.string.unity3d_show))) {
            if (UnityAds.isReady()) {
                UnityAds.show(MainActivityList.this);
            } else if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            } else {
                // StartApp is the last resort; its ad is reloaded right after showing, so the next
                // fallback has one ready.
                startAppAd.showAd();
                startAppAd.loadAd();
            }
            ad_counter = 0;
        } else if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else {
            startAppAd.showAd();
            startAppAd.loadAd();
        }
        // Runs after every call, whichever source was shown.
        requestNewInterstitial();
    }

    @Override
    public void onBackPressed() {
        // The StartApp SDK sees the back press before the default handling finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }


}

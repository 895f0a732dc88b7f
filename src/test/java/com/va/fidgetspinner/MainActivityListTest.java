/*
 * Runs MainActivityList under Robolectric with the stub ad SDKs and checks its rows, banners, tap
 * handling and ad rotation. Every test first calls start, which sets the stubs' static
 * serverHasAds flags, builds the activity and runs the main looper so the stubs' posted load
 * answers land. Shown ads are counted through the log tags the stubs write, and rows are read from
 * adapterWrapper's view types. The flags are static, so each start call replaces what an earlier
 * one set.
 */
package com.va.fidgetspinner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityListTest {
    private MainActivityList list;
    private RecyclerView recycler;

    /**
     * The flags must be set before building, since each stub reads them only when its posted load
     * task runs.
     */
    private void start(boolean admob, boolean startApp, boolean unity) {
        AdRequest.serverHasAds = admob;
        StartAppAd.serverHasAds = startApp;
        UnityAds.serverHasAds = unity;
        list = Robolectric.buildActivity(MainActivityList.class).setup().get();
        recycler = list.findViewById(R.id.recycler_view);
        // Runs the tasks posted during setup, so load results and failure callbacks have fired
        // before any check.
        shadowOf(Looper.getMainLooper()).idle();
        // Later counts then hold only what the test itself triggers.
        ShadowLog.clear();
    }

    /**
     * The stubs log once under "AdMob", "StartApp" or "Unity" each time a show succeeds.
     */
    private static int shown(String network) {
        return ShadowLog.getLogsForTag(network).size();
    }

    // "i" an image row, "A" an ad row
    private String rows() {
        String rows = "";
        for (int position = 0; position < list.adapterWrapper.getItemCount(); position++) {
            // Type 0 counts as an image; the stub wrapper reports Integer.MIN_VALUE for ads and
            // otherwise the wrapped adapter's own type.
            rows += list.adapterWrapper.getItemViewType(position) == 0 ? "i" : "A";
        }
        return rows;
    }

    @Test
    public void listShowsEachImageWithAdRowsAmongThem() {
        start(false, false, false);
        // Ads sit at rows 1 and 4, so row 2 is the second image.
        assertEquals("iAiiA", rows());
        assertNotNull(((RecyclerViewExampleItem) recycler.getChildAt(2)).img.getDrawable());
        TextView ad = (TextView) ((ViewGroup) recycler.getChildAt(1)).getChildAt(0);
        assertEquals("Ad is loading...", ad.getText().toString());
    }

    @Test
    public void bannerFallsBackToStartAppOnlyWhenAdMobFails() {
        start(false, false, false);
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.startAppBanner0).getVisibility());
        start(true, false, false);
        assertEquals(View.GONE, list.findViewById(R.id.startAppBanner0).getVisibility());
    }

    @Test
    public void tappingAnImageOpensItAndShowsAnAd() throws Exception {
        start(false, true, false);
        ((RecyclerViewExampleItem) recycler.getChildAt(2)).img.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 is the second image, hence item 1 of the image adapter.
        String name = list.adapter.getItem(1);
        assertEquals(name, intent.getStringExtra("gambar"));
        // Only StartApp has ads here, so the tap's one ad must come from it.
        assertEquals(1, shown("StartApp"));

        MainActivity image = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View screen = ((ViewGroup) image.findViewById(android.R.id.content)).getChildAt(0);
        BitmapDrawable drawable = (BitmapDrawable) ((RecyclerViewExampleItem) screen).img.getDrawable();
        // Pixel comparison with the directly decoded asset shows MainActivity loaded the same
        // file.
        assertTrue(drawable.getBitmap().sameAs(BitmapFactory.decodeStream(list.getAssets().open("www/img/" + name))));
    }

    @Test
    public void showAdsTriesUnityEveryThirdCallElseAdMobElseStartApp() {
        start(true, true, true);
        for (int call = 1; call <= 3; call++) {
            list.ShowAds();
            // show clears each stub's loaded flag, so any reload posted meanwhile must run before
            // the next call.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, shown("AdMob"));
        assertEquals(1, shown("Unity"));
        start(false, true, false);
        // No idle is needed, because the StartApp load already ran inside start.
        list.ShowAds();
        assertEquals(1, shown("StartApp"));
    }

    @Test
    public void backClosesTheList() {
        start(false, false, false);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void adapterCallsChangeTheRowsAndAdsFollowUpToTheirLimit() {
        start(false, false, false);
        ArrayList<DataList> filter = new ArrayList<>();
        // An empty filter is expected to leave no rows, and the DataList added to that same list
        // afterwards must add none.
        list.adapter.setFilter(filter);
        filter.add(new DataList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, recycler.getChildCount());
        list.adapter.addAll(Arrays.asList("a", "b", "c", "d"));
        assertEquals("iAiiAi", rows());
        assertEquals("d", list.adapter.getItem(3));
        // Caps ads at two, so the three images added next follow with no ad among them.
        list.adapterWrapper.setLimitOfAds(2);
        list.adapter.addAll(Arrays.asList("e", "f", "g"));
        assertEquals("iAiiAiiii", rows());
    }
}

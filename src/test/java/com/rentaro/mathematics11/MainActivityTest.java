/*
 * Robolectric tests that launch MainActivity and drive it through its list and drawer UI. Each
 * test starts with launch. Every action is followed by idle, which runs the work the activity
 * posts to the main looper before anything is asserted. The helpers read the fragment in the
 * content frame, tap rows of its RecyclerView and check which asset page a WebView loaded, so the
 * tests can inspect whichever screen is current.
 */
package com.rentaro.mathematics11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup takes the activity through create, start and resume, and the idle that follows lets
     * posted startup work finish before the first assertion.
     */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper, frames included. */
    static void idle() {
        // This advances the looper clock by 400 ms, so tasks posted with delays up to that length
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static String title(MainActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** Taps row {@code position} of the list shown in the content frame. */
    static void tapRow(MainActivity activity, int position) {
        RecyclerView list = content(activity).getView().findViewById(R.id.recycle);
        // The row is scrolled into view first because findViewHolderForAdapterPosition gives no
        // holder for a row that has not been laid out, and the idle that follows lets that layout
        // happen.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The URL the content's WebView was asked to load, after checking the page is in the assets. */
    static String loadedPage(MainActivity activity) throws Exception {
        return loadedPage((WebView) content(activity).getView().findViewById(R.id.webview));
    }

    static String loadedPage(WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        // The asset prefix is stripped to get a path inside the assets, and open throws if that
        // file is absent, which fails the test.
        try (InputStream page = web.getContext().getAssets().open(url.replace("file:///android_asset/", ""))) {
            // An empty file makes read return -1, so this rejects it.
            assertTrue(page.read() > 0);
        }
        return url;
    }

    static int rows(MainActivity activity) {
        RecyclerView list = content(activity).getView().findViewById(R.id.recycle);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void launchShowsDrawerBannerAndMathematics11() {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals("Mathematics 11", String.valueOf(toolbar.getTitle()));
        NavigationView navigation = activity.findViewById(R.id.navigation);
        assertTrue(navigation.getMenu().findItem(R.id.drawer_item_1).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads).getVisibility());
        assertTrue(content(activity) instanceof math11);
    }

    @Test
    public void chapterTapOpensItsPageWithItsTitle() throws Exception {
        MainActivity activity = launch();
        // Row 11 is the last of the 12. It maps to unit11.html but to the title "Chapter 12", so
        // file names count from zero and chapter numbers from one.
        assertEquals(12, rows(activity));
        tapRow(activity, 11);
        assertTrue(content(activity) instanceof Dataloadmath11);
        assertEquals("file:///android_asset/math11/unit11.html", loadedPage(activity));
        assertEquals("Chapter 12: MATHEMATICAL REASONING", title(activity));
    }

    @Test
    public void interstitialShowsOnEveryThirdCountedTap() {
        MainActivity activity = launch();
        StringBuilder shown = new StringBuilder();
        for (int tap = 0; tap < 7; tap++) {
            // The list fragment is read again on each pass because the back press returns to it.
            math11 list = (math11) content(activity);
            tapRow(activity, 0);
            // Each tap leaves a '-' if the interstitial still reports loaded and an 'X' if it does
            // not.
            shown.append(list.mInterstitialAd.isLoaded() ? '-' : 'X');
            activity.onBackPressed();
            idle();
        }
        // The X marks fall on taps four and seven, three taps apart.
        assertEquals("---X--X", shown.toString());
        // The stored count ends at 7, one for each tap in the loop.
        assertEquals(7, activity.getSharedPreferences("KEY_CLICK_COUNT", Context.MODE_PRIVATE).getInt("KEY_CLICK_COUNT", 0));
    }
}

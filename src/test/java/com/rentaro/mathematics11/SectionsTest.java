/*
 * Robolectric tests of MainActivity's navigation: drawer items, list rows in each section, the
 * English list's ad, the Facebook button, the back key and state kept across recreation. choose
 * clicks a real drawer row, so the drawer's own click path and any delay before the section
 * changes are exercised. checked reads the drawer's check mark, and startedUrl reads the next
 * intent the activity started.
 */
package com.rentaro.mathematics11;

import static com.rentaro.mathematics11.MainActivityTest.content;
import static com.rentaro.mathematics11.MainActivityTest.idle;
import static com.rentaro.mathematics11.MainActivityTest.launch;
import static com.rentaro.mathematics11.MainActivityTest.loadedPage;
import static com.rentaro.mathematics11.MainActivityTest.rows;
import static com.rentaro.mathematics11.MainActivityTest.tapRow;
import static com.rentaro.mathematics11.MainActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.view.menu.MenuView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /** Taps a drawer item's row as a person would, then lets its delayed navigation run. */
    static void choose(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation);
        // The cast expects the menu rows in a RecyclerView that is the NavigationView's first
        // child; rows off screen are not children of it.
        RecyclerView rows = (RecyclerView) navigation.getChildAt(0);
        // The first pass searches the rows visible now and the second searches them after
        // scrolling to the last row. An item found in neither pass fails the test.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Rows that are not MenuView.ItemView are skipped, so only menu item rows are
                // matched by id.
                if (row instanceof MenuView.ItemView
                        && ((MenuView.ItemView) row).getItemData().getItemId() == itemId) {
                    row.performClick();
                    idle();
                    return;
                }
            }
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            idle();
        }
        throw new AssertionError("no drawer row for " + itemId);
    }

    static boolean checked(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation);
        return navigation.getMenu().findItem(itemId).isChecked();
    }

    static String startedUrl(MainActivity activity) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call yields
        // the next one. When none is queued it returns null, and this line then throws.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void drawerItemsShowTheirSectionsAndStorePages() {
        MainActivity activity = launch();
        // The three arrays are parallel: index i pairs a drawer item with its title and fragment
        // class. The list ends on math11, the section shown at launch.
        int[] items = {R.id.home, R.id.essay, R.id.letter, R.id.questions, R.id.english11, R.id.drawer_item_1};
        String[] titles = {"Home", "Essay", "Letter", "Questions", "English-11", "Mathematics 11"};
        Class<?>[] sections = {Home.class, Essay.class, Letter.class, Questions.class, Ilts.class, math11.class};
        for (int i = 0; i < items.length; i++) {
            choose(activity, items[i]);
            assertEquals(sections[i], content(activity).getClass());
            assertEquals(titles[i], title(activity));
            assertTrue(checked(activity, items[i]));
        }
        choose(activity, R.id.all_formulas);
        assertEquals("market://details?id=com.example.allformulas", startedUrl(activity));
        choose(activity, R.id.sub2);
        assertEquals("market://details?id=com.rentaro.mathematics11", startedUrl(activity));
        choose(activity, R.id.drawer_item_2);
        assertEquals("market://details?id=ncrtnote.chemistryX1", startedUrl(activity));
    }

    @Test
    public void listRowsOpenTheirPages() throws Exception {
        MainActivity activity = launch();
        int[] items = {R.id.essay, R.id.letter, R.id.questions, R.id.english11};
        // The last row, counts[i] - 1, is tapped; for example position 11 of Essay's 12 rows loads
        // essay/dream.
        int[] counts = {12, 4, 2, 10};
        String[] pages = {"essay/dream", "letters/jobpost", "questions/economics", "english11/unit10"};
        for (int i = 0; i < items.length; i++) {
            choose(activity, items[i]);
            assertEquals(counts[i], rows(activity));
            tapRow(activity, counts[i] - 1);
            assertEquals("file:///android_asset/" + pages[i] + ".html", loadedPage(activity));
        }
        choose(activity, R.id.home);
        // Quotes is opened from a button on Home, not from the drawer, and back from a quote page
        // must return to the Quotes list.
        content(activity).getView().findViewById(R.id.quotes).performClick();
        idle();
        assertEquals("Quotes", title(activity));
        assertEquals(11, rows(activity));
        tapRow(activity, 10);
        assertEquals("file:///android_asset/quotes/waltdisney.html", loadedPage(activity));
        activity.onBackPressed();
        idle();
        assertTrue(content(activity) instanceof Quotes);
    }

    @Test
    public void englishRowsFollowTheSwitchAndShowTheAdOnEvenRows() throws Exception {
        MainActivity activity = launch();
        choose(activity, R.id.english11);
        Ilts list = (Ilts) content(activity);
        // Row 1 loads unit3 and row 2 loads unit2, so the pages do not follow row order. The ad is
        // expected loaded after row 1 and unloaded after row 2.
        tapRow(activity, 1);
        assertEquals("file:///android_asset/english11/unit3.html", loadedPage(activity));
        assertTrue(list.mInterstitialAd.isLoaded());
        activity.onBackPressed();
        idle();
        tapRow(activity, 2);
        assertEquals("file:///android_asset/english11/unit2.html", loadedPage(activity));
        assertFalse(list.mInterstitialAd.isLoaded());
    }

    @Test
    public void facebookButtonOpensTheAppWhenInstalledElseThePage() throws Exception {
        MainActivity activity = launch();
        choose(activity, R.id.home);
        Home home = (Home) content(activity);
        // Home's mInterstitialAd is read through reflection with setAccessible. After the Facebook
        // tap it is expected not loaded.
        Field ad = Home.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        home.getView().findViewById(R.id.fbook).performClick();
        assertEquals("https://www.facebook.com/examplepage", startedUrl(activity));
        assertFalse(((InterstitialAd) ad.get(home)).isLoaded());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        home.getView().findViewById(R.id.fbook).performClick();
        assertEquals("fb://page/YOUR_PAGE_ID", startedUrl(activity));
    }

    @Test
    public void backKeyGoesToListThenHomeThenExitsOnDoublePress() {
        MainActivity activity = launch();
        tapRow(activity, 0);
        activity.onBackPressed();
        idle();
        assertTrue(content(activity) instanceof math11);

        activity.onBackPressed();
        idle();
        assertTrue(content(activity) instanceof Home);
        assertEquals("Home", title(activity));
        assertTrue(checked(activity, R.id.home));

        // A third back, on Home, must open the drawer and show the exit toast instead of
        // finishing.
        activity.onBackPressed();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer slides open only when computeScroll is called. Twenty 16 ms frames advance
        // the clock and drive that slide until the drawer is open.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Press again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second back right after the toast finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheChosenSection() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // recreate destroys this activity and builds a new one from its saved state, and the
        // chosen section must come back.
        choose(controller.get(), R.id.letter);
        MainActivity activity = controller.recreate().get();
        idle();
        assertTrue(content(activity) instanceof Letter);
        assertEquals("Letter", title(activity));
        assertTrue(checked(activity, R.id.letter));

        choose(activity, R.id.all_formulas);
        // Drains the market intent, so the null check after recreation sees only what the new
        // instance starts: a link item must not be started again.
        startedUrl(activity);
        activity = controller.recreate().get();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(content(activity) instanceof Letter);

        // A tap still in its delay when the screen is left or rotated is carried out.
        NavigationView navigation = activity.findViewById(R.id.navigation);
        // No idle follows this call, so the switch is still pending. The activity is paused and
        // stopped before idling, so the delay ends while it is stopped.
        navigation.getMenu().performIdentifierAction(R.id.essay, 0);
        controller.pause().stop();
        idle();
        controller.start().resume();
        idle();
        assertTrue(content(activity) instanceof Essay);
        // This time the activity is recreated before the pending switch runs, and the new instance
        // must still show Questions.
        navigation.getMenu().performIdentifierAction(R.id.questions, 0);
        activity = controller.recreate().get();
        idle();
        assertTrue(content(activity) instanceof Questions);

        // Back from a section returns to Home, and Home must also survive recreation.
        activity.onBackPressed();
        activity = controller.recreate().get();
        idle();
        assertTrue(content(activity) instanceof Home);
    }
}

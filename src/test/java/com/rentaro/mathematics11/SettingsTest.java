/*
 * Robolectric tests of the settings path: the toolbar's settings item starts Settings, and its two
 * rows open Aboutus_fragment with the matching title and asset page. They also check that up
 * closes the page and that an unknown key loads nothing. Each activity is built from the intent
 * the previous screen actually started, so the extras under test are the ones the app set.
 */
package com.rentaro.mathematics11;

import static com.rentaro.mathematics11.MainActivityTest.idle;
import static com.rentaro.mathematics11.MainActivityTest.launch;
import static com.rentaro.mathematics11.MainActivityTest.loadedPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static Aboutus_fragment aboutUs(Intent intent) {
        // Builds Aboutus_fragment from the given intent, so its extras are the ones its onCreate
        // reads.
        return Robolectric.buildActivity(Aboutus_fragment.class, intent).setup().get();
    }

    static Intent tapRow(Activity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.recycle);
        // There is no scroll here: rows 0 and 1 must already be laid out after setup and idle, or
        // a null holder throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Taking the intent off the queue keeps each tap's intent separate from the next.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsMenuOpensAboutUsAndDisclaimer() throws Exception {
        MainActivity main = launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());

        Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
        idle();
        Aboutus_fragment about = aboutUs(tapRow(settings, 0));
        assertEquals("About us", String.valueOf(about.getSupportActionBar().getTitle()));
        assertEquals("file:///android_asset/aboutus.html", loadedPage((WebView) about.findViewById(R.id.web)));
        Aboutus_fragment disclaimer = aboutUs(tapRow(settings, 1));
        assertEquals("Disclaimer", String.valueOf(disclaimer.getSupportActionBar().getTitle()));
        assertEquals("file:///android_asset/disclamer.html", loadedPage((WebView) disclaimer.findViewById(R.id.web)));

        // android.R.id.home is the up button; selecting it must finish the page.
        shadowOf(disclaimer).clickMenuItem(android.R.id.home);
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void aboutUsLoadsNothingForAnotherKey() {
        // Key 3 matches neither row, so no URL is loaded and the title stays Mathematics 11.
        Intent intent = new Intent().putExtra("key", 3);
        Aboutus_fragment page = aboutUs(intent);
        WebView web = page.findViewById(R.id.web);
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals("Mathematics 11", String.valueOf(page.getSupportActionBar().getTitle()));
    }
}

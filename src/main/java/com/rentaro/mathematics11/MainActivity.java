/*
 * Drives the main screen: a toolbar with a navigation drawer, a banner ad, and a content area
 * where section fragments are swapped. A drawer tap records the chosen section, closes the drawer
 * and runs navigate after a short delay through mDrawerActionHandler; onPause cancels that pending
 * step and onResume posts it again. navigate clears the fragment back stack, then either shows a
 * section fragment or opens a store page. onBackPressed combines the back stack count, the stack
 * flag and a two-second double-press flag to go back, fall to Home, or exit.
 */
package com.rentaro.mathematics11;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.iid.FirebaseInstanceId;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    //AdMob
    AdView adView;
    AdRequest adRequest;

    NavigationView navigationView;
    private static final long DRAWER_CLOSE_DELAY_MS = 350;
    private static final String NAV_ITEM_ID = "navItemId";
    private static final int HOME_ITEM_ID = R.id.home;

    /**
     * Each section fragment is created once with the activity and reused by every navigate call to
     * that section.
     */
    private final math11 mMath11 = new math11();
    private final Essay mEssay=new Essay();
    private final Letter mLetter=new Letter();
    private final Home mHome=new Home();
    private final Questions mQuestions=new Questions();
    private final Ilts mIlts=new Ilts();
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * Id of the selected drawer section; it is saved in onSaveInstanceState, restored in onCreate,
     * and set to Home by onBackPressed.
     */
    private int mNavItemId;
    private final Handler mDrawerActionHandler = new Handler();
    /**
     * Set by onNavigationItemSelected and cleared when it runs, so a non-null value means a drawer
     * tap has not navigated yet.
     */
    private Runnable mPendingNavigation;

    FragmentManager manager=getSupportFragmentManager();
    /**
     * True right after navigate shows a section, or after onBackPressed closes the drawer. On an
     * empty stack, the first back press goes to Home and clears this flag, so later presses reach
     * the exit branch.
     */
    boolean stack=true;
    boolean doubleBackToExitPressedOnce = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adView=(AdView)findViewById(R.id.ads);
        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        mDrawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A fresh start opens drawer_item_1, which navigate maps to the math11 fragment; a
        // recreated activity reopens the saved section.
        if(savedInstanceState == null){
            mNavItemId = R.id.drawer_item_1;
        }else if(savedInstanceState != null){
            mNavItemId = savedInstanceState.getInt(NAV_ITEM_ID);
        }
        // Only whether a token exists is logged, not its value.
        String refreshed = FirebaseInstanceId.getInstance().getToken();
        Log.d("MainActivityyy", "Refreshed token: " + (refreshed != null ? "received" : "null"));

        navigationView=(NavigationView)findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().findItem(mNavItemId).setChecked(true);

        mDrawerToggle=new ActionBarDrawerToggle(this,mDrawerLayout,toolbar,R.string.open,R.string.close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // navigate is called directly here, after the saved item is checked, so the first section
        // appears without the drawer delay.
        navigate(mNavItemId);

        // A failed load retries at once with the same request, and the banner is made visible only
        // after a load succeeds.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Clears the whole back stack and sets stack to true, then shows the section for itemId. Store
     * ids open a market page with ACTION_VIEW instead, and an unknown id changes nothing after the
     * clear. Only the Home branch sets the title here.
     */
    public void navigate(int itemId){
        manager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        stack=true;

        if(itemId==R.id.drawer_item_1){
            manager.beginTransaction().replace(R.id.content,mMath11).commit();
        }
        else if(itemId==R.id.home){
            manager.beginTransaction().replace(R.id.content, mHome).commit();
            getSupportActionBar().setTitle("Home");
        }
        else if(itemId==R.id.essay){
            manager.beginTransaction().replace(R.id.content,mEssay).commit();
        }
        else if(itemId==R.id.letter){
            manager.beginTransaction().replace(R.id.content,mLetter).commit();
        }
        else if(itemId==R.id.questions){
            manager.beginTransaction().replace(R.id.content,mQuestions).commit();
        }
        else if(itemId==R.id.english11){
            manager.beginTransaction().replace(R.id.content,mIlts).commit();
        }
        else if(itemId==R.id.all_formulas){
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.allformulas"));
            startActivity(intent);
        }else if(itemId==R.id.sub2){
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rentaro.mathematics11"));
            startActivity(intent);
        }else if(itemId==R.id.drawer_item_2){
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ncrtnote.chemistryX1"));
            startActivity(intent);
        }
    }
    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // A section's id is stored before the delay, so a rotation during the delay still saves the
        // new selection. Store links open another app and are not kept.
        if (menuItem.getItemId() != R.id.all_formulas && menuItem.getItemId() != R.id.sub2 && menuItem.getItemId() != R.id.drawer_item_2) {
            mNavItemId = menuItem.getItemId();
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
        mPendingNavigation = new Runnable() {
            @Override
            public void run() {
                mPendingNavigation = null;
                navigate(menuItem.getItemId());
            }
        };
        // The swap waits DRAWER_CLOSE_DELAY_MS after closeDrawer is called; if onPause removes it
        // first, onResume posts it again.
        mDrawerActionHandler.postDelayed(mPendingNavigation, DRAWER_CLOSE_DELAY_MS);
        return true;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // An item whose id equals HOME_ITEM_ID goes to the drawer toggle, which decides the return
        // value; Settings opens as its own activity.
        if(item.getItemId() == HOME_ITEM_ID){
            return mDrawerToggle.onOptionsItemSelected(item);
        }
        if(id==R.id.action_settings){
            startActivity(new Intent(this,Settings.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A drawer tap still in its delay must not commit after the state is saved; onResume runs it.
        mDrawerActionHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A cancelled tap is still non-null here, because the runnable clears the field only when
        // it actually runs.
        if (mPendingNavigation != null) {
            mDrawerActionHandler.post(mPendingNavigation);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(NAV_ITEM_ID, mNavItemId);
    }

    @Override
    public void onBackPressed() {
        // With entries on the stack, an open drawer is closed and the press still reaches super at
        // the end, which pops an entry.
        if(manager.getBackStackEntryCount()!=0){
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
                stack=true;
            }
        }
        else if(manager.getBackStackEntryCount()==0 && !stack){
            mDrawerLayout.openDrawer(GravityCompat.START);

            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Press again to Exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }

        // On the first back press on an empty stack after navigate, this checks Home, closes the
        // drawer, shows the Home fragment and clears stack.
        if(manager.getBackStackEntryCount()==0){
            navigationView.getMenu().findItem(R.id.home).setChecked(true);
            if(stack){
                mDrawerLayout.closeDrawer(GravityCompat.START);
                manager.beginTransaction().replace(R.id.content, mHome).commit();
                getSupportActionBar().setTitle("Home");
                mNavItemId = R.id.home;
                stack=false;
            }
        }
        else {
            super.onBackPressed();
        }
   }
}

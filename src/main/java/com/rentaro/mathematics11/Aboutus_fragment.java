/*
 * Shows one of two bundled HTML pages in a WebView under a toolbar that serves as the action bar,
 * picking the page and title from the integer extra "key" of the launching intent. The toolbar
 * must be installed with setSupportActionBar before getSupportActionBar is called, and the Up
 * arrow finishes the activity.
 */
package com.rentaro.mathematics11;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class Aboutus_fragment extends AppCompatActivity {

    Toolbar toolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setStatusBarColor needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primaryDark));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Value 1 selects the about page and 2 the disclaimer; any other value leaves the WebView
        // empty and the title unchanged. The launching intent must carry extras, since getExtras
        // returns null when it has none.
        int aboutus_key= getIntent().getExtras().getInt("key");
        webView =(WebView)findViewById(R.id.web);

        //working with the webview
        if(aboutus_key== 1)
        {
            getSupportActionBar().setTitle("About us");
            webView.loadUrl("file:///android_asset/aboutus.html");

        }
        else if(aboutus_key== 2)
        {
            getSupportActionBar().setTitle("Disclaimer");
            webView.loadUrl("file:///android_asset/disclamer.html");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

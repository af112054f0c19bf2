/*
 * Acts as the home screen: its buttons open the Quotes list or a Facebook page, and a tap on any
 * button first shows an interstitial ad if one has finished loading. onCreateView creates the ad
 * and starts its load, onActivityCreated attaches the listeners, and onResume resets the action
 * bar title each time the fragment comes back to the foreground.
 */
package com.rentaro.mathematics11;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Home extends Fragment implements View.OnClickListener{

    Button quotes,studytips,facebook;
    WebView webView;
    //interstitial ad
    private InterstitialAd mInterstitialAd;

    public Home()
    {

    }
    /**
     * One Quotes instance is created with this fragment and reused for every tap on the quotes
     * button.
     */
    Quotes mquotes=new Quotes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.home,container,false);
        quotes=(Button)view.findViewById(R.id.quotes);
        studytips=(Button)view.findViewById(R.id.studytips);
        facebook=(Button)view.findViewById(R.id.fbook);

        webView=(WebView) view.findViewById(R.id.webview);

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        quotes.setOnClickListener(this);
        studytips.setOnClickListener(this);
        facebook.setOnClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Home");

    }








    @Override
    public void onClick(View v) {

        // The ad check runs before the switch, so every button can trigger an ad, including the
        // study tips button, which matches no case. Nothing here requests another ad after one is
        // shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }




        int id= v.getId();
        switch (id)
        {
            case R.id.quotes:
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Quotes");
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content,mquotes).addToBackStack(null).commit();
                break;


            case R.id.fbook:

                startActivity(getOpenFacebookIntent(getContext()));
        }
    }
    /**
     * Returns an intent for the app's page URI when getPackageInfo finds the Facebook package, and
     * a web URL intent otherwise. getPackageInfo throws NameNotFoundException for a missing
     * package, and the catch turns that into the fallback.
     */
    public static Intent getOpenFacebookIntent(Context context) {

        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/YOUR_PAGE_ID")); //Trys to make intent with FB's URI
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")); //catches and opens a url to the desired page
        }
    }



}

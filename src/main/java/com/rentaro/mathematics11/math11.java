/*
 * Lists twelve mathematics chapters and opens a Dataloadmath11 screen for the tapped one,
 * sometimes showing an interstitial ad first. onCreateView sets the title, inflates the list and
 * starts loading the interstitial. The ad's listener keeps adLoad true only between a successful
 * load and the ad closing. itemclick uses adLoad and a click counter stored in SharedPreferences
 * to decide whether to show the ad, then passes both the position and the chapter title to the
 * detail.
 */
package com.rentaro.mathematics11;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class math11 extends Fragment implements Recycleradapter.Clicklistener {
    RecyclerView recycle;
    View v;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * True only after onAdLoaded and until the ad fails or closes; itemclick counts clicks only
     * while this is true.
     */
    Boolean adLoad = false;

    /**
     * The rows are built from this array and itemclick reads title[position], so both rely on the
     * same order; position 0 is "Chapter 1: Sets".
     */
    String title[]={"Chapter 1: Sets","Chapter 2: Relations and Functions","Chapter 3: Measurement of Angles","Chapter 4: Mathematical Induction", "Chapter 5: Complex Numbers", "Chapter 6: Permutations and Combintaions", "Chapter 7: Binomial Theorem", "Chapter 8: Sequence and Series", "Chapter 9: Straight Lines", "Chapter 10: CONIC SECTIONS", "Chapter 11: 3-Dimensional System", "Chapter 12: MATHEMATICAL REASONING"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Mathematics 11");
        v=inflater.inflate(R.layout.fragment_1, container, false);
        recycle=(RecyclerView)v.findViewById(R.id.recycle);
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoad=true;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adLoad = false;
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Nothing here reloads the ad after it closes, so adLoad stays false and counting
                // pauses until onCreateView runs again and loads a new interstitial.
                adLoad = false;
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Recycleradapter adapter=new Recycleradapter(getActivity(),getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> li=new ArrayList<>();
        for(int i=0;  i < title.length; i++){
            Datacontainer row = new Datacontainer();
            row.title = title[i];
            row.image= R.drawable.content;
            li.add(row);
        }
        return li;
    }
    @Override
    public void itemclick(View view, int position) {
        if(adLoad){
            SharedPreferences preferences =getContext().
                    getSharedPreferences("KEY_CLICK_COUNT", Context.MODE_PRIVATE);
            // The count lives in a private preference file, so it survives restarts; it advances
            // only on clicks made while an ad is loaded.
            int clickCount = preferences.getInt("KEY_CLICK_COUNT", 0);
            // show the interstitial on every third click
            if (clickCount > 0 && clickCount % 3 == 0) {
                mInterstitialAd.show();
            }
            clickCount++;
            preferences.edit().putInt("KEY_CLICK_COUNT", clickCount).apply();
        }

        Dataloadmath11 dataloadmath11=new Dataloadmath11();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = manager.beginTransaction();
        bundle.putInt("key",position);
        // The chapter title is sent along with the position, so the detail receives the text shown
        // in the tapped row.
        bundle.putString("title",title[position]);
        dataloadmath11.setArguments(bundle);
        transaction.replace(R.id.content,dataloadmath11);
        transaction.addToBackStack(null);
        transaction.commit();

    }
}

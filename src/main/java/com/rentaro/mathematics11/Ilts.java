/*
 * Lists ten IELTS questions and opens a DataloadIlts_about fragment for the tapped row, sometimes
 * showing an interstitial ad first. onCreateView sets the title, inflates the layout, keeps the
 * RecyclerView, and creates the interstitial and starts loading it. onActivityCreated attaches an
 * adapter built from getdata and registers this fragment for clicks. itemclick runs on a tap: it
 * may show the ad, then replaces the content container with the detail fragment, passing the row
 * index under "key". Unlike Essay, it does not pop the back stack first, so every tap adds a back
 * stack entry.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Ilts extends Fragment implements Recycleradapter.Clicklistener{

    View v;
    RecyclerView recycle;
    /**
     * Loading starts in onCreateView, so by the time a row is tapped the ad may be ready;
     * itemclick checks isLoaded before showing it.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("English-11");

        v=inflater.inflate(R.layout.fragment_1,container,false);
        recycle=(RecyclerView)v.findViewById(R.id.recycle);

        adRequest = new AdRequest.Builder().build();



        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);



        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // getdata fixes the row order, so the position passed to itemclick is an index into its
        // titles array.
        Recycleradapter recycleradapter=new Recycleradapter(getActivity(),getdata());
        recycleradapter.setClicklistener(this);

        recycle.setHasFixedSize(true);//this is used so that it would be fast if the content are fixed on every row
        recycle.setAdapter(recycleradapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Makes one Datacontainer per title, all with the same drawable. Index 0 is "What does IELTS
     * stand for?" and index 9 is the score-validity question.
     */
    public ArrayList<Datacontainer> getdata()
    {

        ArrayList<Datacontainer> data = new ArrayList<>();

        String[] titles=new String[]
                {"What does IELTS stand for?","What skills does it test?","When was IELTS test introduced?",
                        "Which countries is it valid in?","Who conducts IELTS Test?",
                        "How many test versions are there in IELTS?","What is the format of the IELTS Test?" ,
                        "How do you score IELTS test?","Who can take IELTS exam?","How long is the test score valid?"
                };

        for(int i=0;i<titles.length;i++)
        {
            Datacontainer dt=new Datacontainer();
            dt.title=titles[i];
            dt.image=R.drawable.content;
            data.add(dt);


        }
        return data;
    }

    @Override
    public void itemclick(View v, int position) {


        //displaying admob interstitial ads at position 0,2,4,6...so on
        if (mInterstitialAd.isLoaded() && (position%2==0)) {
            // The ad shows only if it has finished loading and the position is even. For example,
            // tapping position 4 shows it (4%2==0), while position 3 goes straight to the detail
            // fragment.
            mInterstitialAd.show();
        }
        DataloadIlts_about dataloadilts= new DataloadIlts_about();

        FragmentManager manager= getActivity().getSupportFragmentManager();

        Bundle bundle=new Bundle();
        FragmentTransaction ft= manager.beginTransaction();
        // The detail fragment gets the row index under "key"; tapping position 2 passes 2, which
        // is "When was IELTS test introduced?".
        bundle.putInt("key",position);
        dataloadilts.setArguments(bundle);

        ft.replace(R.id.content,dataloadilts);
        // Adding to the back stack lets Back return to this list.
        ft.addToBackStack(null);
        ft.commit();
    }
}

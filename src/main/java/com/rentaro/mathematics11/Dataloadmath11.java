/*
 * Loads one unit page from the math11 asset folder into a WebView and sets the host activity's
 * action bar title, both from the fragment's arguments. onCreateView inflates the view, keeps the
 * WebView and applies the "title" string. onActivityCreated then reads the integer "key" and loads
 * unitN.html, with N equal to the key. The host must be an AppCompatActivity with a support action
 * bar, because onCreateView casts to it.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Dataloadmath11 extends Fragment {

    WebView dataload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { View view= inflater.inflate(R.layout.dataload, container, false);
        dataload = (WebView) view.findViewById(R.id.webview);


        // The title is applied at view creation, so it is set again whenever this fragment's view
        // is rebuilt, for example on return from the back stack; a null from a missing "title"
        // entry is passed straight to setTitle.
        String title=getArguments().getString("title");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(title);

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int data=getArguments().getInt("key");

        // Each case maps key N to unitN.html for N from 0 to 16, so key 7 loads unit7.html; a
        // missing key reads as 0, and values outside that range load nothing.
        switch (data)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/math11/unit0.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/math11/unit1.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/math11/unit2.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/math11/unit3.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/math11/unit4.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/math11/unit5.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/math11/unit6.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/math11/unit7.html");
                break;

            case 8:
                dataload.loadUrl("file:///android_asset/math11/unit8.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/math11/unit9.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/math11/unit10.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/math11/unit11.html");
                break;
            case 12:
                dataload.loadUrl("file:///android_asset/math11/unit12.html");
                break;
            case 13:
                dataload.loadUrl("file:///android_asset/math11/unit13.html");
                break;
            case 14:
                dataload.loadUrl("file:///android_asset/math11/unit14.html");
                break;

            case 15:
                dataload.loadUrl("file:///android_asset/math11/unit15.html");
                break;
            case 16:
                dataload.loadUrl("file:///android_asset/math11/unit16.html");
                break;
        }
    }
}

/*
 * Loads one of four sample letters from the letters asset folder into a WebView, selecting it by
 * the integer "key" in the arguments. The WebView found in onCreateView is loaded in
 * onActivityCreated, which runs after it.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Dataloadletter extends Fragment {

    WebView dataload;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.dataload, container, false);
        dataload = (WebView) view.findViewById(R.id.webview);

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int data=getArguments().getInt("key");

        // Keys 0 to 3 are handled; a missing key reads as 0 and opens plans.html, and other values
        // show nothing.
        switch (data)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/letters/plans.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/letters/sickleave.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/letters/home.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/letters/jobpost.html");
                break;


        }
    }
}

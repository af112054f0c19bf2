/*
 * Loads one of two question pages from the questions asset folder into a WebView, chosen by the
 * arguments' integer "key". The WebView is captured in onCreateView and loaded in
 * onActivityCreated.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Dataloadquestions extends Fragment {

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

        // Key 0, which is also the result when the key is absent, loads business.html, and key 1
        // loads economics.html; other values leave the page blank.
        switch (data)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/questions/business.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/questions/economics.html");
                break;


        }
    }
}

/*
 * Displays one essay from the bundled assets in a WebView, chosen by the integer "key" in the
 * fragment's arguments Bundle. onCreateView inflates the layout and keeps the WebView in a field,
 * and onActivityCreated, which runs after it, reads the key and loads the matching asset, so the
 * field is set before it is used.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadEssay extends Fragment {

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

        // Bundle.getInt returns 0 when "key" is absent, so a Bundle without it shows the first
        // essay; getArguments itself is null if setArguments was never called.
        int data=getArguments().getInt("key");

        // Keys 0 to 11 follow the order of the titles list built in Essay, so the row at position
        // 3 loads wildlife.html; any other value matches no case and leaves the page blank.
        switch (data)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/essay/pat.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/essay/women.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/essay/unity.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/essay/wildlife.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/essay/resources.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/essay/hobby.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/essay/room.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/essay/television.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/essay/geographical.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/essay/penfriend.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/essay/reincarnation.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/essay/dream.html");
                break;

        }
    }
}

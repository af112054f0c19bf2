/*
 * Shows one page of quotations from the quotes asset folder in a WebView, chosen by the integer
 * "key" passed in the fragment's arguments. The WebView is found in onCreateView, and the page is
 * loaded later in onActivityCreated, once the field holds the inflated view.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadQuotes extends Fragment {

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

        // Bundle.getInt yields 0 when the key is missing, which loads the first page in the
        // switch.
        int data=getArguments().getInt("key");

        // Eleven keys, 0 to 10, each map to one HTML file; any other value leaves the WebView
        // without content.
        switch (data)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/quotes/hitler.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/quotes/albert.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/quotes/apj.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/quotes/billgates.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/quotes/buddha.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/quotes/charlie.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/quotes/helen.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/quotes/teresa.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/quotes/nelsonmandela.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/quotes/stevejobs.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/quotes/waltdisney.html");
                break;

        }
    }
}

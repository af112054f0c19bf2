/*
 * Loads one bundled HTML page into a WebView, picked by the integer "key" in the fragment's
 * arguments. Key 0 opens the page under the ilts folder, and keys 1 to 20 open pages under the
 * english11 folder. The WebView is found in onCreateView and used in onActivityCreated, which the
 * fragment lifecycle calls afterwards, so the field is set before it is read.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadIlts_about extends Fragment {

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

        // A missing "key" reads as 0 through Bundle.getInt and so opens the ilts page; the
        // arguments Bundle must have been set with setArguments before the fragment is attached.
        int data=getArguments().getInt("key");

        // The key does not map to a file by a single rule: case 1 loads unit3.html and case 2
        // loads unit2.html, while cases 3 to 14 and 16 to 19 load the unit numbered one above the
        // key, so key 9 gives unit10.html. Keys outside 0 to 20 load nothing.
        switch (data)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/ilts/ilts.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/english11/unit3.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/english11/unit2.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/english11/unit4.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/english11/unit5.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/english11/unit6.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/english11/unit7.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/english11/unit8.html");
                break;

            case 8:
                dataload.loadUrl("file:///android_asset/english11/unit9.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/english11/unit10.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/english11/unit11.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/english11/unit12.html");
                break;
            case 12:
                dataload.loadUrl("file:///android_asset/english11/unit13.html");
                break;
            case 13:
                dataload.loadUrl("file:///android_asset/english11/unit14.html");
                break;
            case 14:
                dataload.loadUrl("file:///android_asset/english11/unit15.html");
                break;

        case 15:
                dataload.loadUrl("file:///android_asset/english11/unit15.html");
                break;
            case 16:
                dataload.loadUrl("file:///android_asset/english11/unit17.html");
                break;
            case 17:
                dataload.loadUrl("file:///android_asset/english11/unit18.html");
                break;
            case 18:
                dataload.loadUrl("file:///android_asset/english11/unit19.html");
                break;
            case 19:
                dataload.loadUrl("file:///android_asset/english11/unit20.html");
                break;
            case 20:
                dataload.loadUrl("file:///android_asset/english11/unit3.html");
                break;

        }
    }
}

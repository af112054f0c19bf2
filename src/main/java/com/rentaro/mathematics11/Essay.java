/*
 * Shows a list of twelve essay titles and, when a row is tapped, swaps in a DataloadEssay fragment
 * that is told which row was chosen. onCreateView inflates the layout and keeps the RecyclerView
 * in a field. onActivityCreated later uses that field to set the title, attach an adapter built
 * from getdata and register this fragment as the click listener. itemclick then builds the detail
 * fragment, passes the row index in its arguments and replaces the content container with it.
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

import java.util.ArrayList;

public class Essay extends Fragment implements Recycleradapter.Clicklistener{

   View v;
    RecyclerView recycle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        v=inflater.inflate(R.layout.fragment_1,container,false);
        recycle=(RecyclerView)v.findViewById(R.id.recycle);


        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Essay");

        // The adapter's rows come from getdata, so row positions match the title array's order.
        Recycleradapter recycleradapter=new Recycleradapter(getActivity(),getdata());
        // Registering this fragment sends every row tap back to itemclick below.
        recycleradapter.setClicklistener(this);

        recycle.setHasFixedSize(true);//this is used so that it would be fast if the content are fixed on every row
        recycle.setAdapter(recycleradapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    /**
     * Builds one Datacontainer per title, in array order, and gives all of them the same drawable.
     * For example, index 0 is PATRIOTISM and index 11 is DREAM.
     */
    public ArrayList<Datacontainer> getdata()
    {

        ArrayList<Datacontainer> data = new ArrayList<>();

        String[] titles=new String[]
                {"PATRIOTISM","THE POSITION OF WOMEN IN NEPALI SOCIETY","NATIONAL UNITY","WILD LIFE CONSERVATION",
                        "NATIONAL RESOURCES IN DEVELOPMENT OF COUNTRY","MY HOBBY","DESCRIBING YOUR ROOM","TELEVISION",
        "GEOGRAPHICAL DESCRIPTION OF NEPAL","PEN FRIEND","STORY OF REINCARNATION","DREAM"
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

        DataloadEssay dataloadessay= new DataloadEssay();

        FragmentManager manager= getActivity().getSupportFragmentManager();
        manager.popBackStack();//removing the previous back stack entry

        Bundle bundle=new Bundle();
        FragmentTransaction ft= manager.beginTransaction();
        // The tapped index goes under "key", so tapping row 3 passes 3, which is WILD LIFE
        // CONSERVATION in getdata.
        bundle.putInt("key",position);
        dataloadessay.setArguments(bundle);

        ft.replace(R.id.content,dataloadessay);
        // Because this entry goes on the back stack, pressing Back undoes the replace.
        ft.addToBackStack(null);
        ft.commit();
    }
}

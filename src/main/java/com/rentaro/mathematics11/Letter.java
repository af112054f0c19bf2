/*
 * Shows four letter titles as a list and opens a Dataloadletter screen for the tapped row.
 * onCreateView inflates the shared fragment_1 layout and keeps its RecyclerView. onActivityCreated
 * then sets the action bar title and binds an adapter built from getdata, with this fragment as
 * its click listener. itemclick swaps the detail fragment into R.id.content and passes it the
 * tapped position.
 */
package com.rentaro.mathematics11;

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

import java.util.ArrayList;

public class Letter extends Fragment implements Recycleradapter.Clicklistener{
    RecyclerView recycle;
    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and its RecyclerView are cached here because onActivityCreated runs after this
        // method and binds the adapter to recycle.
        v=inflater.inflate(R.layout.fragment_1, container, false);
        recycle=(RecyclerView)v.findViewById(R.id.recycle);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Letter");
        Recycleradapter adapter=new Recycleradapter(getActivity(),getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Builds one row per title in array order, each with the same content drawable, so the first
     * title is row 0 and "JOB APPLICATION" is row 3.
     */
    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> li=new ArrayList<>();
        String []ti={"LETTER TO A FRIEND TELLING YOUR PLAN FOR NEXT 12 MONTH","SICK LEAVE","LIFE IN YOUR NEW ACCOMMODATION","JOB APPLICATION"};
        for(int i=0;  i < ti.length; i++){
            Datacontainer row = new Datacontainer();
            row.title = ti[i];
            row.image= R.drawable.content;
            li.add(row);
        }
        return li;
    }
    @Override
    public void itemclick(View view, int position) {

        Dataloadletter dataloadletter=new Dataloadletter();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Pops the newest back-stack entry, if there is one, before the detail is pushed; with an
        // empty stack the pop does nothing.
        manager.popBackStack();
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = manager.beginTransaction();
        bundle.putInt("key",position);
        dataloadletter.setArguments(bundle);
        transaction.replace(R.id.content,dataloadletter);
        // The back stack entry lets a back press return from the detail to this list.
        transaction.addToBackStack(null);
        transaction.commit();

    }
}

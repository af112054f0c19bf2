/*
 * Lists eleven quote authors and opens a DataloadQuotes screen for the tapped row. onCreateView
 * inflates fragment_1 and caches the RecyclerView, and onActivityCreated binds the adapter with
 * this fragment as its click listener. Unlike Letter and Questions, it leaves the action bar title
 * unchanged. Its itemclick also pushes the detail straight onto the back stack without popping
 * first.
 */
package com.rentaro.mathematics11;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Quotes extends Fragment implements Recycleradapter.Clicklistener{
    RecyclerView recycle;
    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.fragment_1, container, false);
        recycle=(RecyclerView)v.findViewById(R.id.recycle);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is built here rather than in onCreateView; recycle is already set, because
        // onCreateView runs first.
        Recycleradapter adapter=new Recycleradapter(getActivity(),getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> li=new ArrayList<>();
        // Row order follows this array, so "ADOLF HITLER" is row 0 and "WALT DISNEY" is row 10.
        String []ti={"ADOLF HITLER","ALBERT EINSTEIN","APJ ABDUL KALAM","BILL GATES","BUDDHA-NEPAL","CHARLIE CHAPLIN","HELLEN KELLER","MOTHER TERESA","NELSON MANDELA","STEVE JOBS","WALT DISNEY"};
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

        DataloadQuotes dataloadquotes=new DataloadQuotes();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tapped position is the only argument passed, under "key".
        bundle.putInt("key",position);
        dataloadquotes.setArguments(bundle);
        transaction.replace(R.id.content,dataloadquotes);
        transaction.addToBackStack(null);
        transaction.commit();

    }
}

/*
 * Lists two question-set titles and opens a Dataloadquestions screen for the tapped row.
 * onCreateView inflates fragment_1 and keeps its RecyclerView, and onActivityCreated sets the
 * title and binds the adapter once the activity exists. itemclick replaces the fragment in
 * R.id.content with the detail, passing the tapped position under "key" and adding the change to
 * the back stack.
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

public class Questions extends Fragment implements Recycleradapter.Clicklistener {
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

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Questions");
        Recycleradapter adapter=new Recycleradapter(getActivity(),getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Builds two rows in array order, so "BUSINESS STUDIES" is row 0 and "ECONOMICS II" is row 1,
     * both with the same drawable.
     */
    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> li=new ArrayList<>();
        String []ti={"BUSINESS STUDIES","ECONOMICS II"};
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

        Dataloadquestions dataloadquestions=new Dataloadquestions();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Any newest back-stack entry is popped before the detail is pushed; on an empty stack
        // this has no effect.
        manager.popBackStack();
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = manager.beginTransaction();
        bundle.putInt("key",position);
        dataloadquestions.setArguments(bundle);
        transaction.replace(R.id.content,dataloadquestions);
        transaction.addToBackStack(null);
        transaction.commit();

    }
}

/*
 * Builds a two-row list in a RecyclerView and forwards taps on it to another activity. onCreate
 * wraps the rows from getdata in a Recycleradapter and registers this activity as its click
 * listener, so the adapter reports each tapped position to itemclick, which passes it on in an
 * Intent extra.
 */
package com.rentaro.mathematics11;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * Settings list. A tap opens Aboutus_fragment with key 1 for About us and 2 for Disclaimer.
 */
public class Settings extends AppCompatActivity implements Recycleradapter.Clicklistener {
    RecyclerView recycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_1);
        recycle=(RecyclerView)findViewById(R.id.recycle);

        // The adapter receives the rows in the order getdata builds them, and that order fixes the
        // position each tap reports.
        Recycleradapter adapter=new Recycleradapter(this,getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(this));
    }

    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> li=new ArrayList<>();
        // The position of each title here is what itemclick turns into the key, so reordering this
        // array swaps the pages the rows open.
        String []ti={"About us","Disclaimer"};
        for(int i=0;  i < ti.length; i++){
            Datacontainer row = new Datacontainer();
            row.title = ti[i];
            // Every row shares the same drawable and differs only by title.
            row.image= R.drawable.content;
            li.add(row);
        }
        return li;
    }
    @Override
    public void itemclick(View view, int position) {
        Intent intent=new Intent(this,Aboutus_fragment.class);
        // Row 0 is key 1 and row 1 is key 2, the keys Aboutus_fragment loads a page for.
        intent.putExtra("key",position+1);
        startActivity(intent);
    }
}

/*
 * Binds a list of Datacontainer items to rows inflated from R.layout.list, filling each row's text
 * and image and playing a short zoom-in animation. Each row's holder listens for taps on the whole
 * row and forwards them, with the holder's adapter position, to one Clicklistener set through
 * setClicklistener.
 */
package com.rentaro.mathematics11;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class Recycleradapter extends RecyclerView.Adapter<Recycleradapter.Holder> {
    ArrayList<Datacontainer> mylist;
    LayoutInflater inflater;
    Context context;


    public Recycleradapter(Context context, ArrayList<Datacontainer> myList){

        this.context=context;
        // The list is kept as given, and getItemCount reads its current size.
        this.mylist=myList;
        inflater=LayoutInflater.from(context);

    }
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView image;
        public Holder(View itemView){
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.textView);
            image=(ImageView)itemView.findViewById(R.id.imageView);
            // The entire row, not only its text or image, responds to taps.
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Taps made before setClicklistener is called are ignored. The position is the
            // holder's adapter position at the moment of the tap.
            if (clicklistener != null) {
                clicklistener.itemclick(v, getAdapterPosition());
            }

        }
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=inflater.inflate(R.layout.list,viewGroup,false);
        Holder holder=new Holder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Datacontainer container=mylist.get(position);
        holder.title.setText(container.title);
        holder.image.setImageResource(container.image);
        // A 100 ms zoom-in plays every time a holder is bound, so rows scrolled back into view
        // animate again.
        YoYo.with(Techniques.ZoomIn).duration(100).playOn(holder.itemView);
    }

    public interface  Clicklistener{
        void  itemclick(View view,int position);
    }
    /**
     * Only one listener is held; each call to setClicklistener replaces the previous one.
     */
    public Clicklistener clicklistener;

    public void setClicklistener(Clicklistener clicklistener){
        this.clicklistener=clicklistener;
    }
    @Override
    public int getItemCount() {
        return mylist.size();
    }

}

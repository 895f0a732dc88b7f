/*
 * Shows each DataList name as a RecyclerViewExampleItem row and sends image clicks to
 * MainActivityList through its static app field. That field must already be set by the activity's
 * onCreate before any row is clicked. The items list is the caller's own list object until
 * setFilter swaps it for a copy.
 */
package com.va.fidgetspinner;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;

import java.util.ArrayList;
import java.util.List;

public class RecyclerExampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Context mContext;
    private List<DataList> items;

    public RecyclerExampleAdapter(Context context, List<DataList> items) {
        this.mContext = context;
        this.activity = activity;
        this.items = items;
    }



    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public String getItem(int position) {
        return items.get(position).getName();
    }

    @Override
    public ViewWrapper<RecyclerViewExampleItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a new RecyclerViewExampleItem held in the library's ViewWrapper;
        // onBindViewHolder casts itemView back to that type.
        return new ViewWrapper<RecyclerViewExampleItem>(new RecyclerViewExampleItem(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewExampleItem rvei = (RecyclerViewExampleItem) holder.itemView;

        final DataList list = items.get(position);
        Log.i("tampil",list.getName());

        rvei.bind(list.getName());
        // Each listener captures its own row's item, so the click passes that row's name even
        // after the view is rebound.
        rvei.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //intent to detail activity
                MainActivityList.app.klik(list.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Appends to the same list object the adapter was given, so the caller's list grows too, until
     * setFilter replaces it.
     */
    public void addAll(List<String> lst) {
        for (String name : lst) {
            DataList list = new DataList();
            list.setName(name);
            items.add(list);
        }
        notifyDataSetChanged();
    }


    public void setFilter(List<DataList> filter) {
        // Makes a fresh copy, so after this the adapter no longer shares the caller's list and
        // later changes there are not shown.
        items = new ArrayList<>();
        items.addAll(filter);
        notifyDataSetChanged();
    }

}

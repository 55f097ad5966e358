/*
 * Binds a list of contact items to row_contact rows, each showing a name and a number. A tap on a
 * row opens AddContactActivity as an edit, with the item's id, name and number passed as string
 * extras. The adapter keeps the caller's list itself rather than a copy, so getItemCount and
 * onBindViewHolder always read that list, and RecyclerView redraws after a change only once it is
 * notified.
 */
package com.evrotia.photvault.adapater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotia.photvault.ContactActivity.AddContactActivity;
import com.evrotia.photvault.R;
import com.evrotia.photvault.model.Evrotia_HistorydetaiItem;

import java.util.ArrayList;

/**
 * One row a contact, name and number. Tapping a row opens AddContactActivity to edit that contact.
 */
public class Select_Con_Adapter extends RecyclerView.Adapter<Select_Con_Adapter.ViewHolder> {
    Context context;
    ArrayList<Evrotia_HistorydetaiItem> conItems;

    public Select_Con_Adapter(Context context, ArrayList<Evrotia_HistorydetaiItem> conItems) {
        this.context = context;
        this.conItems = conItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are taken from it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the listener below can capture it. Each bind replaces the listener, so a
        // recycled row always edits the contact it now shows.
        final Evrotia_HistorydetaiItem item = conItems.get(position);
        holder.txt_name.setText(item.getConName());
        holder.txt_num.setText(item.getConNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent edit = new Intent(context, AddContactActivity.class);
                // The id travels as text, so the receiver must read it with getStringExtra: id 7
                // arrives as "7", not as an int extra.
                edit.putExtra("conId", String.valueOf(item.getConId()));
                edit.putExtra("conName", item.getConName());
                edit.putExtra("conNum", item.getConNum());
                context.startActivity(edit);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_num;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_num = itemView.findViewById(R.id.txt_num);
        }
    }
}

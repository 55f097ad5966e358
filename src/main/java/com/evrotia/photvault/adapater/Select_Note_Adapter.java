/*
 * Binds a list of note items to row_note rows that show each note's text. A tap on a row opens
 * AddNoteActivity with that note's text and id, so the form can edit it. The adapter keeps the
 * caller's list itself, so it counts and binds whatever that list holds when RecyclerView asks.
 */
package com.evrotia.photvault.adapater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotia.photvault.NoteActivity.AddNoteActivity;
import com.evrotia.photvault.R;
import com.evrotia.photvault.model.Evrotia_HistoryItem;

import java.util.ArrayList;

/**
 * One row a note. Tapping a row opens AddNoteActivity to edit that note.
 */
public class Select_Note_Adapter extends RecyclerView.Adapter<Select_Note_Adapter.ViewHolder> {
    Context context;
    ArrayList<Evrotia_HistoryItem> noteItems;

    public Select_Note_Adapter(Context context, ArrayList<Evrotia_HistoryItem> noteItems) {
        this.context = context;
        this.noteItems = noteItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_note, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener can capture this row's item. Rebinding sets a fresh
        // listener, so a recycled row never edits the note it showed before.
        final Evrotia_HistoryItem item = noteItems.get(position);
        holder.txt_note.setText(item.getNote());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent edit = new Intent(context, AddNoteActivity.class);
                edit.putExtra("noteText", item.getNote());
                // The id is sent as a String, so a note with id 3 arrives as "3" and must be read
                // with getStringExtra.
                edit.putExtra("noteId", String.valueOf(item.getId()));
                context.startActivity(edit);
            }
        });
    }

    @Override
    public int getItemCount() {
        return noteItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_note;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_note = itemView.findViewById(R.id.txt_note);
        }
    }
}

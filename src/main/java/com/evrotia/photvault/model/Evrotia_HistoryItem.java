/*
 * Plain holder for one note: its integer id and its text, which Select_Note_Adapter shows and
 * passes on for editing.
 */
package com.evrotia.photvault.model;

public class Evrotia_HistoryItem {
    private int id;
    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

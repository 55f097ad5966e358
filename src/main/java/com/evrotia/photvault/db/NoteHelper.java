/*
 * Stores notes as single text rows under an auto-assigned integer id, in notes.db, kept apart from
 * the contacts file. insert adds a row, update rewrites the text of one row by id, and fetch
 * returns a cursor over all rows for the caller to read and close.
 */
package com.evrotia.photvault.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notes table, in a database file of its own.
 */
public class NoteHelper extends SQLiteOpenHelper {
    public NoteHelper(Context context) {
        // Version 1: onCreate runs only when notes.db is first created.
        super(context, "notes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column is named descripation here, and insert, update and fetch must use that same
        // spelling.
        db.execSQL("CREATE TABLE notes (note_id INTEGER PRIMARY KEY AUTOINCREMENT, descripation TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String note) {
        ContentValues values = new ContentValues();
        values.put("descripation", note);
        getWritableDatabase().insert("notes", null, values);
    }

    public void update(String noteId, String note) {
        ContentValues values = new ContentValues();
        values.put("descripation", note);
        // noteId is the id as text, such as "3"; if no row has that id, nothing changes.
        getWritableDatabase().update("notes", values, "note_id = ?", new String[]{noteId});
    }

    public Cursor fetch() {
        return getReadableDatabase().query("notes", new String[]{"note_id", "descripation"}, null, null, null, null, null);
    }
}

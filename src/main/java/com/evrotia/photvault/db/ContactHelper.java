/*
 * Stores contacts as rows of name and number text under an auto-assigned integer id, in
 * contacts.db. insert and update both build their column values through values, so the two always
 * write the same columns. fetch returns a cursor over every row, which the caller reads and must
 * close.
 */
package com.evrotia.photvault.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The contacts table, in a database file of its own.
 */
public class ContactHelper extends SQLiteOpenHelper {
    public ContactHelper(Context context) {
        // Database version 1; onCreate runs only when contacts.db does not exist yet.
        super(context, "contacts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (contact_id INTEGER PRIMARY KEY AUTOINCREMENT, contactname TEXT, contactnumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String name, String contact) {
        getWritableDatabase().insert("contacts", null, values(name, contact));
    }

    public void update(String conId, String name, String contact) {
        // conId is the row id as text, bound to the ? placeholder; an id that matches no row
        // updates nothing and raises no error.
        getWritableDatabase().update("contacts", values(name, contact), "contact_id = ?", new String[]{conId});
    }

    public Cursor fetch() {
        // With no selection and no ORDER BY, this returns every row in whatever order SQLite
        // yields.
        return getReadableDatabase().query("contacts", new String[]{"contact_id", "contactname", "contactnumber"}, null, null, null, null, null);
    }

    private ContentValues values(String name, String contact) {
        ContentValues values = new ContentValues();
        values.put("contactname", name);
        values.put("contactnumber", contact);
        return values;
    }
}

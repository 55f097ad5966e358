/*
 * Robolectric tests for the note flow: opening the list from the start screen, adding notes,
 * rejecting an empty note, and editing a note from its row. Helpers press buttons and use
 * LockMainActivityTest.next to build each newly launched screen, so each test moves through the
 * screens in order. Every test starts with an empty notes.db.
 */
package com.evrotia.photvault;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrotia.photvault.NoteActivity.AddNoteActivity;
import com.evrotia.photvault.NoteActivity.NoteVaultActivity;
import com.evrotia.photvault.db.NoteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evrotia.photvault.LockMainActivityTest.next;
import static com.evrotia.photvault.LockMainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoteVaultTest {
    private NoteVaultActivity openList() {
        Activity main = start();
        main.findViewById(R.id.btn_notes).performClick();
        return next(main, NoteVaultActivity.class);
    }

    /**
     * Adds one note through the form and returns the list that the form reopens after saving;
     * calls can be chained.
     */
    private NoteVaultActivity add(NoteVaultActivity list, String note) {
        list.findViewById(R.id.btn_more).performClick();
        AddNoteActivity form = next(list, AddNoteActivity.class);
        ((EditText) form.findViewById(R.id.edit_note)).setText(note);
        form.findViewById(R.id.btn_add).performClick();
        return next(form, NoteVaultActivity.class);
    }

    private String row(NoteVaultActivity list, int index) {
        RecyclerView rows = list.findViewById(R.id.recycle_select_client);
        // The child is cast straight to TextView, so this holds only if row_note's root view is
        // itself the TextView.
        return ((TextView) rows.getChildAt(index)).getText().toString();
    }

    @Test
    public void addedNotesShowInTheList() {
        NoteVaultActivity list = openList();
        // The empty-state view shows while no notes exist.
        assertEquals(View.VISIBLE, list.findViewById(R.id.relative_empty).getVisibility());
        // "first" is saved before "second", so with rows in insertion order "first" is row 0.
        list = add(add(list, "first"), "second");
        assertEquals("first", row(list, 0));
        assertEquals("second", row(list, 1));
        assertEquals(View.GONE, list.findViewById(R.id.relative_empty).getVisibility());
    }

    @Test
    public void emptyNoteSetsTheFieldErrorAndSavesNothing() {
        NoteVaultActivity list = openList();
        list.findViewById(R.id.btn_more).performClick();
        AddNoteActivity form = next(list, AddNoteActivity.class);
        // The field was never filled, so its text is empty.
        form.findViewById(R.id.btn_add).performClick();
        assertEquals("Item Note Should not be blank", ((EditText) form.findViewById(R.id.edit_note)).getError().toString());
        // An empty note starts no activity, so the form stays open.
        assertNull(shadowOf(form).getNextStartedActivity());
        // A new helper on the same notes.db shows that no row was inserted.
        assertEquals(0, new NoteHelper(form).fetch().getCount());
    }

    @Test
    public void tappingARowEditsThatNote() {
        NoteVaultActivity list = add(add(openList(), "first"), "second");
        RecyclerView rows = list.findViewById(R.id.recycle_select_client);
        // Taps the second row, so the form should load "second" and not the first note.
        rows.getChildAt(1).performClick();
        AddNoteActivity form = next(list, AddNoteActivity.class);
        EditText edit_note = form.findViewById(R.id.edit_note);
        assertEquals("second", edit_note.getText().toString());
        // In edit mode the form shows btn_update, and saving goes through it rather than btn_add.
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_update).getVisibility());
        edit_note.setText("changed");
        form.findViewById(R.id.btn_update).performClick();
        list = next(form, NoteVaultActivity.class);
        // The edited note keeps its place at row 1 and row 0 stays as it was, so the update
        // changed only the tapped note.
        assertEquals("first", row(list, 0));
        assertEquals("changed", row(list, 1));
    }
}

/*
 * Robolectric tests for the contact flow: opening the list from the start screen, adding contacts
 * through the form, checking what the form rejects, and editing a contact from its row. Each
 * helper presses a button and then uses LockMainActivityTest.next to build whichever activity was
 * launched, so a single test walks through several screens in order. Robolectric gives each test a
 * fresh app, so every test starts with an empty contacts.db.
 */
package com.evrotia.photvault;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrotia.photvault.ContactActivity.AddContactActivity;
import com.evrotia.photvault.ContactActivity.ContactVaultActivity;
import com.evrotia.photvault.db.ContactHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evrotia.photvault.LockMainActivityTest.next;
import static com.evrotia.photvault.LockMainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactVaultTest {
    /**
     * Goes from the start screen to the contact list the same way a user would, so the list's
     * intent is the one the start button sends.
     */
    private ContactVaultActivity openList() {
        Activity main = start();
        main.findViewById(R.id.btn_contacts).performClick();
        return next(main, ContactVaultActivity.class);
    }

    private AddContactActivity fill(AddContactActivity form, String name, String number) {
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_contact)).setText(number);
        return form;
    }

    /**
     * Opens the form with btn_more, fills it, saves it, and returns the list activity that the
     * form starts after saving; chaining add calls therefore adds contacts in order.
     */
    private ContactVaultActivity add(ContactVaultActivity list, String name, String number) {
        list.findViewById(R.id.btn_more).performClick();
        AddContactActivity form = fill(next(list, AddContactActivity.class), name, number);
        form.findViewById(R.id.btn_add_contact).performClick();
        return next(form, ContactVaultActivity.class);
    }

    /**
     * Reads the row at that child index as "name number"; e.g. a contact Ann with number 111 gives
     * "Ann 111". getChildAt counts only attached views, which is enough for a few rows.
     */
    private String row(ContactVaultActivity list, int index) {
        View row = ((RecyclerView) list.findViewById(R.id.recycle_select_contact)).getChildAt(index);
        return ((TextView) row.findViewById(R.id.txt_name)).getText() + " " + ((TextView) row.findViewById(R.id.txt_num)).getText();
    }

    @Test
    public void addedContactsShowWithTheirNumbers() {
        ContactVaultActivity list = openList();
        // With no contacts saved, the empty-state view shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.relative_empty).getVisibility());
        // Ann goes in first and Bob second, so with rows in insertion order Ann is row 0.
        list = add(add(list, "Ann", "111"), "Bob", "222");
        assertEquals("Ann 111", row(list, 0));
        assertEquals("Bob 222", row(list, 1));
        assertEquals(View.GONE, list.findViewById(R.id.relative_empty).getVisibility());
    }

    @Test
    public void blankNameThenBlankNumberSetTheirFieldErrorsAndSaveNothing() {
        ContactVaultActivity list = openList();
        list.findViewById(R.id.btn_more).performClick();
        AddContactActivity form = fill(next(list, AddContactActivity.class), "", "111");
        form.findViewById(R.id.btn_add_contact).performClick();
        // A blank name is reported on the name field, even though the number is filled.
        assertEquals("Item Name Should not be blank", ((EditText) form.findViewById(R.id.edit_name)).getError().toString());
        // The same form is reused with the name now set, so this press checks the number rule on
        // its own.
        fill(form, "Ann", "").findViewById(R.id.btn_add_contact).performClick();
        assertEquals("Item Contact Should not be blank", ((EditText) form.findViewById(R.id.edit_contact)).getError().toString());
        // Neither rejected press started any activity, so the form never went back to the list.
        assertNull(shadowOf(form).getNextStartedActivity());
        // A new helper opens the same contacts.db; a count of 0 shows that neither press inserted
        // a row.
        assertEquals(0, new ContactHelper(form).fetch().getCount());
    }

    @Test
    public void tappingARowEditsThatContact() {
        // Two contacts are added so the test can check that editing row 0 leaves row 1 unchanged.
        ContactVaultActivity list = add(add(openList(), "Ann", "111"), "Bob", "222");
        ((RecyclerView) list.findViewById(R.id.recycle_select_contact)).getChildAt(0).performClick();
        AddContactActivity form = next(list, AddContactActivity.class);
        assertEquals("Ann", ((EditText) form.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("111", ((EditText) form.findViewById(R.id.edit_contact)).getText().toString());
        // The edit form saves with btn_add_Update rather than btn_add_contact; only the number
        // changes, 111 to 333.
        fill(form, "Ann", "333").findViewById(R.id.btn_add_Update).performClick();
        list = next(form, ContactVaultActivity.class);
        assertEquals("Ann 333", row(list, 0));
        assertEquals("Bob 222", row(list, 1));
    }
}

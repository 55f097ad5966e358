/*
 * Shared Robolectric helpers and navigation tests. start builds the start screen. next takes the
 * intent an activity last launched, checks its target class, builds that activity from the intent
 * and runs pending main-thread work, so the new screen is ready to assert on. The tests check that
 * every list and form hides its three ad slots, that back or home on a list leaves it, and that
 * the up arrow on a form closes it.
 */
package com.evrotia.photvault;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evrotia.photvault.ContactActivity.AddContactActivity;
import com.evrotia.photvault.ContactActivity.ContactVaultActivity;
import com.evrotia.photvault.NoteActivity.AddNoteActivity;
import com.evrotia.photvault.NoteActivity.NoteVaultActivity;
import com.evrotia.photvault.ui.activity.LockMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockMainActivityTest {
    /** Starts the activity that {@code from} last started, checking it is of {@code type}. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so two calls never return the
        // same launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The real intent is passed, so the new activity sees the same extras the app sent; setup
        // takes it through create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted to the main thread, such as row layout, before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static LockMainActivity start() {
        return Robolectric.buildActivity(LockMainActivity.class).setup().get();
    }

    @Test
    public void startOpensEachListAndEveryScreenHandsOnItsAdSlots() {
        LockMainActivity main = start();
        main.findViewById(R.id.btn_notes).performClick();
        NoteVaultActivity notes = next(main, NoteVaultActivity.class);
        notes.findViewById(R.id.btn_more).performClick();
        AddNoteActivity addNote = next(notes, AddNoteActivity.class);
        // main is clicked again after the notes screens were opened; because next has already
        // taken the earlier intents, this next returns the contacts intent.
        main.findViewById(R.id.btn_contacts).performClick();
        ContactVaultActivity contacts = next(main, ContactVaultActivity.class);
        contacts.findViewById(R.id.btn_more).performClick();
        AddContactActivity addContact = next(contacts, AddContactActivity.class);
        for (Activity screen : new Activity[]{notes, addNote, contacts, addContact}) {
            // All three ad slots must be GONE on each of the four screens, 12 checks in total.
            for (int id : new int[]{R.id.rect_re, R.id.native_banner_ad_container, R.id.native_banner_ad_container1}) {
                assertEquals(View.GONE, screen.findViewById(id).getVisibility());
            }
        }
    }

    @Test
    public void backOnAListStartsLockMainWithTheTaskClearedAndHomeFinishesIt() {
        // The same checks run for both lists, each built fresh without an intent.
        for (Class<? extends Activity> type : new Class[]{NoteVaultActivity.class, ContactVaultActivity.class}) {
            Activity list = Robolectric.buildActivity(type).setup().get();
            list.onBackPressed();
            Intent back = shadowOf(list).getNextStartedActivity();
            assertEquals(LockMainActivity.class.getName(), back.getComponent().getClassName());
            // The flags must be exactly NEW_TASK | CLEAR_TASK; any extra flag fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
            assertTrue(list.isFinishing());

            // A second instance is built because the first one is already finishing.
            list = Robolectric.buildActivity(type).setup().get();
            list.findViewById(R.id.img_home).performClick();
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void upArrowOnAFormActsAsBack() {
        for (Class<? extends Activity> type : new Class[]{AddNoteActivity.class, AddContactActivity.class}) {
            Activity form = Robolectric.buildActivity(type).setup().get();
            // android.R.id.home is the id of the action bar's up arrow.
            shadowOf(form).clickMenuItem(android.R.id.home);
            assertTrue(form.isFinishing());
        }
    }
}

/*
 * Start screen with two buttons that lead into the app's two lists. btn_notes starts
 * NoteVaultActivity and btn_contacts starts ContactVaultActivity. This activity stays on the back
 * stack under the list it opened, and the tests press its buttons again after a list has been
 * opened.
 */
package com.evrotia.photvault.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evrotia.photvault.ContactActivity.ContactVaultActivity;
import com.evrotia.photvault.NoteActivity.NoteVaultActivity;
import com.evrotia.photvault.R;

/**
 * The app's start: opens the notes vault or the contacts vault.
 */
public class LockMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_main);
        // Each button only starts its list; no data goes with the intent, so each list loads its
        // own rows.
        findViewById(R.id.btn_notes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LockMainActivity.this, NoteVaultActivity.class));
            }
        });
        findViewById(R.id.btn_contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LockMainActivity.this, ContactVaultActivity.class));
            }
        });
    }
}

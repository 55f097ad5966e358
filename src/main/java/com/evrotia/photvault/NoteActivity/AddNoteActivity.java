/*
 * Lets the user write a new note or edit an existing one, then returns to NoteVaultActivity.
 * onCreate sets up the toolbar and three ad slots and reads the noteText and noteId extras. A
 * non-null noteText switches to edit mode, which shows the update button and pre-fills the field.
 * The add button rejects empty text and inserts through NoteHelper. The update button saves the
 * text under noteId.
 */
package com.evrotia.photvault.NoteActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrotia.photvault.AdService;
import com.evrotia.photvault.R;
import com.evrotia.photvault.db.NoteHelper;
import com.wang.avi.AVLoadingIndicatorView;

public class AddNoteActivity extends AppCompatActivity {
    EditText edit_note;
    Button btn_add,btn_update;
    Toolbar toolbar;
    TextView toolbar_title;
    /**
     * Private and assigned late in onCreate; both click handlers depend on it being set before the
     * user can press anything.
     */
    private NoteHelper noteHelper;
    AdService adService=new AdService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        toolbar =  findViewById(R.id.toolbar);
        toolbar_title=toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        // Refers to the layout's toolbar only because setSupportActionBar ran just before.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        toolbar_title.setText("Add Note");
        // Both extras are null for a new note; noteId is final so the update listener can capture
        // it.
        String noteText=getIntent().getStringExtra("noteText");
        final String noteId=getIntent().getStringExtra("noteId");
        // Each ad slot first shows its loading indicator, then hands the indicator and its
        // containers to adService.
        AVLoadingIndicatorView avi2=findViewById(R.id.avi2);
        avi2.smoothToShow();
        RelativeLayout banner_re=findViewById(R.id.rect_re);
        LinearLayout banner_container=findViewById(R.id.banner_container);
        adService.nativeRect_fb(AddNoteActivity.this,banner_container,avi2,banner_re);
        AVLoadingIndicatorView avi=findViewById(R.id.avi);
        avi.smoothToShow();
        LinearLayout ll_startad=findViewById(R.id.ll_startad);
        RelativeLayout native_banner_ad_container=findViewById(R.id.native_banner_ad_container);
        adService.nativeBannerAds(AddNoteActivity.this,native_banner_ad_container,avi,ll_startad);
        AVLoadingIndicatorView avi1=findViewById(R.id.avi1);
        avi1.smoothToShow();
        LinearLayout ll_startad1=findViewById(R.id.ll_startad1);
        RelativeLayout native_banner_ad_container1=findViewById(R.id.native_banner_ad_container1);
        adService.nativeBannerAds(AddNoteActivity.this,native_banner_ad_container1,avi1,ll_startad1);
        edit_note=findViewById(R.id.edit_note);
        btn_add=findViewById(R.id.btn_add);
        btn_update=findViewById(R.id.btn_update);
        // Edit mode is chosen by noteText, not noteId, so a caller must send the text to get the
        // update button.
        if(noteText == null){
            edit_note.setText("");

        }else {
            btn_update.setVisibility(View.VISIBLE);
            edit_note.setText(noteText);
            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String note=edit_note.getText().toString();
                    // noteHelper is assigned further down in onCreate. This listener
                    // runs only on a click, after onCreate has returned, so the field is set by
                    // then.
                    noteHelper.update(noteId,note);
                    Intent home=new Intent(AddNoteActivity.this,NoteVaultActivity.class);
                    startActivity(home);
                    finish();
                }
            });
        }
        // Created after the update listener is set up but before any click can reach it.
        noteHelper = new NoteHelper(AddNoteActivity.this);
        // Wired in both modes, so in edit mode this button inserts another note instead of
        // replacing the one being edited.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_note.getText().toString().isEmpty())
                {
                    edit_note.setError("Item Note Should not be blank");
                    return;
                }else {
                    String note=edit_note.getText().toString();
                    noteHelper.insert(note);
                    Intent go=new Intent(AddNoteActivity.this,NoteVaultActivity.class);
                    // Clearing the task makes the new NoteVaultActivity the only screen, so back
                    // from the list does not return to this editor.
                    go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(go);
                    finish();
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back key; super
        // is still called and its result returned.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


}

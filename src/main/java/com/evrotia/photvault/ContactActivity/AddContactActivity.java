/*
 * Lets the user create a contact or edit an existing one, then returns to ContactVaultActivity.
 * onCreate sets up the toolbar and three ad slots, then reads the conId, conName and conNum
 * extras. A non-null conId switches the screen into edit mode: the update button is shown and both
 * fields are pre-filled. The add button checks the fields and inserts through ContactHelper. The
 * update button writes the field text back under conId.
 */
package com.evrotia.photvault.ContactActivity;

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
import com.evrotia.photvault.db.ContactHelper;
import com.wang.avi.AVLoadingIndicatorView;

public class AddContactActivity extends AppCompatActivity {
    EditText edit_name,edit_contact;
    Button btn_add_contact,btn_add_Update;
    ContactHelper contactHelper;
    Toolbar toolbar;
    TextView toolbar_title;
    AdService adService=new AdService();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        // Created before any listener is attached, so both click handlers can use it.
        contactHelper=new ContactHelper(AddContactActivity.this);
        toolbar =  findViewById(R.id.toolbar);
        toolbar_title=toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the layout's toolbar here only because setSupportActionBar
        // ran just before.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        toolbar_title.setText("Add Contact");
        // Each ad slot follows the same order: show its loading indicator, then hand the indicator
        // and its containers to adService.
        AVLoadingIndicatorView avi2=findViewById(R.id.avi2);
        avi2.smoothToShow();
        RelativeLayout banner_re=findViewById(R.id.rect_re);
        LinearLayout banner_container=findViewById(R.id.banner_container);
        adService.nativeRect_fb(AddContactActivity.this,banner_container,avi2,banner_re);
        AVLoadingIndicatorView avi=findViewById(R.id.avi);
        avi.smoothToShow();
        LinearLayout ll_startad=findViewById(R.id.ll_startad);
        RelativeLayout native_banner_ad_container=findViewById(R.id.native_banner_ad_container);
        adService.nativeBannerAds(AddContactActivity.this,native_banner_ad_container,avi,ll_startad);
        AVLoadingIndicatorView avi1=findViewById(R.id.avi1);
        avi1.smoothToShow();
        LinearLayout ll_startad1=findViewById(R.id.ll_startad1);
        RelativeLayout native_banner_ad_container1=findViewById(R.id.native_banner_ad_container1);
        adService.nativeBannerAds(AddContactActivity.this,native_banner_ad_container1,avi1,ll_startad1);
        // All three extras are null when the screen is opened for a new contact; conId is final
        // because the update listener below captures it.
        final String conId=getIntent().getStringExtra("conId");
        String conName=getIntent().getStringExtra("conName");
        String conNum=getIntent().getStringExtra("conNum");
        edit_name=findViewById(R.id.edit_name);
        edit_contact=findViewById(R.id.edit_contact);
        btn_add_contact=findViewById(R.id.btn_add_contact);
        btn_add_Update=findViewById(R.id.btn_add_Update);
        // A null conId means add mode: the fields start empty and btn_add_Update keeps the
        // visibility set in its layout.
        if(conId == null){
            edit_name.setText("");
            edit_contact.setText("");

        }else {
            btn_add_Update.setVisibility(View.VISIBLE);
            edit_name.setText(conName);
            edit_contact.setText(conNum);
            // Field text is read at click time, so edits made after pre-filling are what get saved
            // under the original conId.
            btn_add_Update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name=edit_name.getText().toString();
                    String contact=edit_contact.getText().toString();
                    contactHelper.update(conId,name,contact);
                    Intent home=new Intent(AddContactActivity.this,ContactVaultActivity.class);
                    startActivity(home);
                    finish();
                }
            });
        }
        // This button is wired in both modes, so in edit mode pressing it inserts a new contact
        // rather than changing the one being edited.
        btn_add_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name is checked first, so if both fields are empty only the name field shows an
                // error; the contact error appears on the next press.
                if (edit_name.getText().toString().isEmpty())
                {
                    edit_name.setError("Item Name Should not be blank");
                    return;
                }else if (edit_contact.getText().toString().isEmpty())
                {
                    edit_contact.setError("Item Contact Should not be blank");
                    return;
                }else {
                    String name=edit_name.getText().toString();
                    String contact=edit_contact.getText().toString();
                    contactHelper.insert(name,contact);
                    Intent go=new Intent(AddContactActivity.this,ContactVaultActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task before the list
                    // starts, so the fresh ContactVaultActivity is the only screen left and back
                    // from it does not return here.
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
        // The toolbar's up arrow arrives as android.R.id.home and is treated like the back key;
        // super is still called and its result returned.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}

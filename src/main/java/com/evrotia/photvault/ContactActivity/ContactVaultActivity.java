/*
 * Shows every stored contact in a list and links to the contact editor. onCreate starts three ad
 * slots and copies all rows from ContactHelper.fetch into Evrotia_HistorydetaiItem objects. It
 * hands these to Select_Con_Adapter and shows an empty-state layout when nothing was read. The
 * plus action opens AddContactActivity and the home icon just finishes this screen. The back key
 * instead restarts LockMainActivity as a fresh task.
 */
package com.evrotia.photvault.ContactActivity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrotia.photvault.AdService;
import com.evrotia.photvault.R;
import com.evrotia.photvault.adapater.Select_Con_Adapter;
import com.evrotia.photvault.db.ContactHelper;
import com.evrotia.photvault.model.Evrotia_HistorydetaiItem;
import com.evrotia.photvault.ui.activity.LockMainActivity;
import com.evrotia.photvault.ui.widget.actionview.ActionView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ContactVaultActivity extends AppCompatActivity {
    ImageView img_home;
    ActionView btn_more;
    /**
     * Filled once in onCreate and not reloaded here; new contacts show up because
     * AddContactActivity starts a fresh instance of this screen.
     */
    private ArrayList<Evrotia_HistorydetaiItem> selectConItem = new ArrayList<Evrotia_HistorydetaiItem>();
    Evrotia_HistorydetaiItem p = null;
    /**
     * conId, conName and conNum hold only the row being copied during the loop; after onCreate
     * they keep the last row's values.
     */
    int conId;
    String conName,conNum;
    AdService adService=new AdService();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_vault);
        img_home=findViewById(R.id.img_home);
        btn_more=findViewById(R.id.btn_more);
        AVLoadingIndicatorView avi2=findViewById(R.id.avi2);
        avi2.smoothToShow();
        RelativeLayout banner_re=findViewById(R.id.rect_re);
        LinearLayout banner_container=findViewById(R.id.banner_container);
        adService.nativeRect_fb(ContactVaultActivity.this,banner_container,avi2,banner_re);
        AVLoadingIndicatorView avi=findViewById(R.id.avi);
        avi.smoothToShow();
        LinearLayout ll_startad=findViewById(R.id.ll_startad);
        RelativeLayout native_banner_ad_container=findViewById(R.id.native_banner_ad_container);
        adService.nativeBannerAds(ContactVaultActivity.this,native_banner_ad_container,avi,ll_startad);
        AVLoadingIndicatorView avi1=findViewById(R.id.avi1);
        avi1.smoothToShow();
        LinearLayout ll_startad1=findViewById(R.id.ll_startad1);
        RelativeLayout native_banner_ad_container1=findViewById(R.id.native_banner_ad_container1);
        adService.nativeBannerAds(ContactVaultActivity.this,native_banner_ad_container1,avi1,ll_startad1);
        ContactHelper helper = new ContactHelper(ContactVaultActivity.this);
        Cursor cur = helper.fetch();
        // moveToFirst returns false on an empty result, which skips the loop and leaves
        // selectConItem empty.
        if (cur.moveToFirst()) {
            do {
                // Columns are looked up by name on every row, and contact_id is read as an int.
                conId  = cur.getInt(cur.getColumnIndex("contact_id"));
                conName= cur.getString(cur.getColumnIndex("contactname"));
                conNum= cur.getString(cur.getColumnIndex("contactnumber"));
                // A new item per row keeps the list entries distinct, even though the field p is
                // reused across iterations.
                p = new Evrotia_HistorydetaiItem();
                p.setConId(conId);
                p.setConName(conName);
                p.setConNum(conNum);
                selectConItem.add(p);
            } while (cur.moveToNext());
        }
        // Closed once the rows are copied, since the adapter works from the list and not the
        // cursor.
        cur.close();
        RecyclerView recyclerView = findViewById(R.id.recycle_select_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Select_Con_Adapter adapter = new Select_Con_Adapter(this, selectConItem);
        recyclerView.setAdapter(adapter);
        RelativeLayout relative_empty=findViewById(R.id.relative_empty);
        // relative_empty is shown only when zero rows were read; nothing here hides it again.
        if (adapter.getItemCount()==0){
            relative_empty.setVisibility(View.VISIBLE);
        }

        img_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent contact=new Intent(ContactVaultActivity.this,AddContactActivity.class);
                startActivity(contact);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. NEW_TASK with CLEAR_TASK then clears the
        // task, so LockMainActivity becomes its only screen instead of returning to whatever was
        // below.
        super.onBackPressed();
        Intent intent=new Intent(ContactVaultActivity.this,LockMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

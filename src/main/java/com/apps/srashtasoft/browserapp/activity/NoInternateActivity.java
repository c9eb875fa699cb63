/*
 * Screen shown when there is no network connection, with two buttons bound by ButterKnife. One
 * opens the system Wi-Fi settings; the other checks connectivity and, if online, returns result
 * code 102 with a boolean "TAG" extra set to true and closes. Pressing back shows an exit dialog
 * instead of closing the screen.
 */
package com.apps.srashtasoft.browserapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apps.srashtasoft.browserapp.dialog.ExitFragmentDialog;
import com.social.messengers.allinone.R;

import app.ui.misc.ConnectivityChecker;

public class NoInternateActivity extends AppCompatActivity {

    @BindView(R.id.imgOpenSetting)
    public TextView imgOpenSetting;
    @BindView(R.id.imgRecheck)
    public TextView imgRecheck;

    @Override
    public void onBackPressed() {
        // Not calling super, so back never finishes this activity directly; leaving goes through
        // the dialog.
        FragmentManager manager = getSupportFragmentManager();
        ExitFragmentDialog dialog = new ExitFragmentDialog();
        dialog.show(manager, "Tag");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internate);
        // Must come after setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        imgOpenSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
        imgRecheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While still offline the tap does nothing and the screen stays open.
                if (ConnectivityChecker.isOnline(NoInternateActivity.this)) {

                    Intent i = new Intent();
                    i.putExtra("TAG", true);
                    setResult(102, i);
                    finish();
                }
            }
        });
    }
}

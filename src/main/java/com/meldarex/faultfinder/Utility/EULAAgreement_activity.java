package com.meldarex.faultfinder.Utility;

import Emerson.FaultFinder.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Home.HomeActivity;

/**
 * Shows the EULA. Until it is agreed its button accepts it, stores the agreement and opens home;
 * opened again from settings, the button only closes it.
 */
public class EULAAgreement_activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_eula);

        final SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        final boolean agreed = !prefs.getString("eulaAgreement", "").equals("");
        Button button = findViewById(R.id.eulaButton);
        button.setText(agreed ? R.string.CLOSE_BUTTON : R.string.ACCEPT_BUTTON);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agreed) {
                    // The time of the agreement is what is stored.
                    prefs.edit().putString("eulaAgreement", String.valueOf(System.currentTimeMillis())).commit();
                    startActivity(new Intent(EULAAgreement_activity.this, HomeActivity.class));
                }
                finish();
            }
        });
    }
}

/*
 * Routes app start to the EULA screen or the home screen, depending on whether an eulaAgreement
 * value is stored in the private "prefs" preferences. It then finishes, so Back cannot return to
 * it.
 */
package com.meldarex.faultfinder.Utility;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldarex.faultfinder.Home.HomeActivity;

public class Start_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as the empty default, so a first launch goes to the EULA screen.
        String eulaAgreement = prefs.getString("eulaAgreement", "");
        Intent intent;
        if(eulaAgreement.equals("")){ //If not agreed yet go to eulaActivity
            intent = new Intent(Start_activity.this, EULAAgreement_activity.class);
        }else {
            intent = new Intent(Start_activity.this, HomeActivity.class);
        }
        startActivity(intent);

        finish();
    }
}

/*
 * Runs the home screen: a list of modules from the activity's faultState, a button for users with
 * no module, and a settings item in the options menu. Screens pass the user's choice through
 * static fields on FaultRepository, and none of the intents here carry extras. onCreate clears
 * selectedStepId and onResume clears both selectedStepId and selectedModule, so each visit starts
 * with nothing chosen. A list tap stores that row's module, then opens either the error-code
 * search (position 20) or the flash-code recorder. The button opens the steps screen with no
 * module set.
 */
package com.meldarex.faultfinder.Home;

import Emerson.FaultFinder.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.RecordFlashCode.RecordFlashCodeActivity;
import com.meldarex.faultfinder.SearchErrorCode.SearchErrorCodeActivity;
import com.meldarex.faultfinder.Settings.SettingsActivity;
import com.meldarex.faultfinder.Steps.StepsActivity;
import com.meldarex.faultfinder.repository.AnalyticsLogger;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.noCompressorButton)
    Button button;
    @BindView(R.id.compressorListView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_home);
        ButterKnife.bind(this);
        getSharedPreferences("prefs", android.content.Context.MODE_PRIVATE);

        //Set the adapter for the list view.
        listView.setAdapter(new HomeAdapter(this, getLayoutInflater()));

        //Reset selected values.
        FaultRepository.selectedStepId = null;

        //Set the button click for the no-compressor button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onResume has already set selectedModule to null before any tap can happen, so
                // StepsActivity starts with no module chosen.
                AnalyticsLogger.logDontHaveModuleClicked();
                Intent intent = new Intent(HomeActivity.this, StepsActivity.class);
                startActivity(intent);
            }
        });

        //Set the item click for the compressor list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes faultState.getModules(), the same list HomeAdapter read in its
                // constructor, so the tapped row and the stored module match.
                FaultRepository.selectedModule = faultState.getModules().get(position);
                AnalyticsLogger.logModuleSelected(FaultRepository.selectedModule.name);
                // Position 20 goes to the search screen even though selectedModule was still set
                // to that row's module above; every other row goes to flash-code recording.
                if (position == 20){ // search error codes (hardcoded)
                    Intent intent = new Intent(HomeActivity.this, SearchErrorCodeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomeActivity.this, RecordFlashCodeActivity.class);
                    startActivity(intent);
                }
            }
        });

        // monitor lets AppRate count this launch; showRateDialogIfMeetsConditions then shows the
        // rating prompt only when the library's conditions are met.
        hotchemi.android.rate.AppRate.with(this)
                .monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_screen, menu);
        // menu_home_screen must contain settings_button, or mi is null and setIcon below throws.
        MenuItem mi = menu.findItem(R.id.settings_button);
        // The cog is drawn from the FontAwesome font in white at 26dp and set as the settings
        // item's icon.
        IconicsDrawable cogIcon = new IconicsDrawable(this,  FontAwesome.Icon.faw_cog);
        cogIcon.color(IconicsColor.colorRes(R.color.white));
        cogIcon.size(IconicsSize.dp(26));
        mi.setIcon(cogIcon);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.settings_button:
                Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                startActivity(intent);
                return true;
            default:
                // Any item other than settings, such as the up button, is left to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so a module or step chosen on an earlier visit does
        // not carry into the next flow; the tap handlers set selectedModule again before leaving.
        super.onResume();
        //Clear data.
        FaultRepository.selectedStepId = null;
        FaultRepository.selectedModule = null;
    }
}

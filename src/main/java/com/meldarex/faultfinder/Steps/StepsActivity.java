/*
 * Shows one troubleshooting step: its title, its description and a list of options taken from the
 * current section's step links. onCreate builds two parallel lists, the links and the option each
 * link points to, so one list position indexes both. Tapping an option either returns home with a
 * cleared task, or stores the link's next step in FaultRepository.selectedStepId and opens a new
 * StepsActivity, which reads the current section again.
 */
package com.meldarex.faultfinder.Steps;

import Emerson.FaultFinder.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.model.Section;
import com.meldarex.faultfinder.model.StepOption;
import com.meldarex.faultfinder.model.StepLink;
import com.meldarex.faultfinder.repository.AnalyticsLogger;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import java.util.ArrayList;

public class StepsActivity extends BaseActivity {
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.stepDescription)
    TextView description;
    @BindView(R.id.stepOptions)
    ListView options;

    /**
     * The three fields are set once in onCreate and read later by the click listener.
     */
    private Section section;
    private ArrayList<StepLink> links;
    private ArrayList<StepOption> stepOptions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_steps);
        ButterKnife.bind(this);
        section = faultState.getCurrentSection();
        links = faultState.getStepLinks(section.id);
        stepOptions = new ArrayList<>();

        // Each link's optionId is resolved in link order, so stepOptions.get(i) always pairs with
        // links.get(i).
        for (StepLink link : links) {
            stepOptions.add(faultState.getStepOption(link.optionId));
        }

        titleTextView.setText(section.title);

        description.setText(section.description);

        StepsAdapter adapter = new StepsAdapter(this, this.getLayoutInflater(), links, stepOptions);
        this.options.setAdapter(adapter);
        this.options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An option whose id equals 17 resets selectedStepId to null, so the next
                // current-section lookup uses the default from getSelectedStepId. The NEW_TASK and
                // CLEAR_TASK flags drop every activity in this task, including earlier step
                // screens, before home starts.
                if(stepOptions.get(position).id.equals(17)) {
                    FaultRepository.selectedStepId = null;
                    Intent intent = new Intent( StepsActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent( StepsActivity.this, StepsActivity.class);
                    // The static must be set before startActivity, because the new screen reads
                    // the current section in its onCreate. No clear flags are used, so Back
                    // returns to this step.
                    FaultRepository.selectedStepId = links.get(position).nextStepId;
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_steps_screen, menu);
        // Find the home menu item.
        MenuItem homeItem = menu.findItem(R.id.home);
        // The item's icon is replaced by a FontAwesome home glyph drawn by Iconics, white and
        // 26dp.
        IconicsDrawable homeIcon = new IconicsDrawable(this, FontAwesome.Icon.faw_home);
        homeIcon.color(IconicsColor.colorRes(R.color.white));
        homeIcon.size(IconicsSize.dp(26));
        homeItem.setIcon(homeIcon);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId == R.id.home) {
            AnalyticsLogger.logHomeClicked();
            Intent intent = new Intent( StepsActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

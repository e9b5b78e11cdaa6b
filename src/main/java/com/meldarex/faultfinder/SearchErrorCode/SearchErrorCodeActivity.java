/*
 * Loads the fault code names for FaultRepository.selectedModule into a filterable list adapter and
 * sends every change in the search box to that adapter's filter. Tapping a row calls openFaultCode
 * with the row text, which looks the code up through faultState. A miss shows an alert that can't
 * be cancelled. A hit packs the description, an HTML troubleshooting block, the video and the step
 * id into an Intent for FlashCodeActivity. An optional SEARCH extra pre-fills the box and changes
 * back navigation. The keyboard is shown on resume and hidden on pause or when the list is
 * touched.
 */
package com.meldarex.faultfinder.SearchErrorCode;

import Emerson.FaultFinder.R;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.FlashCode.FlashCodeActivity;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.model.FaultCode;
import com.meldarex.faultfinder.repository.FaultRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the selected module's fault code names and opens the details screen for the one the user taps;
 * the search box narrows the list as the user types.
 */
public class SearchErrorCodeActivity extends BaseActivity {

    SearchErrorCodeAdapter adapter;
    FaultCode selectedFaultCode;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.inputSearch)
    EditText inputSearch;
    @BindView(R.id.emptyFrameLayout)
    RelativeLayout emptyRelativeLayout;
    @BindView(R.id.titleTextView)
    TextView titleTextView;

    private List<String> faultCodes;

    /**
     * Hides the keyboard and returns false, so the touch is not consumed and the list still
     * scrolls and delivers row clicks.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    /**
     * The title is the row text exactly as shown in the list, and it is used as the lookup key
     * together with the selected module's id.
     */
    public void openFaultCode(String title){
        if(faultState.findFaultCode(FaultRepository.selectedModule.id, title) == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Because cancelling is turned off, only the OK button, which cancels the dialog, can
            // close it.
            builder.setTitle(getString(R.string.NO_FAULT_CODE_FOUND_TITLE))
                    .setMessage(getString(R.string.NO_FAULT_CODE_FOUND_MESSAGE))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OK), (dialogInterface, i) -> dialogInterface.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        }else {

            Intent intent = new Intent(this, FlashCodeActivity.class);
            selectedFaultCode = faultState.findFaultCode(FaultRepository.selectedModule.id, title);
            String alarmNumber = selectedFaultCode.alarmLevel;
            String diagnosticResolution = selectedFaultCode.diagnosticResolution;
            // troubleshootingInfo first holds possibleFix and is then overwritten with the whole
            // HTML block. An empty resolution or fix keeps its paragraph but loses its heading,
            // while the alarm level heading is always shown.
            String troubleshootingInfo = selectedFaultCode.possibleFix;

            // format the text using html to make the titles bold
            troubleshootingInfo = String.format("<p><b>%s</b><br>%s</p><p><b>%s</b><br>%s</p><p><b>%s</b><br>%s</p>",
                    getString(R.string.ALARM_LEVEL), alarmNumber,
                    (diagnosticResolution.isEmpty() ? "" : getString(R.string.DIAGNOSTIC_RESOLUTION)), diagnosticResolution,
                    (troubleshootingInfo.isEmpty() ? "" : getString(R.string.POSSIBLE_FIX)), troubleshootingInfo);

            // These key names are what the receiving screen must look up, and the troubleshoot
            // extra holds HTML rather than plain text.
            intent.putExtra("FAULT_CODE_DESCRIPTION", selectedFaultCode.description);
            intent.putExtra("FAULT_CODE_TROUBLESHOOT", troubleshootingInfo);
            intent.putExtra("FAULT_CODE_VIDEO", selectedFaultCode.video);
            intent.putExtra("FAULT_CODE_STEP_ID", selectedFaultCode.stepId);
            startActivity(intent);

        }
    }

    @Override
    public void onBackPressed() {
        // With a SEARCH extra, back finishes this screen and opens HomeActivity, and the default
        // back handling still runs afterwards.
        if (this.getIntent().hasExtra("SEARCH")){
            finish();
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The view fields must be bound before listView, inputSearch and emptyRelativeLayout are
        // used below.
        setContentAndBind(R.layout.activity_search_error_code);
        ButterKnife.bind(this);


        faultCodes = new ArrayList<>();
        // The adapter keeps this same list reference as its unfiltered source.
        faultCodes = faultState.getFaultCodes(FaultRepository.selectedModule.id);
        // The empty view shows whenever the adapter count is zero, which covers the time before
        // the first filter result arrives and a query with no match.
        listView.setEmptyView(emptyRelativeLayout);

        adapter = new SearchErrorCodeAdapter(this, getLayoutInflater(),faultCodes);
        listView.setAdapter(adapter);

        // Filtering with an empty string publishes the full list. Until then the adapter's
        // filtered list is null and getCount returns 0.
        adapter.getFilter().filter("");
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filter does its matching on a worker thread and publishes on the UI thread, so
                // the list updates shortly after each keystroke rather than inside this call.
                if (adapter != null)
                    adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        listView.setOnTouchListener((v,event) -> onListTouch(v,event));

        // The text listener is already attached, so setting the text here runs a filter pass with
        // the passed search string.
        if (this.getIntent().hasExtra("SEARCH")){
            inputSearch.setText(this.getIntent().getExtras().get("SEARCH").toString());
        } else {
            inputSearch.setHint(getString(R.string.SEARCH_HINT));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard here stops it from staying open over the next screen.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus moves to the search box before the keyboard is toggled, so typing lands in it.
        inputSearch.requestFocus();
        toggleKeyboard();
    }
}

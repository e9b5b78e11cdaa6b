/*
 * Lets the user record how many times each of three LEDs (green, yellow and red) flashes, then
 * turns that pattern into a fault lookup for the currently selected module. After onCreate zeroes
 * the counters, each colour's counter is changed only through its increment and decrement methods.
 * These are driven by a slider, a minus button and a plus button, and they also refresh the slider
 * and the colour's label. Choosing the continue menu item runs validateAndContinue, which screens
 * the counts by rules that depend on the selected module's id and then either shows a dialog or
 * calls openFaultCodeDetails. That method picks one colour and count, looks up the fault, logs it
 * and opens FlashCodeActivity with the fault's details.
 */
package com.meldarex.faultfinder.RecordFlashCode;

import Emerson.FaultFinder.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.FlashCode.FlashCodeActivity;
import com.meldarex.faultfinder.model.Fault;
import com.meldarex.faultfinder.repository.AnalyticsLogger;
import com.meldarex.faultfinder.repository.FaultRepository;

import java.util.Arrays;

public class RecordFlashCodeActivity extends BaseActivity {
    /**
     * Per-colour flash counts, each left in 0..13 after every update: 12 is shown as the SOLID
     * string and 13 as FLASHING. count and color hold the single colour that openFaultCodeDetails
     * picks for the lookup.
     */
    private int yellowCount, redCount, count, greenCount;
    private String color;
    /**
     * Module ids whose patterns get extra screening in validateAndContinue; ids in neither array
     * get only the multiple-colour check.
     */
    private Integer[] tripCodes;
    private Integer[] allLedCodes;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.faultCodeExplanation)
    TextView faultCodeExplanation;

    @BindView(R.id.greenText)
    TextView greenText;

    @BindView(R.id.greenSlider)
    SeekBar greenSlider;

    @BindView(R.id.greenMinusButton)
    Button greenMinusButton;

    @BindView(R.id.greenPlusButton)
    Button greenPlusButton;

    @BindView(R.id.yellowText)
    TextView yellowText;

    @BindView(R.id.yellowSlider)
    SeekBar yellowSlider;

    @BindView(R.id.yellowMinusButton)
    Button yellowMinusButton;

    @BindView(R.id.yellowPlusButton)
    Button yellowPlusButton;

    @BindView(R.id.redText)
    TextView redText;

    @BindView(R.id.redSlider)
    SeekBar redSlider;

    @BindView(R.id.redMinusButton)
    Button redMinusButton;

    @BindView(R.id.redPlusButton)
    Button redPlusButton;

    /**
     * Set from the second findFault call in openFaultCodeDetails and read straight away to fill
     * the intent extras.
     */
    Fault faultCodeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_record_flash_code);
        // The annotated view fields must be bound before the listeners below are attached, since
        // every listener reaches its views through those fields.
        ButterKnife.bind(this);

        // Every counter starts at zero, which the labels and the screening treat as no flashes
        // recorded for that colour.
        greenCount = 0;
        yellowCount = 0;
        redCount = 0;
        count = 0;

        // An id found in tripCodes takes the trip branch and is never checked against allLedCodes.
        tripCodes = new Integer[] {2,3,4,5,6,7,13,15};
        allLedCodes = new Integer[]{9, 21};

        // All three colours get the same trio of controls, and each control routes through that
        // colour's increment or decrement method, so clamping and label text stay in one place.
        greenMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrementGreen();
            }
        });

        greenPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementGreen();
            }
        });

        // The slider moves the count one step per progress event, toward the new progress.
        // incrementGreen and decrementGreen store the new count before calling setProgress, so the
        // event that setProgress raises finds progress equal to the count and stops. Example: from
        // 0, an event with progress 4 runs incrementGreen, the count becomes 1, and setProgress(1)
        // fires again with 1 == 1.
        greenSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress > greenCount) {
                    incrementGreen();
                } else if (progress < greenCount) {
                    decrementGreen();
                }
            }

            // Touch start and stop need no handling; counts change only through progress events.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        yellowMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrementYellow();
            }
        });

        yellowPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementYellow();
            }
        });

        // Same one-step tracking as the green slider, applied to the yellow count.
        yellowSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress > yellowCount) {
                    incrementYellow();
                } else if (progress < yellowCount) {
                    decrementYellow();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        redMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrementRed();
            }
        });

        redPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementRed();
            }
        });

        // Same one-step tracking as the green slider, applied to the red count.
        redSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress > redCount) {
                    incrementRed();
                } else if (progress < redCount) {
                    decrementRed();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_record_flash_code, menu);
        menu.findItem(R.id.continue_button);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the continue item is handled here; any other item falls through to the base class.
        int id = item.getItemId();

        switch (id) {
            case R.id.continue_button:
                validateAndContinue();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Raises the green count by one, moves the slider to match, then sets the label. 12 shows
     * SOLID, and anything at or above 13 is clamped to 13 and shows FLASHING; other values show
     * the number. Example: 11 becomes 12 and reads SOLID, while a press at 13 leaves the count at
     * 13.
     */
    private void incrementGreen() {
        greenCount++;
        greenSlider.setProgress(greenCount);
        if (greenCount == 12) {
            greenText.setText(R.string.SOLID);
        } else if (greenCount >= 13) {
            greenCount = 13;
            greenText.setText(R.string.FLASHING);
        } else {
            greenText.setText(greenCount + "");
        }
    }

    /**
     * Lowers the green count by one, clamping at 0, and relabels it. From 13 a press gives 12 and
     * the label goes back to SOLID, so 12 and 13 act as the two steps above the plain counts.
     */
    private void decrementGreen() {
        greenCount--;
        greenSlider.setProgress(greenCount);
        if (greenCount <= 0) {
            greenCount = 0;
            greenText.setText(greenCount + "");
        } else if (greenCount == 12) {
            greenText.setText(R.string.SOLID);
        } else {
            greenText.setText(greenCount + "");
        }
    }

    /**
     * Yellow counterpart of incrementGreen, with the same SOLID and FLASHING labels and the same
     * clamp at 13.
     */
    private void incrementYellow() {
        yellowCount++;
        yellowSlider.setProgress(yellowCount);
        if (yellowCount == 12) {
            yellowText.setText(R.string.SOLID);
        } else if (yellowCount >= 13) {
            yellowCount = 13;
            yellowText.setText(R.string.FLASHING);
        } else {
            yellowText.setText(yellowCount + "");
        }
    }

    /**
     * Yellow counterpart of decrementGreen, clamping at 0 and showing SOLID at 12.
     */
    private void decrementYellow() {
        yellowCount--;
        yellowSlider.setProgress(yellowCount);
        if (yellowCount <= 0) {
            yellowCount = 0;
            yellowText.setText(yellowCount + "");
        } else if (yellowCount == 12) {
            yellowText.setText(R.string.SOLID);
        } else {
            yellowText.setText(yellowCount + "");
        }
    }

    /**
     * Red counterpart of incrementGreen, with the same SOLID and FLASHING labels and the same
     * clamp at 13.
     */
    private void incrementRed() {
        redCount++;
        redSlider.setProgress(redCount);
        if (redCount == 12) {
            redText.setText(R.string.SOLID);
        } else if (redCount >= 13) {
            redCount = 13;
            redText.setText(R.string.FLASHING);
        } else {
            redText.setText(redCount + "");
        }
    }

    /**
     * Red counterpart of decrementGreen, clamping at 0 and showing SOLID at 12.
     */
    private void decrementRed() {
        redCount--;
        redSlider.setProgress(redCount);
        if (redCount <= 0) {
            redCount = 0;
            redText.setText(redCount + "");
        } else if (redCount == 12) {
            redText.setText(R.string.SOLID);
        } else {
            redText.setText(redCount + "");
        }
    }

    /**
     * True when at least two colours have a count of 1 or more; a single colour or none gives
     * false. Example: green 2, yellow 0 and red 13 returns true at the green-and-red test.
     */
    private boolean hasMultipleColorsPicked() {
        if (greenCount >= 1 && yellowCount >= 1) {
            return true;
        }
        if (greenCount >= 1 && redCount >= 1) {
            return true;
        }
        if (yellowCount >= 1 && redCount >= 1) {
            return true;
        }
        return false;
    }

    /**
     * Screens the pattern before any lookup and shows a non-cancelable dialog instead of
     * continuing on a special case or mixed colours. Trip ids first reject yellow and red both at
     * 13. All-LED ids reject all three at 12, then all three at 13. Every id then rejects multiple
     * colours, and only ids in neither array get the multiple-colours wording. Example: a trip id
     * with yellow 13 and red 13 shows the low-voltage dialog, because that test runs before the
     * multiple-colour one.
     */
    private void validateAndContinue() {
        // The lookup uses equals on Integer, so selectedModule.id must match one of these boxed
        // values.
        if (Arrays.asList(tripCodes).contains(FaultRepository.selectedModule.id)) {
            if (yellowCount == 13 && redCount == 13) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
                builder.setTitle(getString(R.string.FLASH_CODE_TRIP_AND_ALERT_FLASHING_AT_THE_SAME_TIME))
                    .setMessage(getString(R.string.CONTROL_CIRCUIT_VOLTAGE_IS_TOO_LOW_FOR_OPERATION))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Dismissing only closes the dialog; the counts are left as they are,
                            // so the user can adjust them and continue again.
                            dialog.cancel();
                        }
                    });
                AlertDialog alert = builder.create();
                alert.show();
            } else if (hasMultipleColorsPicked()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
                builder.setTitle(getString(R.string.NO_FAULT_CODE_FOUND_TITLE))
                    .setMessage(getString(R.string.NO_FAULT_CODE_FOUND_MESSAGE))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // Reached only with one colour set or none, so openFaultCodeDetails sees at most
                // one nonzero count.
                openFaultCodeDetails();
            }
        } else if (Arrays.asList(allLedCodes).contains(FaultRepository.selectedModule.id)) {
            // The all-12 and all-13 tests must precede hasMultipleColorsPicked, which would also
            // match these patterns and show the generic dialog.
            if (greenCount == 12 && yellowCount == 12 && redCount == 12) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
                builder.setTitle(getString(R.string.ALL_LED_SOLID))
                        .setMessage(getString(R.string.CONTROLLER_FAILURE))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }else if (greenCount == 13 && yellowCount == 13 && redCount == 13) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
                builder.setTitle(getString(R.string.ALL_LED_FLASHING))
                        .setMessage(getString(R.string.SUPPLY_TO_LOW))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }else if (hasMultipleColorsPicked()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
                builder.setTitle(getString(R.string.NO_FAULT_CODE_FOUND_TITLE))
                        .setMessage(getString(R.string.NO_FAULT_CODE_FOUND_MESSAGE))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                openFaultCodeDetails();
            }
        } else {
            if (hasMultipleColorsPicked()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
                builder.setTitle(getString(R.string.MULTIPLE_COLORS_PICKED_TITLE))
                    .setMessage(getString(R.string.MULTIPLE_COLORS_PICKED_MESSAGE))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                openFaultCodeDetails();
            }
        }
    }

    /**
     * Picks the first nonzero count in the order green, yellow, red; with every count at 0 it
     * looks up an empty colour with count 0. The result of the lookup decides between opening
     * FlashCodeActivity and showing the no-fault dialog.
     */
    private void openFaultCodeDetails() {
        if (greenCount >= 1) {
            count = greenCount;
            color = "green";
        } else if (yellowCount >= 1) {
            color = "yellow";
            count = yellowCount;
        } else if (redCount >= 1) {
            color = "red";
            count = redCount;
        } else {
            color = "";
            count = 0;
        }

        // The lookup key is the selected module id plus the chosen colour and count; null means no
        // fault matches this pattern.
        Fault fault = faultState.findFault(FaultRepository.selectedModule.id, color, count);
        if (fault != null) {
            String description = FaultRepository.selectedModule.name;
            // The module name is cut to its first 84 characters before the counts are appended.
            // Example: with green 0, yellow 3 and red 0 the logged text is the name followed by
            // :G:0:Y:3:R:0.
            if (description.length() > 84) {
                description = description.substring(0, 84);
            }
            description += ":G:"+greenCount+":Y:"+yellowCount+":R:"+redCount;
            AnalyticsLogger.logFaultCodeEntered(description);
            Intent intent = new Intent(this, FlashCodeActivity.class);
            faultCodeInfo = faultState.findFault(FaultRepository.selectedModule.id, color, count);
            // Four extras carry the fault's description, troubleshooting text, video and step id
            // to FlashCodeActivity under fixed keys.
            intent.putExtra("FAULT_CODE_DESCRIPTION", faultCodeInfo.description);
            intent.putExtra("FAULT_CODE_TROUBLESHOOT", faultCodeInfo.troubleshoot);
            intent.putExtra("FAULT_CODE_VIDEO", faultCodeInfo.video);
            intent.putExtra("FAULT_CODE_STEP_ID", faultCodeInfo.stepId);
            startActivity(intent);
        } else {
            // No matching fault gives the same no-fault dialog as the screening in
            // validateAndContinue, and the counts are left unchanged.
            AlertDialog.Builder builder = new AlertDialog.Builder(RecordFlashCodeActivity.this);
            builder.setTitle(getString(R.string.NO_FAULT_CODE_FOUND_TITLE))
                .setMessage(getString(R.string.NO_FAULT_CODE_FOUND_MESSAGE))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

}

package com.meldarex.faultfinder.RecordFlashCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.b.a;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class RecordFlashCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RecordFlashCodeActivity_ViewBinding(RecordFlashCodeActivity target, View view) {
        super(target, view);

        // Fills every @BindView field of the target from the given view; super binds the base
        // class fields first. The fields are package-private, which lets this class in the same
        // package assign them. Each line passes the id, a field label and the expected view class.
        // The list must stay in step with the @BindView fields in RecordFlashCodeActivity.
        target.titleTextView = a.c(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.faultCodeExplanation = a.c(view, R.id.faultCodeExplanation, "field 'faultCodeExplanation'", TextView.class);
        target.greenText = a.c(view, R.id.greenText, "field 'greenText'", TextView.class);
        target.greenSlider = a.c(view, R.id.greenSlider, "field 'greenSlider'", SeekBar.class);
        target.greenMinusButton = a.c(view, R.id.greenMinusButton, "field 'greenMinusButton'", Button.class);
        target.greenPlusButton = a.c(view, R.id.greenPlusButton, "field 'greenPlusButton'", Button.class);
        target.yellowText = a.c(view, R.id.yellowText, "field 'yellowText'", TextView.class);
        target.yellowSlider = a.c(view, R.id.yellowSlider, "field 'yellowSlider'", SeekBar.class);
        target.yellowMinusButton = a.c(view, R.id.yellowMinusButton, "field 'yellowMinusButton'", Button.class);
        target.yellowPlusButton = a.c(view, R.id.yellowPlusButton, "field 'yellowPlusButton'", Button.class);
        target.redText = a.c(view, R.id.redText, "field 'redText'", TextView.class);
        target.redSlider = a.c(view, R.id.redSlider, "field 'redSlider'", SeekBar.class);
        target.redMinusButton = a.c(view, R.id.redMinusButton, "field 'redMinusButton'", Button.class);
        target.redPlusButton = a.c(view, R.id.redPlusButton, "field 'redPlusButton'", Button.class);
    }
}

/*
 * Connects RecordFlashCodeActivity's annotated view fields to the views in its layout, and clears
 * them again. The constructor first lets the parent binding run, then looks up each of the
 * fourteen required views by id and type and stores it in the matching field. unbind reverses
 * this: it nulls the same fields and then hands over to the parent's unbind.
 */
package com.meldarex.faultfinder.RecordFlashCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class RecordFlashCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only until unbind; null marks the bindings as already cleared.
     */
    private RecordFlashCodeActivity target;

    public RecordFlashCodeActivity_ViewBinding(RecordFlashCodeActivity target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup requires a view with this id and type, and the quoted field name appears in
        // the error raised when none is found.
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.faultCodeExplanation = Utils.findRequiredViewAsType(view, R.id.faultCodeExplanation, "field 'faultCodeExplanation'", TextView.class);
        target.greenText = Utils.findRequiredViewAsType(view, R.id.greenText, "field 'greenText'", TextView.class);
        target.greenSlider = Utils.findRequiredViewAsType(view, R.id.greenSlider, "field 'greenSlider'", SeekBar.class);
        target.greenMinusButton = Utils.findRequiredViewAsType(view, R.id.greenMinusButton, "field 'greenMinusButton'", Button.class);
        target.greenPlusButton = Utils.findRequiredViewAsType(view, R.id.greenPlusButton, "field 'greenPlusButton'", Button.class);
        target.yellowText = Utils.findRequiredViewAsType(view, R.id.yellowText, "field 'yellowText'", TextView.class);
        target.yellowSlider = Utils.findRequiredViewAsType(view, R.id.yellowSlider, "field 'yellowSlider'", SeekBar.class);
        target.yellowMinusButton = Utils.findRequiredViewAsType(view, R.id.yellowMinusButton, "field 'yellowMinusButton'", Button.class);
        target.yellowPlusButton = Utils.findRequiredViewAsType(view, R.id.yellowPlusButton, "field 'yellowPlusButton'", Button.class);
        target.redText = Utils.findRequiredViewAsType(view, R.id.redText, "field 'redText'", TextView.class);
        target.redSlider = Utils.findRequiredViewAsType(view, R.id.redSlider, "field 'redSlider'", SeekBar.class);
        target.redMinusButton = Utils.findRequiredViewAsType(view, R.id.redMinusButton, "field 'redMinusButton'", Button.class);
        target.redPlusButton = Utils.findRequiredViewAsType(view, R.id.redPlusButton, "field 'redPlusButton'", Button.class);
    }

    @Override
    public void unbind() {
        RecordFlashCodeActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.faultCodeExplanation = null;
        target.greenText = null;
        target.greenSlider = null;
        target.greenMinusButton = null;
        target.greenPlusButton = null;
        target.yellowText = null;
        target.yellowSlider = null;
        target.yellowMinusButton = null;
        target.yellowPlusButton = null;
        target.redText = null;
        target.redSlider = null;
        target.redMinusButton = null;
        target.redPlusButton = null;

        // The parent's unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}

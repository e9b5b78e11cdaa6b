package com.meldarex.faultfinder.Base;

import Emerson.FaultFinder.R;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.repository.FaultRepository;
import com.mikepenz.iconics.context.IconicsLayoutInflater2;

/**
 * This class contains all common functionalities of all the Activities in current application.
 */
public class BaseActivity extends AppCompatActivity
{
	/**
	 * Define the progress dialog to display the progress bar.
	 */
	public ProgressDialog progressDialog;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	public FaultRepository faultState;
	/**
	 * Fades from full opacity to 80%.
	 */
	public final AlphaAnimation dimAnimation=new AlphaAnimation(1,0.8f);

	protected void onCreate(final Bundle bundle) {
		// Kept ahead of super.onCreate so it applies before the superclass sets up the activity.
		LayoutInflaterCompat.setFactory2(this.getLayoutInflater(), new IconicsLayoutInflater2(this.getDelegate()));
		super.onCreate(bundle);
		this.faultState= FaultRepository.getInstance();
	}

	/**
	 * This method hides the keyboard if its visible.
	 */

public void hideKeyboard() {
	View currentFocus;
	// With nothing focused, a new detached View supplies the token instead.
	if ((currentFocus = this.getCurrentFocus()) == null) {
		currentFocus = new View(this);
	}
	// "input_method" is Context.INPUT_METHOD_SERVICE; the null check covers a missing service.
	final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
	if (inputMethodManager != null) {
		inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
	}
}

public void dismissProgress() {
	if (this.progressDialog != null) {
		this.progressDialog.dismiss();
		// Cleared so a second call does nothing.
		this.progressDialog = null;
	}
}

public void onDestroy() {
	super.onDestroy();
	// A dialog that exists but is not showing stays referenced.
	if (this.progressDialog != null && this.progressDialog.isShowing()) {
		this.dismissProgress();
	}
}

/**
 * Binding must follow setContentView so the views exist; layouts without R.id.toolbar leave
 * mToolbar null and skip setSupportActionBar.
 */
public void setContentAndBind(final int n) {
	this.setContentView(n);
	ButterKnife.bind(this);
	if (mToolbar != null) {
		this.setSupportActionBar(this.mToolbar);
	}
}

public void toggleKeyboard() {
	final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
	if (inputMethodManager != null) {
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
}

/*
 * Shows one fault code. It reads a step id, a video id, a description and troubleshooting HTML
 * from the intent extras, shows the description as text and renders the HTML in a WebView. The
 * troubleshoot button passes the step id to StepsActivity through the static
 * FaultRepository.selectedStepId. In the options menu, home restarts HomeActivity in a cleared
 * task, and video either opens VideoActivity with VIDEO_ID or, when the id is 0, shows a no-video
 * dialog.
 */
package com.meldarex.faultfinder.FlashCode;

import Emerson.FaultFinder.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.Steps.StepsActivity;
import com.meldarex.faultfinder.Video.VideoActivity;
import com.meldarex.faultfinder.repository.AnalyticsLogger;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

public class FlashCodeActivity extends BaseActivity
{
	@BindView(R.id.titleTextView)
	TextView titleTextView;
	@BindView(R.id.flashCodeDescription)
	TextView flashCodeDescription;
	@BindView(R.id.faultCodeTroubleShoot)
	WebView faultCodeTroubleShoot;
	@BindView(R.id.troubleshootCompressor)
	Button troubleshootCompressor;
	private int stepId;
	private int videoId;

	protected void onCreate(final Bundle bundle) {
		super.onCreate(bundle);

		setContentAndBind(R.layout.activity_flash_code);
		ButterKnife.bind(this);

		// Both ids must be present as Integer extras: a missing one fails on unboxing with
		// NullPointerException, and any other type fails with ClassCastException.
		stepId= (int) getIntent().getExtras().get("FAULT_CODE_STEP_ID");
		videoId=(int)getIntent().getExtras().get("FAULT_CODE_VIDEO");

		flashCodeDescription.setText(getIntent().getExtras().getString("FAULT_CODE_DESCRIPTION"));

		WebSettings faultCodeTroubleshootWebSettings = faultCodeTroubleShoot.getSettings();

		//make the font size same for all devices
		float textSize = getResources().getDimension(R.dimen.web_view)/getResources().getDisplayMetrics().density;
		// getDimension returns pixels scaled by density, so dividing by density gives back the dp
		// value; for example, 32px at density 2.0 yields 16, and the cast drops any fraction.
		faultCodeTroubleshootWebSettings.setMinimumFontSize((int) textSize);

		faultCodeTroubleshootWebSettings.setJavaScriptEnabled(true);
		faultCodeTroubleshootWebSettings.setBuiltInZoomControls(true);
		faultCodeTroubleshootWebSettings.setDisplayZoomControls(false);
		faultCodeTroubleshootWebSettings.setLoadWithOverviewMode(true);
		faultCodeTroubleshootWebSettings.setUseWideViewPort(true);

		// The viewport meta tag fits the page to the device width while still allowing pinch zoom.
		// The extra is inserted unescaped, and a missing one renders as the text "null".
		final String s="<html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />" +
				"</head><body>"+getIntent().getExtras().getString("FAULT_CODE_TROUBLESHOOT")+"</body></html>";

		// With a null base URL the page has no origin to resolve relative links against; the
		// content is read as UTF-8 HTML.
		faultCodeTroubleShoot.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
		// A transparent background lets the activity's own background show behind the page.
		faultCodeTroubleShoot.setBackgroundColor(Color.TRANSPARENT);

		troubleshootCompressor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AnalyticsLogger.logTroubleshootClicked();
				Intent stepsintent=new Intent(FlashCodeActivity.this,StepsActivity.class);
				// StepsActivity reads the step from this static field rather than from an intent
				// extra, so it must be set before startActivity.
				FaultRepository.selectedStepId=stepId;
				startActivity(stepsintent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_flash_code,menu);

		// Both menu icons are white FontAwesome glyphs sized IconicsSize.dp(26).
		MenuItem video = menu.findItem(R.id.video);
		// Both menu icons come from FontAwesome glyphs with the same white color and IconicsSize.dp(26)
		// size.
		IconicsDrawable videoIcon = new IconicsDrawable(this, FontAwesome.Icon.faw_video);
		videoIcon.color(IconicsColor.colorRes(R.color.white));
		videoIcon.size(IconicsSize.dp(26));
		video.setIcon(videoIcon);

		MenuItem home=menu.findItem(R.id.home);
		IconicsDrawable homeIcon = new IconicsDrawable(this, FontAwesome.Icon.faw_home);
		homeIcon.color(IconicsColor.colorRes(R.color.white));
		homeIcon.size(IconicsSize.dp(26));
		home.setIcon(homeIcon);

		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId()){

			case R.id.home:
				AnalyticsLogger.logHomeClicked();
				Intent intent = new Intent (FlashCodeActivity.this,HomeActivity.class);
				// NEW_TASK together with CLEAR_TASK removes every activity in the task, so
				// HomeActivity starts alone and back cannot return here.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return true;

			case R.id.video:
				// A video id of 0 is treated as having no video, so a message is shown instead of
				// opening the player.
				if(videoId==0){
					AlertDialog.Builder builder =new AlertDialog.Builder(this);
					// Non-cancelable, so the dialog closes only through its OK button.
					builder.setMessage(getString(R.string.FAULT_CODE_NO_VIDEO))
							.setCancelable(false)
							.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
					AlertDialog alert = builder.create();
					alert.show();
				}
				else {
					Intent videoIntent = new Intent(FlashCodeActivity.this, VideoActivity.class);
					videoIntent.putExtra("VIDEO_ID", videoId);
					startActivity(videoIntent);
				}
				return true;
		}
		// Any other item, such as the system up button, is left to the superclass.
		return super.onOptionsItemSelected(item);
	}
}

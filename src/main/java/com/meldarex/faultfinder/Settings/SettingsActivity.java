/*
 * Shows the settings list from SettingsAdapter and maps a tapped row's position to an outside
 * action. Positions 0 to 4 compose a support email, open the store page, open a web page, share a
 * link or open the EULA screen. Any other position, such as the sixth row, does nothing when
 * tapped. Only the position ties a row to its action, so this order must match the titles order in
 * SettingsAdapter. The email body is built once in onCreate.
 */
package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Utility.AppInfo;
import com.meldarex.faultfinder.Utility.EULAAgreement_activity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.listView)
    StickyListHeadersListView listView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_settings);
        ButterKnife.bind(this);



       // The body starts with two blank lines, followed by one "label: value" line each for the
       // app name, the app version and the Android release.
       String title = "\n\nApp Name: " + AppInfo.getAppName(this);
       title += "\nApp Version: " + AppInfo.getVersion(this);
        title += "\nAndroidOS: " + Build.VERSION.RELEASE;

        SettingsAdapter adapter = new SettingsAdapter(this);
        listView.setAdapter(adapter);
        // The anonymous listener can only capture a variable that is never reassigned, and title
        // is reassigned above, so a final copy is captured instead.
        String finalTitle = title;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                                        {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                                                    long id)
                                            {
                                                if(position==0){
                                                    //opens email client
                                                   Intent intent = new Intent(Intent.ACTION_SENDTO);
                                                    // ACTION_SENDTO with a bare mailto: URI limits the
                                                    // handlers to email apps. Recipient, subject and
                                                    // body are passed as extras.
                                                    intent.setData(Uri.parse("mailto:"));
                                                    intent.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@app.example"});
                                                    intent.putExtra(Intent.EXTRA_SUBJECT,"Fault Finder Android App");
                                                    intent.putExtra(Intent.EXTRA_TEXT, finalTitle);

                                                    // If no app handles the intent, the stack trace is
                                                    // printed and the tap has no other effect.
                                                    try {
                                                        startActivity(intent);
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                }else if (position==1){
                                                    //opens Google Play
                                                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                                    // NO_HISTORY keeps the store page out of the back
                                                    // stack once the user leaves it. MULTIPLE_TASK with
                                                    // NEW_DOCUMENT opens it as a separate task.
                                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                                    try {
                                                        startActivity(goToMarket);
                                                    } catch (ActivityNotFoundException e) {
                                                        // Reached when no app handles the market: scheme.
                                                        // The same details page then opens as an http URL.
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                                    }

                                                }else if (position==2){
                                                    // opens web page
                                                    Intent i = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse("https://vendor.example/mobileapps"));
                                                    startActivity(i);

                                                }else if (position==3){
                                                    //share app


                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                    shareIntent.setType("text/plain");
                                                    // The shared text is the localized prompt, a
                                                    // newline, then the link.
                                                    String appStoreLink = getString(R.string.CHECK_OUT_APP) + "\n";
                                                    appStoreLink += "https://links.example/app";
                                                    shareIntent.putExtra(Intent.EXTRA_TEXT, appStoreLink);
                                                    // createChooser makes the system show an app picker
                                                    // every time, even when the user has set a default
                                                    // for sharing text.
                                                    startActivity(Intent.createChooser(shareIntent, getString(R.string.SHARE_VIA)));

                                                }
                                                else if (position==4){
                                                    // Position 4 opens the EULA screen inside the app.
                                                    // Position 5, the version row, has no branch.
                                                    Intent intent = new Intent(getApplicationContext(), EULAAgreement_activity.class);
                                                    startActivity(intent);
                                                }

                                            }
                                        }
        );





    }
    }

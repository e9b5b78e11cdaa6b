/*
 * Hosts a four-tab pager of module information (info, PDF documents, photos, video) under a title
 * whose text and clickability follow the selected tab. onCreate binds the views, builds the pager
 * and tab icons, and adds a page listener that sets the title, logs the tab to analytics and, on
 * the video tab, warns when the selected module has no videos. On the documents tab, tapping the
 * title opens a section popup, and a picked section is remembered and sent to the PDF fragment.
 * Orientation changes are passed to a registered ReloadListener.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Utility.AppInfo;
import com.meldarex.faultfinder.model.VideoItem;
import com.meldarex.faultfinder.repository.AnalyticsLogger;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.ArrayList;

public class ViewPagerActivity extends BaseActivity {

    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.titleTextView)
    IconicsTextView titleTextView;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.RelativeLayout)
    RelativeLayout relativeLayout;
    private PopupWindow popupWindow;
    private Context dialogContext;
    public TabPagerAdapter pagerAdapter;
    /**
     * Index of the last section picked in the popup; it starts at the first section and is handed
     * to PdfAdapter each time the popup is built.
     */
    private int selectedSection = 0;
    /**
     * Receives the reload call on orientation change; it is set only through setReloadListener.
     */
    private ReloadListener reloadListener;

    public interface ReloadListener {
        void reload();
    }

    /**
     * Builds a two-line title: the documents heading at full size, then the tap hint at 0.65 size,
     * with a further 0.55 span layered over the last 16 characters of the combined text. For a
     * 9-character heading, the first span covers [0, 9) and the second starts at 9, which includes
     * the newline.
     */
    private void updateTitle() {
        // Update the title
        final String bigArg = getString(R.string.DOCUMENTS_TITLE);
        final String smallArg = getString(R.string.title_tap_here);

        final String titleText = bigArg + "\n" + smallArg;
        SpannableString spannable = new SpannableString(titleText);
        spannable.setSpan(new RelativeSizeSpan(1f), 0, bigArg.length(), 0); // Big Font
        spannable.setSpan(new RelativeSizeSpan(0.65f), bigArg.length(), titleText.length(), 0); // Small Font
        spannable.setSpan(new RelativeSizeSpan(.55f), titleText.length() - 16, titleText.length(), 0); // Tiny Font

        titleTextView.setText(spannable);
    }

    /**
     * Replaces the pager's current adapter with a new one whose fragments are added in tab order;
     * the tab icons and the page listener depend on that order (0 info, 1 PDF, 2 photos, 3 video).
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new InformationFragment(), "");
        adapter.addFragment(new PdfFragment(), "");
        adapter.addFragment(new PhotoFragment(), "");
        adapter.addFragment(new VideoFragment(), "");
        viewPager.setAdapter(adapter);
    }

    private void showSectionPopup() {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.popup_select_section, null, false);

        final ListView listView = (ListView) popupView.findViewById(R.id.selectSectionPopupListView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The popup closes before the choice is acted on, and the PDF fragment is told to
                // show the section only while page 1 is current, because the cast below holds only
                // for that page.
                popupWindow.dismiss();
                // Get the pos of the item that was clicked
                selectedSection = position;

                if (mViewPager.getCurrentItem() == 1) {
                        ((PdfFragment) mViewPager.getAdapter().instantiateItem(mViewPager, mViewPager.getCurrentItem())).showPdf(selectedSection);
                }
            }
        });

        listView.setAdapter(new PdfAdapter(this, getLayoutInflater(), selectedSection));

        // Building and showing the popup are posted to the content view's queue, so they run after
        // the current click has been handled rather than inside it.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                // initialize the popup window
                popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(ViewPagerActivity.this, R.drawable.popup_background_rounded));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);

                // On Android 7.0 the popup is first placed at an absolute y just below the title
                // (its window y plus its height plus the shared offset) and is then also anchored
                // as a drop-down; other versions use only the drop-down.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) { // Android 7.0
                    int location[] = new int[2];
                    // Get the x, y location and store it in the location[] array
                    // location[0] = x, location[1] = y.
                    titleTextView.getLocationInWindow(location);
                    // Initialize the popup window
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + titleTextView.getHeight() + AppInfo.getPopupOffsetY());
                    popupWindow.showAsDropDown(titleTextView, 0, AppInfo.getPopupOffsetY());
                }
                else {
                    popupWindow.showAsDropDown(titleTextView, 0, AppInfo.getPopupOffsetY());
                }
                AppInfo.decoratePopup(popupWindow, ViewPagerActivity.this);
            }
        });
    }

    public ReloadListener getReloadListener() {
        return reloadListener;
    }

    public void setReloadListener(ReloadListener listener) {
        reloadListener = listener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both landscape and portrait call the listener, so one must be registered before any
        // orientation change reaches this activity; other orientation values do nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getReloadListener().reload();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getReloadListener().reload();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_view_pager);
        ButterKnife.bind(this);
        final LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Kept so the dialog built inside the page listener can use the activity as its context.
        dialogContext = this;

        // Get a handle to the activity's shared preferences
        SharedPreferences sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE);

        updateTitle();

        // Setup view pager
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The pager holds this adapter only until setupViewPager sets a new one; setupTabIcons
        // below reads the tab layout by index and does not need this adapter's fragments.
        mViewPager.setAdapter(pagerAdapter);
        // With four tabs, a limit of three keeps every page alive from any position; from page 0,
        // for example, pages 1 to 3 are all in range.
        mViewPager.setOffscreenPageLimit(3);
        setupViewPager(mViewPager);
        // The tabs are created from the pager's adapter here, so icons can only be set after this
        // call.
        mTabLayout.setupWithViewPager(mViewPager);
        pagerAdapter.setupTabIcons(mTabLayout, this);

        // Only the documents tab leaves the title clickable, so the popup opens only from that
        // tab.
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(dimAnimation);
                showSectionPopup();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Page selection is not reported for the starting page, so the first settled scroll
            // calls onPageSelected(0) once to set the info title.
            Boolean initialScroll = true;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Force the first tab to be selected from start of activity
                if (initialScroll && positionOffset == 0 && positionOffsetPixels == 0) {
                    onPageSelected(0);
                    initialScroll = false;
                }
                // Runs on every scroll callback, so the options menu is rebuilt while pages move.
                ViewPagerActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) { // Info Page Selected
                    titleTextView.setText(getString(R.string.INFO_TITLE));
                    AnalyticsLogger.logModuleInfoTabSelected("Info");
                    titleTextView.setClickable(false);
                }
                else if (position == 1) { // Document Tab
                    updateTitle();
                    AnalyticsLogger.logModuleInfoTabSelected("Docs");
                    titleTextView.setClickable(true);
                } else if (position == 2) { // Pictures Tab
                    titleTextView.setText(getString(R.string.PHOTOS_TITLE));
                    AnalyticsLogger.logModuleInfoTabSelected("Photo");
                    titleTextView.setClickable(false);
                } else if (position == 3) { // Video Tab
                    // If there is no video show dialog
                    ArrayList<VideoItem> videoList = faultState.getVideos(FaultRepository.selectedModule.id);
                    // The dialog only informs; the video title is set and the tab is logged either
                    // way.
                    if (videoList.size() == 0) {
                        // Show alert dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                        // Not cancelable, so only the OK button closes it.
                        builder.setMessage(getString(R.string.NO_VIDEO))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    titleTextView.setText(getString(R.string.VIDEO_TITLE));
                    AnalyticsLogger.logModuleInfoTabSelected("Video");
                    titleTextView.setClickable(false);
                }
            }
        });
    }
}

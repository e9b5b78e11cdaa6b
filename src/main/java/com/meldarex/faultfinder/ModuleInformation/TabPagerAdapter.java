/*
 * Serves a ViewPager with fragments and titles that callers register in order through addFragment,
 * and puts white Font Awesome icons on the first four tabs of a TabLayout. Pages live in two
 * parallel lists, so position n yields the n-th fragment and title that were added. setupTabIcons
 * reads tabs by index, so it must run after the TabLayout already has its tabs.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    // Holds all fragments for each tab
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept the same length as fragments; entry n is the title of fragment n.
     */
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appending to both lists together keeps each title lined up with its fragment, and the page
     * count grows by one per call.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * A tab the layout does not have yet is skipped, because getTabAt then returns null.
     */
    private void setTabIcon(int pos, TabLayout tabLayout, Context context) {
        Drawable createdDrawable = createTabIcon(pos, context);
        TabLayout.Tab actualTab = tabLayout.getTabAt(pos);
        if (actualTab != null) {
            actualTab.setIcon(createdDrawable);
        }
    }

    /**
     * Maps tab positions 0 to 3 to the info, PDF, image and video icons, each tinted White at the
     * tab_Bar_Icon size; any other position gets null.
     */
    private Drawable createTabIcon(int pos, Context context) {
        switch (pos){
            case 0: // Info
                IconicsDrawable firstTab = new IconicsDrawable(context, FontAwesome.Icon.faw_info_circle);
                firstTab.color(IconicsColor.colorRes(R.color.White));
                firstTab.size(IconicsSize.res(R.dimen.tab_Bar_Icon));
                return firstTab;
            case 1: // PDF
                IconicsDrawable secondTab = new IconicsDrawable(context, FontAwesome.Icon.faw_file_pdf);
                secondTab.color(IconicsColor.colorRes(R.color.White));
                secondTab.size(IconicsSize.res(R.dimen.tab_Bar_Icon));
                return secondTab;
            case 2: // Images
                IconicsDrawable thirdTab = new IconicsDrawable(context, FontAwesome.Icon.faw_image);
                thirdTab.color(IconicsColor.colorRes(R.color.White));
                thirdTab.size(IconicsSize.res(R.dimen.tab_Bar_Icon));
                return thirdTab;

            case 3: // Video
                IconicsDrawable fourthTab = new IconicsDrawable(context, FontAwesome.Icon.faw_video);
                fourthTab.color(IconicsColor.colorRes(R.color.White));
                fourthTab.size(IconicsSize.res(R.dimen.tab_Bar_Icon));
                return fourthTab;
            default:
                break;
        }
        return null;
    }

    /**
     * Positions are fixed at 0 to 3, whatever number of fragments was added.
     */
    public void setupTabIcons(TabLayout mTabLayout, Context context) {
        setTabIcon(0, mTabLayout, context);
        setTabIcon(1, mTabLayout, context);
        setTabIcon(2, mTabLayout, context);
        setTabIcon(3, mTabLayout, context);
    }
}

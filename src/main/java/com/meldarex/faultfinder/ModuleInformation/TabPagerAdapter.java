package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;
import androidx.fragment.app.u;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.c_2;
import com.mikepenz.iconics.d_2;
import com.mikepenz.iconics.f_2;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps fragments and titles in two parallel lists; addFragment adds to both, so index i of each
 * refers to the same tab.
 */
public class TabPagerAdapter extends u {

    // Holds all fragments for each tab
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(m fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        // Throws for a position outside the added fragments.
        return titles.get(position);
    }


    @Override
    public Fragment p(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    private void setTabIcon(int pos, TabLayout tabLayout, Context context) {
        Drawable createdDrawable = createTabIcon(pos, context);
        TabLayout.g_2 actualTab = tabLayout.w(pos);
        if (actualTab != null) {
            // A tab may not exist yet, or pos may be past the tab count; then no icon is set.
            actualTab.p(createdDrawable);
        }
    }

    /**
     * Only positions 0 to 3 have icons; any other position returns null.
     */
    private Drawable createTabIcon(int pos, Context context) {
        switch (pos){
            case 0: // Info
                d_2 firstTab = new d_2(context, FontAwesome.a.faw_info_circle);
                firstTab.h(c_2.d(R.color.White));
                firstTab.N(f_2.g(R.dimen.tab_Bar_Icon));
                return firstTab;
            case 1: // PDF
                d_2 secondTab = new d_2(context, FontAwesome.a.faw_file_pdf);
                secondTab.h(c_2.d(R.color.White));
                secondTab.N(f_2.g(R.dimen.tab_Bar_Icon));
                return secondTab;
            case 2: // Images
                d_2 thirdTab = new d_2(context, FontAwesome.a.faw_image);
                thirdTab.h(c_2.d(R.color.White));
                thirdTab.N(f_2.g(R.dimen.tab_Bar_Icon));
                return thirdTab;

            case 3: // Video
                d_2 fourthTab = new d_2(context, FontAwesome.a.faw_video);
                fourthTab.h(c_2.d(R.color.White));
                fourthTab.N(f_2.g(R.dimen.tab_Bar_Icon));
                return fourthTab;
            default:
                break;
        }
        return null;
    }

    /**
     * Assumes exactly four tabs in the order info, PDF, images, video; a different order gives
     * tabs the wrong icons.
     */
    public void setupTabIcons(TabLayout mTabLayout, Context context) {
        setTabIcon(0, mTabLayout, context);
        setTabIcon(1, mTabLayout, context);
        setTabIcon(2, mTabLayout, context);
        setTabIcon(3, mTabLayout, context);
    }
}

/*
 * Shows a swipeable pager of images whose paths arrive as the IMAGE_URL list extra, starting at
 * the IMAGE_POSITION index or at the first. Each page is an ImageViewerFragment that gets its one
 * path under the same IMAGE_URL key in its arguments. Without IMAGE_URL the pager gets no adapter
 * and stays empty.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldarex.faultfinder.Base.BaseActivity;

import java.util.ArrayList;

public class ImageViewerActivity extends BaseActivity {

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        viewPager = (ViewPager) findViewById(R.id.pager);

        if (getIntent().hasExtra("IMAGE_URL")) {
            ArrayList<String> result = (ArrayList<String>) getIntent().getExtras().get("IMAGE_URL");

            pagerAdapter = new ImageViewerActivity.ImagePagerAdapter(getSupportFragmentManager(), result);
            viewPager.setAdapter(pagerAdapter);

            // Defaults to 0, so a caller that sends the list but no position starts at the first
            // image; PhotoAdapter sends the tapped cell's index.
            int imagePosition = 0;
            if (getIntent().hasExtra("IMAGE_POSITION")) {
                imagePosition = getIntent().getExtras().getInt("IMAGE_POSITION");
            }

            viewPager.setCurrentItem(imagePosition);
        }
    }

    private class ImagePagerAdapter extends FragmentPagerAdapter {

        private ArrayList<String> imageUrls;

        ImagePagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when a page fragment is first needed; the
            // path is passed in arguments, which Android keeps when it recreates the fragment.
            Fragment fragment = new ImageViewerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("IMAGE_URL", imageUrls.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

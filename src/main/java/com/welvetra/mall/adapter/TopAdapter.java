/*
 * Serves a fixed list of fragments to a ViewPager with a title for each page. The page count comes
 * from the title list, so the fragment list needs at least as many entries.
 */
package com.welvetra.mall.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TopAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragment;
    private List<String> mTitle;

    public TopAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitle) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

    /**
     * Because this is left empty, fragments that leave the offscreen range stay attached instead
     * of being detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}

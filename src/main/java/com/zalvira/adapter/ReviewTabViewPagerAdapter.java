/*
 * Supplies the pages of a tab pager: position 0 gets a new ReviewFragment and position 1 gets a
 * new ReviewHistoryFragment. The page count is whatever the caller passes to the constructor.
 */
package com.zalvira.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalvira.ui.fragments.ReviewFragment;
import com.zalvira.ui.fragments.ReviewHistoryFragment;

public class ReviewTabViewPagerAdapter extends FragmentStatePagerAdapter {

    private final int tabCount;

    public ReviewTabViewPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }


    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                ReviewFragment tabReviewFragment = new ReviewFragment();
                return tabReviewFragment;
            case 1:
                ReviewHistoryFragment tabReviewHistoryFragment = new ReviewHistoryFragment();
                return tabReviewHistoryFragment;
            // Any position other than 0 or 1 returns null, so a tabCount above 2 makes the pager
            // request a page that does not exist.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

}

/*
 * Feeds a view pager from a list of fragments, one page per element in list order.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midevia.ecdplatform.appandroid.base.BaseFragment;

import java.util.List;

public class HomeAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Protected, so it is built only from this package or from subclasses; the list is stored as
     * given.
     */
    protected HomeAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}

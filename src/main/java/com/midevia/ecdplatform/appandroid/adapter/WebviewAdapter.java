/*
 * Serves pager pages from a list of any BaseFragment subtype, one page per element, reading the
 * list on each call.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midevia.ecdplatform.appandroid.base.BaseFragment;

import java.util.List;

public class WebviewAdapter extends FragmentStatePagerAdapter {

    private List<? extends BaseFragment> fragments;

    /**
     * Public, unlike HomeAdapter, and the wildcard lets callers pass a list typed to a specific
     * fragment subclass.
     */
    public WebviewAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}

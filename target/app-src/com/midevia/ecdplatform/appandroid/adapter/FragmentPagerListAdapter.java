package com.midevia.ecdplatform.appandroid.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages map one-to-one onto the list. The list is held, not copied, so after changing it, call
 * notifyDataSetChanged.
 */
public class FragmentPagerListAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public FragmentPagerListAdapter(FragmentManager fm, List<Fragment> mfragments) {
        super(fm);
        this.fragments = mfragments;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

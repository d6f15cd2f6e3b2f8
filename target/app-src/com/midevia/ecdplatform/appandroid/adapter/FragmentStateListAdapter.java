package com.midevia.ecdplatform.appandroid.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midevia.ecdplatform.appandroid.base.BaseFragment;

import java.util.List;

/**
 * Each fragment's hashCode is its item id, so the fragment is tagged by identity rather than by
 * position. POSITION_NONE makes every page be fetched again after notifyDataSetChanged.
 */
public class FragmentStateListAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> items;

    public FragmentStateListAdapter(FragmentManager fm, List<BaseFragment> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}

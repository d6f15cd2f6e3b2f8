package com.midevia.ecdplatform.appandroid.ui.fragment.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midevia.ecdplatform.R;

/**
 * Guide page 3 of 4 in GuideActivity.
 */
public class Welcome3Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ((TextView) view.findViewById(R.id.welcome_text)).setText(R.string.welcome_page_3);
        return view;
    }
}

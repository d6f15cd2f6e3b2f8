package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStarts() {
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        assertNotNull(activity.findViewById(com.midevia.ecdplatform.appandroid.R.id.upll));
    }
}

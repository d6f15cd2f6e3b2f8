package com.midevia.ecdplatform.appandroid.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilTest {

    @Test
    public void isPhoneAcceptsChineseMobileNumbersOnly() {
        assertTrue(PhoneUtil.isPhone("13800000000"));
        assertTrue(PhoneUtil.isPhone("19912345678"));
        assertFalse(PhoneUtil.isPhone("12800000000"));
        assertFalse(PhoneUtil.isPhone("19712345678"));
        assertFalse(PhoneUtil.isPhone("1380000000"));
        assertFalse(PhoneUtil.isPhone("138000000001"));
        assertFalse(PhoneUtil.isPhone(null));
    }
}

package com.tencent.open.config;

import com.tencent.open.base.BaseConfig;

public class SdkConfig extends BaseConfig {
    /**
     * This field is static and mutable, so every user of the class shares one value.
     */
    public static boolean enabled;
}

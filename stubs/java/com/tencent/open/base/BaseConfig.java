// Stands in for the QQ open SDK's com.tencent.open.base.BaseConfig, the base of the app's own
// com.tencent.open.config.SdkConfig.
package com.tencent.open.base;

public class BaseConfig {
}

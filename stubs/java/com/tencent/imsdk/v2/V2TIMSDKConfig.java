// Stands in for Tencent IM SDK's V2TIMSDKConfig: the SDK options (the app passes none).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}

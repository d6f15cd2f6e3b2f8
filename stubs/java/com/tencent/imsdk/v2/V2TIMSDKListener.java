// Stands in for Tencent IM SDK's V2TIMSDKListener: connection events (the app passes none).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
}

// Stands in for Tencent TUIChat's TUIMessageBean: a chat message shown by a message holder.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
}

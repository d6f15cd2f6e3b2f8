// Stands in for Tencent TUIChat's ChatInfo: the conversation a chat screen is opened for (passed as an extra).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
}

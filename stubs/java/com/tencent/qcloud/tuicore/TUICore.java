// Stands in for Tencent TUICore's TUICore: starts a TUIKit screen by name. The TUIKit screens (the chat UI) are not
// here, so the request is logged and nothing opens.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        Log.e("TUICore", "startActivity: TUIKit screen " + activityName + " is not available, params " + param);
    }
}

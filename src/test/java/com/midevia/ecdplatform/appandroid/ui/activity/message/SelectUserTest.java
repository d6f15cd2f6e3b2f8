package com.midevia.ecdplatform.appandroid.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.weight.view.MyButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SelectUserTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SelectUserActivity search(String text) {
        SelectUserActivity activity = Robolectric.buildActivity(SelectUserActivity.class).setup().get();
        try {
            Thread.sleep(600); // a tap within 500 ms of an earlier one is taken as a double click and ignored
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ((EditText) activity.findViewById(R.id.et_select_user)).setText(text);
        activity.findViewById(R.id.tv_select_user).performClick();
        return activity;
    }

    @Test
    public void searchFindsAUserAndOpensAChat() throws Exception {
        StandInServer.login("13712340001");
        assertTrue(RetrofitClientUtils.createService(UserApiService.class).uploadHealthGoalIds("10205").toBlocking().single().isOk());
        StandInServer.login("13712349999");
        SelectUserActivity activity = search("3712340001");
        RecyclerView list = activity.findViewById(R.id.rcv_select_user);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_item_name);
        assertEquals("13712340001", name.getText().toString());
        assertEquals("增肌", ((MyButton) list.getChildAt(0).findViewById(R.id.mbt_healthGoal)).getText());

        // a user without a goal, found next in the same row, shows no goal label
        Thread.sleep(600);
        ((EditText) activity.findViewById(R.id.et_select_user)).setText("3712349999");
        activity.findViewById(R.id.tv_select_user).performClick();
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 720, 1280);
            return "13712349999".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        });
        assertEquals("", ((MyButton) list.getChildAt(0).findViewById(R.id.mbt_healthGoal)).getText());
        name = list.getChildAt(0).findViewById(R.id.tv_item_name);
        ShadowLog.clear();
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("TUIC2CChatActivity") && l.msg.contains("chatType=1")));
    }

    @Test
    public void tooShortSearchSaysSo() throws Exception {
        StandInServer.login("13712348888");
        search("1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("错误码：10000"));
    }
}

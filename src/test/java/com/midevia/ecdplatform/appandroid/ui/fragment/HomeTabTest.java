package com.midevia.ecdplatform.appandroid.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.BoundBand;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.weight.dialog.MoreActionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import band.SimulatedBand;

import java.lang.reflect.Field;

/**
 * The home tab's band panel when the bound band can't be reached: Bluetooth off is turned on, and
 * location off shows its message and offers its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void bluetoothOffIsTurnedOnThenLocationOffOffersItsSettings() throws Exception {
        StandInServer.ensure();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        StandInServer.login("13600005050");
        assertTrue(RetrofitClientUtils.createService(UserApiService.class)
                .bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "1").toBlocking().single().isOk());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        View home = main.getHomeFragment().getView();
        TextView message = home.findViewById(R.id.fragment_home_connFailDesc);
        // the main screen and the home tab each fetch the band once: the home tab's finds Bluetooth
        // off, and its panel turns Bluetooth on
        BoundBand.waitFor("Bluetooth off", () -> main.getString(R.string.page_home_ble_no_open).equals(message.getText().toString()), 10);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        BoundBand.waitFor("both fetches", () -> RetrofitClientUtils.getHttpClient().build().dispatcher().runningCallsCount() == 0, 10);
        BoundBand.step();
        // pulled, the page fetches the band again and finds the location service off
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(home.findViewById(R.id.fragment_home_swipeRefreshLayout))).onRefresh();
        BoundBand.waitFor("location off", () -> main.getString(R.string.page_home_gps_no_open).equals(message.getText().toString()), 10);
        assertEquals(4, main.deviceStatus);
        assertEquals("点击重试 >", ((TextView) home.findViewById(R.id.fragment_home_connFailAct)).getText().toString());

        // a tap now offers the location settings
        home.findViewById(R.id.fragment_home_linearLayout_shConnFail).performClick();
        BoundBand.step();
        MoreActionDialog dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreActionDialog) dialog = (MoreActionDialog) f;
        }
        assertTrue(dialog != null && dialog.isAdded());
    }
}

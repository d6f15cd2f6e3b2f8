/*
 * Turns a screen of buttons into one-shot commands for a connected Bluetooth LE wearable, sent
 * through singleton helpers of the bleControl library, and shows what each reply decodes to. Most
 * buttons first give their helper a DataSendCallback and then issue the request, so the reply
 * arrives in that callback. Replies are read as raw bytes, 32-bit fields or 2-bit sleep codes, and
 * written to the result text on the UI thread. onCreate binds the views, registers the heart-rate
 * warning callback and then asks the device for its current thresholds. The static view fields let
 * that callback reach the screen, and onDestroy clears them.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huichenghe.bleControl.Ble.BleDataForBattery;
import com.huichenghe.bleControl.Ble.BleDataForDayData;
import com.huichenghe.bleControl.Ble.BleDataForDayHeartReatData;
import com.huichenghe.bleControl.Ble.BleDataForEachHourData;
import com.huichenghe.bleControl.Ble.BleDataForHRWarning;
import com.huichenghe.bleControl.Ble.BleDataForQQAndOtherRemine;
import com.huichenghe.bleControl.Ble.BleDataForSettingArgs;
import com.huichenghe.bleControl.Ble.BleDataForSleepData;
import com.huichenghe.bleControl.Ble.BleDataforSyn;
import com.huichenghe.bleControl.Ble.BleForFindDevice;
import com.huichenghe.bleControl.Ble.BleForPhoneAndSmsRemind;
import com.huichenghe.bleControl.Ble.BleForQQWeiChartFacebook;
import com.huichenghe.bleControl.Ble.BleReadDeviceMenuState;
import com.huichenghe.bleControl.Ble.BluetoothLeService;
import com.huichenghe.bleControl.Ble.DataSendCallback;
import com.huichenghe.bleControl.Utils.FormatUtils;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.third.cositeasdk.BitStringUtil;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A single onClick serves every button registered in initViews except saveMobileButton, which has
 * its own anonymous listener.
 */
public class ToolActivity extends AppCompatActivity implements View.OnClickListener  {

    /**
     * Its label doubles as toggle state: onClick compares the text with a literal to decide
     * whether to start or cancel the search.
     */
    private Button findDeviceButton;
    private Button syncTimeButton;//同步时间
    private Button unhandledButton;
    private Button batteryButton;//设备电量
    private Button dayDataButton;//获取天数据
    private Button switchDataButton;//发送开关数据
    private Button eachHourButton;
    private Button sleepDataButton;//七天睡眠数据
    private Button heartRateDataButton;//心率数据
    private Button qqRemindButton;//qq提醒
    private Button phoneRemindButton;//电话提醒
    /**
     * Cleared at the start of every click and filled later, from callbacks, by showText or
     * showFirstByte.
     */
    private TextView resultText;
    private TextView settingValueText;
    private Button settingButton;

    private Button saveMobileButton;
    /**
     * Static so the heart-rate warning callback registered in onCreate can fill it; onDestroy
     * resets it to null, and that callback checks currentActivity before touching it.
     */
    public static EditText hrHighEdit;
    public static EditText hrLowEdit;
    private EditText mobileEdit;
    private EditText sidEdit;
    private EditText midEdit;

    /**
     * Shared between buildMessage, which fills it, and the QQ remind case, which sends it; if
     * encoding throws, it keeps its previous value.
     */
    private byte[] messageBytes;
    /**
     * Points at the live instance so callbacks can tell whether the screen still exists; set in
     * onCreate and cleared in onDestroy only by the same instance.
     */
    public static ToolActivity currentActivity = null;
    public static Button hrWarningButton;

    private void initViews(){
        hrLowEdit = findViewById(R.id.hrLowEdit);
        hrHighEdit = findViewById(R.id.hrHighEdit);
        mobileEdit = findViewById(R.id.mobileEdit);
        sidEdit = findViewById(R.id.sidEdit);
        midEdit = findViewById(R.id.midEdit);
        saveMobileButton = findViewById(R.id.saveMobileButton);
        // A saved number is shown as is; with none saved the field is explicitly enabled for
        // typing.
        String mobile = SharedPrefsUtil.getString("mobile","");
        if(!StringUtils.isEmpty(mobile)){
            mobileEdit.setText(mobile);
        }else {
            mobileEdit.setEnabled(true);
        }
        String mid = PhoneUtil.getIMEI(this);
        if(!StringUtils.isEmpty(mid)){
            midEdit.setText(mid);
        }
        // The device's Bluetooth address is used as the Sid, and the phone identifier from
        // PhoneUtil as the Mid.
        String sid = BluetoothLeService.getInstance().getCurrentDevice().getAddress();
        if(!StringUtils.isEmpty(sid)){
            sidEdit.setText(sid);
        }
        saveMobileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked in order mobile, Sid, Mid; the first empty field shows a toast and stops
                // the save.
                if(StringUtils.isEmpty(mobileEdit.getText())){
                    ToastUtils.shortToast(ToolActivity.this,"手机号不能为空");
                    return;
                }
                if(StringUtils.isEmpty(sidEdit.getText())){
                    ToastUtils.shortToast(ToolActivity.this,"Sid不能为空");
                    return;
                }
                if(StringUtils.isEmpty(midEdit.getText())){
                    ToastUtils.shortToast(ToolActivity.this,"Mid不能为空");
                    return;
                }

                // The typed number is stored only when no number was saved before, so an existing
                // value is never overwritten; Sid and Mid are not persisted.
                String mobile = SharedPrefsUtil.getString("mobile","");
                if(StringUtils.isEmpty(mobile)){
                    SharedPrefsUtil.setString("mobile",mobileEdit.getText().toString());
                }
            }
        });
        TextView tv_title_bar= (TextView)findViewById(R.id.tv_title_bar);
        TextView tv1= (TextView)findViewById(R.id.tv_setsleepmode_toolactivity);
        resultText= (TextView)findViewById(R.id.text);

        findDeviceButton = (Button)findViewById(R.id.buttonE);
        syncTimeButton = (Button)findViewById(R.id.call_synch);
        unhandledButton = (Button)findViewById(R.id.buttonB_unhandled);

        batteryButton = (Button)findViewById(R.id.battery_button);
        dayDataButton = (Button)findViewById(R.id.buttonC);
        switchDataButton = (Button)findViewById(R.id.buttonF);
        eachHourButton = (Button)findViewById(R.id.each_hour_button);
        sleepDataButton = (Button)findViewById(R.id.six_days_button);
        qqRemindButton = (Button)findViewById(R.id.dance_qqremind);
        phoneRemindButton = (Button)findViewById(R.id.dance_phoneremind);

        heartRateDataButton = (Button)findViewById(R.id.buttonHR);
        hrWarningButton = (Button)findViewById(R.id.buttonWR);
        settingValueText = (TextView)findViewById(R.id.text_setting_value);
        settingButton = (Button)findViewById(R.id.buttonSetting);
        //设置qq提醒监听
        qqRemindButton.setOnClickListener(this);
        findDeviceButton.setOnClickListener(this);
        syncTimeButton.setOnClickListener(this);

        // onClick has no case for this button's id, so a click only clears the result text.
        unhandledButton.setOnClickListener(this);
        batteryButton.setOnClickListener(this);
        dayDataButton.setOnClickListener(this);
        switchDataButton.setOnClickListener(this);
        eachHourButton.setOnClickListener(this);
        sleepDataButton.setOnClickListener(this);
        phoneRemindButton.setOnClickListener(this);
        heartRateDataButton.setOnClickListener(this);
        hrWarningButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
    }

    //设置开关
    private void sendSwitchData(boolean enable,int switchID){
        // The returned text is parsed as base 2; Integer.parseInt with radix 2 throws
        // NumberFormatException on a non-binary string or on a value above Integer.MAX_VALUE.
        String dataStrng = BitStringUtil.bitString(0, switchID, enable);
        int i = Integer.parseInt(dataStrng, 2);
        BleReadDeviceMenuState.getInstance().sendUpdateSwitchData32(i);
    }

    private void showFirstByte(final byte[] data){
        // Posting to the UI thread lets this be called from any thread, including BLE callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String bytesToHexString = FormatUtils.bytesToHexString(data);
                // data[0] is a signed Java byte, so a raw value of 200 is shown as -56.
                resultText.setText(data[0]+"");

            }
        });
    }
    private  void showText(String data){
        final String data_tmp=data;
        // Same UI-thread hand-off as showFirstByte, for a full string.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultText.setText(data_tmp);
            }
        });
    }
    /**
     * 解析发来的睡眠数据格式
     * @param data 睡眠数据
     * @return 每两位一个数值拼成的字符串
     */
    public String decodeSleepBits (byte[] data)
    {
        // Bytes 0 to 2 are day, month and year, each read unsigned; byte 3 is skipped, and the
        // sleep codes start at byte 4.
        int day = (data[0]&0XFF);
        int month = (data[1]&0XFF);
        int year = (data[2]&0XFF);
        Calendar instance = Calendar.getInstance(TimeZone.getDefault());
        // The year is stored as an offset from 2000 and Calendar months are zero-based, so bytes
        // 15, 6, 24 give 2024-06-15.
        instance.set(year+2000,month-1,day);
        Date date = instance.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        String sd = simpleDateFormat.format(date);
        String dataString = "";
        // Bytes 4 to 39 (36 bytes) each give four 2-bit codes, lowest bits first, for 144 digits
        // from 0 to 3. For example 0xB4 (10110100) gives "0132". The data must hold at least 40
        // bytes or indexing throws.
        for (int i = 4; i < 40; i++) {
            byte b = (byte) (data[i] & 0XFF);
            for (int j = 0; j < 4; j++) {
                // Shifting a negative byte sign-extends, but the mask with 3 keeps only the two
                // wanted bits.
                byte power = (byte) ((b >> j*2)&3);
                dataString = dataString + String.valueOf(power&3);
            }
        }
        return dataString;
    }

    @Override
    public void onClick(View view) {
        // Cleared first so a reply from an earlier command is not mistaken for the result of this
        // click.
        resultText.setText("");
        switch (view.getId()){
            case R.id.call_synch:
                //时间同步,同步当前时间
                BleDataforSyn instance = BleDataforSyn.getSynInstance();
                // Time sync reports nothing on screen; the callback is set only so the helper has
                // one before syncCurrentTime runs.
                instance.setDataSendCallback(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                    }

                    @Override
                    public void sendFailed() {
                    }

                    @Override
                    public void sendFinished() {
                    }
                });
                instance.syncCurrentTime();
                break;
            case R.id.buttonE:
                // The label acts as the state: "查找设备" means idle, so the click sends 0 to start
                // the search and relabels the button; any other label sends 1 to cancel.
                if(findDeviceButton.getText().toString().equals("查找设备")){
                    findDeviceButton.setText("取消查找");
                    BleForFindDevice.getBleForFindDeviceInstance().setListener(new DataSendCallback() {
                        @Override
                        public void sendSuccess(byte []data) {
                            showFirstByte(data);
                        }

                        @Override
                        public void sendFailed() {

                        }

                        @Override
                        public void sendFinished() {

                        }
                    });
                    BleForFindDevice.getBleForFindDeviceInstance().findConnectedDevice((byte)0);
                }else{
                    findDeviceButton.setText("查找设备");
                    BleForFindDevice.getBleForFindDeviceInstance().findConnectedDevice((byte)1);
                }
                break;
            case R.id.battery_button:
                //获取设备电量
                BleDataForBattery.getInstance().setBatteryListener(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        showFirstByte(data);
                    }

                    @Override
                    public void sendFailed() {

                    }

                    @Override
                    public void sendFinished() {

                    }
                });
                BleDataForBattery.getInstance().getBatteryPx();
                break;
            case R.id.buttonC:
                //可以获取天携带数据的详细数据
                BleDataForDayData.getDayDataInstance(getApplicationContext()).setOnDayDataListener(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        System.out.println("hhp:"+FormatUtils.bytesToHexString(data));
                        // The day summary is seven 32-bit fields at offsets 4 to 28, in steps of
                        // four; byte2Int decodes each.
                        int allsteps = FormatUtils.byte2Int(data, 4);//总步数
                        int calories = FormatUtils.byte2Int(data, 8);//总卡路里
                        int distance = FormatUtils.byte2Int(data, 12);//总里程
                        int activity = FormatUtils.byte2Int(data, 16);//活动时间
                        int active_a = FormatUtils.byte2Int(data, 20);//活动消耗热量
                        int stillTime = FormatUtils.byte2Int(data, 24);//静坐时间
                        int still_a = FormatUtils.byte2Int(data, 28);//静坐卡路里
                        showText("总步数："+allsteps+",总卡路里："+calories+",总里程："+distance+",活动时间："+activity+",活动消耗热量："+active_a+",静坐时间："+stillTime+",静坐卡路里："+still_a);

                    }

                    @Override
                    public void sendFailed() {
                    }

                    @Override
                    public void sendFinished() {
                    }
                });
               BleDataForDayData.getDayDataInstance(getApplicationContext()).getDayData();
                break;
            case R.id.buttonF:
                // Sends switch id 0 as disabled through the bit-string path in sendSwitchData.
                sendSwitchData(false, 0);
                break;
            case R.id.each_hour_button:
                //可以获取每小时携带数据的详细数据
                BleDataForEachHourData.getEachHourDataInstance().setOnBleDataReceListener(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        // Reads four fields at offsets 4, 8, 12 and 16, plus offset 36; only the
                        // values at 4 and 36 reach the screen.
                        int firstHourSteps = FormatUtils.byte2Int(data, 4);//第一小时步数
                        int firstHourCalories = FormatUtils.byte2Int(data, 8);//第一小时卡路里
                        int firstHourDistance = FormatUtils.byte2Int(data, 12);//第一小时里程
                        int firstHourCenterSteps = FormatUtils.byte2Int(data, 16);//第一小时静坐消耗卡路里

                        int eightHourSteps = FormatUtils.byte2Int(data, 36);//第八小时步数
                        showText("第一小时步数："+firstHourSteps+"，第八小时步数："+eightHourSteps+"；");

                    }
                    @Override
                    public void sendFailed() {

                    }

                    @Override
                    public void sendFinished() {

                    }
                });
                BleDataForEachHourData.getEachHourDataInstance().getEachData();
                break;
            case R.id.six_days_button:
                BleDataForSleepData.getInstance(this).setOnSleepDataRecever(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        // The 144-digit code string from decodeSleepBits is rearranged and trimmed
                        // here before display.
                        String mStringBuffer = decodeSleepBits(data);
                        String start1 = "";
                        if(mStringBuffer.length()>1){
                            // The inner replaceAll drops the last 12 digits. The outer one uses
                            // that 132-digit prefix as a regex, which matches itself because it
                            // contains only digits, and deletes it, so start1 is the last 12
                            // digits.
                            start1 = mStringBuffer.replaceAll(mStringBuffer.replaceAll("\\d{12}$",""),"");
                        }
                        String end1 = "";
                        if(mStringBuffer.length()>0){
                            // end1 takes the first 60 digits; the decoded string is always 144
                            // long, so the substring is in range.
                            end1 = mStringBuffer.substring(0,60);
                        }
                        // The result is 72 digits: the last 12 codes, then the first 60.
                        mStringBuffer = start1 + end1;
                        // The class [0, 3] matches '0', ',', ' ' and '3'; on this digit string it
                        // strips leading 0s and 3s. For "0031220300" start is "1220300" and
                        // sTPosition is 2.
                        String start = mStringBuffer.replaceAll("^[0, 3]+","");
                        int sTPosition = mStringBuffer.length()-start.length();
                        // Same class at the end: "0031220300" gives end "003122", so eTPosition is
                        // 4.
                        String end = mStringBuffer.replaceAll("[0, 3]+$","");
                        int eTPosition = mStringBuffer.length()-end.length();
                        // Trims trailing 0s and 3s from the already front-trimmed string, so
                        // "1220300" becomes "122", the span shown.
                        mStringBuffer = start.replaceAll("[0, 3]+$","");
                        Log.i("zhang", "全部数据开始位置："+sTPosition);
                        Log.i("zhang", "全部数据结束位置："+eTPosition);
                        showText(mStringBuffer);
                    }

                    @Override
                    public void sendFailed() {

                    }

                    @Override
                    public void sendFinished() {

                    }
                });

                BleDataForSleepData.getInstance(this).getSleepingData();
                break;
            case R.id.dance_qqremind:
                // Opens the remind first, then buildMessage must run before the send, because it
                // fills messageBytes, which the send reads.
                BleForQQWeiChartFacebook.getInstance().openRemind((byte)10,(byte)1);
                String message="你哈";
                buildMessage(message,"测试");
                BleDataForQQAndOtherRemine.getIntance().sendMessageToDevice((byte) 0X02, messageBytes);
                break;
            case R.id.dance_phoneremind:
                // Same label-as-state toggle as the find button: "电话提醒" opens and starts a remind
                // with a fixed number and name; any other label closes it.
                if(phoneRemindButton.getText().toString().equals("电话提醒")){
                    phoneRemindButton.setText("取消电话提醒");
                    //打开短信电话提醒
                    BleForPhoneAndSmsRemind.getInstance().openPhoneRemine((byte)3,(byte)1);
                    //开始感应
                    BleForPhoneAndSmsRemind.getInstance().beginPhoneRemind("13800000000","张",(byte)1);
                }else {
                    phoneRemindButton.setText("电话提醒");
                    //关闭短信电话提醒
                    BleForPhoneAndSmsRemind.getInstance().closeTheRemind();
                }

                break;
            case R.id.buttonHR:
                BleDataForDayHeartReatData.getHRDataInstance(this).setOnHrDataRecever(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        StringBuffer buffer = new StringBuffer();
                        int index = 6;
                        try {
                            // Skips the first 6 and last 2 bytes. Data of 8 bytes or fewer prints
                            // an empty list. Bytes are read unsigned, so readings above 127 print
                            // as they are.
                            for (; index < data.length - 2; index++) {
                                buffer.append(data[index] & 0xff);
                                buffer.append(",");
                            }
                            System.out.println("心率数值Str:" + buffer.toString());
                            showText(buffer.toString());
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }

                    @Override
                    public void sendFailed() {

                    }

                    @Override
                    public void sendFinished() {

                    }
                });
                BleDataForDayHeartReatData.getHRDataInstance(this).requestHeartReatDataAll();
                break;
            case R.id.buttonWR:
                try{
                    // Both limits must parse as integers. A blank or non-numeric field throws, and
                    // the toast shows the exception message, so nothing is sent.
                    int hrH = Integer.parseInt(hrHighEdit.getText().toString().trim());
                    int hrL = Integer.parseInt(hrLowEdit.getText().toString().trim());
                    // The low limit goes first, then the high one; the reply later arrives in the
                    // callback registered in onCreate.
                    BleDataForHRWarning.getInstance().closeOrOpenWarning(hrL, hrH, (byte)0);
                }catch (Exception e){
                    ToastUtils.shortToast(ToolActivity.this,e.getMessage());
                }

                break;
            case R.id.buttonSetting:
                BleDataForSettingArgs instance1 = BleDataForSettingArgs.getInstance(getApplicationContext());
                instance1.setDataSendCallback(new DataSendCallback() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        String value = FormatUtils.bytesToHexString(data);

                        // Shows the reply's first byte as a signed value, like showFirstByte.
                        settingValueText.setText(data[0]+"");

                    }

                    @Override
                    public void sendFailed() {
                        Log.i("zhang", "sendFailed："+"");
                    }

                    @Override
                    public void sendFinished() {
                        Log.i("zhang", "sendFinished："+"");
                    }
                });
                // Sends the "metric" setting as true; the reply is handled by the callback set
                // just above.
                instance1.setArgs("metric",true);
                break;
        }
    }
    private void setMessageBytes(String phoneNumber){
        try {
            // The length check counts UTF-8 bytes. Past 32 bytes only the first 10 characters are
            // encoded. "你哈:测试" is 13 bytes (3+3+1+3+3), so it is kept whole.
            if (phoneNumber.getBytes("utf-8").length > 32) {
                messageBytes = phoneNumber.substring(0, 10).getBytes("utf-8");
            } else {
                messageBytes = phoneNumber.getBytes("utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    private void buildMessage(String name, String sms) {
        // The name and text are joined with a colon, so the test case sends "你哈:测试".
        String message =  name + ":" + sms;
        if (message!=null&&message.equals("")) {
            return;
        }
        setMessageBytes(message);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews and before the callback is registered, so a fast reply already
        // finds currentActivity non-null.
        currentActivity = this;
        setContentView(R.layout.tool_center_panel_toolactivity);
        initViews();
        // The warning reply carries the status flag in byte 1, the low limit in byte 2 and the
        // high limit in byte 3, each read unsigned.
        BleDataForHRWarning.getInstance().setDataSendCallback(new DataSendCallback() {
            @Override
            public void sendSuccess(byte[] data) {
                final int hrLow =  data[2]&0xFF;
                final int hrHigh = data[3]&0xFF;
                try {
                    final int flag = data[1]&0xFF;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The static views are nulled in onDestroy, so the update runs
                                // only while this screen is alive.
                                if(null != currentActivity && !currentActivity.isDestroyed()){
                                    hrLowEdit.setText(hrLow+"");
                                    hrHighEdit.setText(hrHigh+"");
                                    // Flag 0 is labelled as enabled; any other value is labelled
                                    // as disabled.
                                    if(flag == 0){
                                        hrWarningButton.setText("心率预警(已开启)");
                                    }else {
                                        hrWarningButton.setText("心率预警(已关闭)");
                                    }
                                }

                            }catch (Exception atn){
                                atn.printStackTrace();
                            }
                        }
                    });
                }catch (Exception atm){
                    atm.printStackTrace();
                }
            }

            @Override
            public void sendFailed() {
                Log.i("zhang", "sendFailed："+"");
            }

            @Override
            public void sendFinished() {
                Log.i("zhang", "sendFinished："+"");
            }
        });
        // Requested only after the callback is set, so the device's answer fills the threshold
        // fields and the button label.
        BleDataForHRWarning.getInstance().requestWarningData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the statics only if this instance is still current, so an older instance
        // destroyed late does not wipe a newer instance's references.
        if (currentActivity == this) {
            currentActivity = null;
            hrHighEdit = null;
            hrLowEdit = null;
            hrWarningButton = null;
        }
        super.onDestroy();
    }


}

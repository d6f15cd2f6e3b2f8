package com.midevia.ecdplatform.appandroid.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Logs every received SMS. Actions other than SMS_RECEIVED are only logged at debug level.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) { //信息已接收
            try {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // One SMS can arrive split into several PDUs. Each PDU is parsed and logged on
                    // its own line.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    for (Object pdu : pdus) {
                        byte[] pdubyte = (byte[]) pdu;
                        SmsMessage sms = SmsMessage.createFromPdu(pdubyte);
                        Date d = new Date(sms.getTimestampMillis()); //时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = sdf.format(d);
                        Log.i("接收", "address:" + sms.getOriginatingAddress() + "   body:" + sms.getDisplayMessageBody() + "  time:" + sms.getTimestampMillis());
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the extras or parsing a PDU is caught here, so
                // onReceive still returns normally.
                e.printStackTrace();
            }
        }else {
            Log.d("MyReceiver", intent.getAction());
        }
    }
}

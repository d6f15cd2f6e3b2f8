package com.midevia.ecdplatform.appandroid.util;

import java.io.UnsupportedEncodingException;

public class WkSdkHelper {

    private static byte[] getCanSendByte(String str)
    {
        byte[] buf = null;
        try
        {
            byte[] buf_temp = str.getBytes("utf-8");
            if(buf_temp.length > 32)
                buf = str.substring(0, 10).getBytes("utf-8");
            else
                buf = str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            buf = null;
        }
        return buf;
    }


    public static byte[] getContentFromWeiChartOther(String name,String content) {
        String temp = name + ":" + content;
        if (temp != null && temp.equals("")) return null;
        return WkSdkHelper.getCanSendByte(temp);
    }
}

package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.codec.binary.Base64;

public class SharedPrefsUtil {
    /**
     * These values are the names stored on disk. Changing one leaves data saved under the old name
     * unreachable.
     */
    public static final String Token = "token";
    public static final String UserId = "userId";
    public static final String User = "User";
    public static final String FirstYK = "FirstYK";
    public static final String LastLoginTime = "LastLoginTime";
    public static final String Connect = "Connect";
    public static final String Baby = "Baby";
    public static final String IsFirst = "IsFirst";
    public static final String IsPlayReport = "IsPlayReport";
    public static final String IsShowYqDialog = "IsShowYqDialog";
    public static final String RehabilitationExerciseSchemeBean = "RehabilitationExerciseSchemeBean";
    public static final String RoutineExerciseSchemeBean = "RoutineExerciseSchemeBean";
    public static final String RoutineExerciseSchemeBeanOneDay = "RoutineExerciseSchemeBeanOneDay";
    public static final String FirstYY = "FirstYY";
    public static final String Mobile = "mobile";
    public static final String NickName = "nickName";
    public static final String MobileImei = "mobileImei";
    public static final String BleDeviceAutoScanTime = "bleDeviceAutoScanTime";
    public static final String DelHrLastTime = "delHrLastTime";
    public static final String Day_Tip = "Day_Tip";
    public static final String Week_Tip = "Week_Tip";
    public static final String Sport_Tip = "Sport_Tip";
    public static final String Device_AllDayDataLastGetTime = "DeviceAllDayDataLastGetTime";
    public static final String Device_DtHrDataLastGetTime = "DeviceDtHrDataLastGetTime";
    public static final String Waring_SportMaxHr = "WaringSportMaxHr";
    public static final String Waring_SportMinHr = "WaringSportMinHr";
    public static final String Waring_StaticMaxHr = "WaringStaticMaxHr";
    public static final String Waring_StaticMinHr = "WaringStaticMinHr";
    public static final String Status = "status";
    public static final String HealthGoal = "healthGoal";
    public static final String FirstWD = "FirstWD";
    public static final String Agreement = "Agreement";

    private static final String TAG = "SharedPrefsUtil";
    /**
     * Every method dereferences sp, so it must be assigned before the first call.
     */
    public static SharedPreferences sp;
    private static final SharedPrefsUtil instance = new SharedPrefsUtil();

    /**
     * For callers that go through an instance (its methods are the static ones). Opens the
     * "ecd_info" file when nothing has opened it yet.
     */
    public static SharedPrefsUtil getInstance(Context context) {
        if (sp == null) {
            sp = context.getApplicationContext().getSharedPreferences("ecd_info", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * 存储String的SP
     *
     * @param key   SP对应的key
     * @param value SP存储的String值
     */
    public static void setString(String key, String value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background. No
        // result is reported.
        edit.apply();
    }

    /**
     * 存储Boolean的SP
     *
     * @param key   SP对应的key
     * @param value SP存储的Boolean值
     */
    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * 存储long值的SP
     *
     * @param key   SP对应的key
     * @param value SP存储的long值
     */
    public static void setLong(String key, long value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * 获取String的SP
     *
     * @param key SP对应的key
     * @return 默认为""
     */
    public static String getString(String key) {
        // A missing key reads as "".
        return sp.getString(key, "");
    }

    /**
     * 获取Boolean的SP
     *
     * @param key SP对应的key
     * @return 默认为true
     */
    public static boolean getBoolean(String key) {
        // A missing key reads as true. Use getBooleanFalse for flags that should default to false.
        return sp.getBoolean(key, true);
    }

    public static boolean getBooleanFalse(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * 存储int型SP
     *
     * @param key   SP对应的key
     * @param value SP存储的int型值
     */
    public static void setInt(String key, int value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * 读取int型SP
     *
     * @param key SP对应的key
     * @return 默认为-1
     */
    public static int getInt(String key) {
        // A missing key reads as -1, so -1 cannot be told apart from an absent value.
        return sp.getInt(key, -1);
    }

    /**
     * 读取对象的SP（对象需要实现Serializable接口）
     *
     * @param key SP对应的key
     * @return 返回SP对应的对象
     */
    public static Object readObject(String key) {
        // Any exception while decoding or deserializing, including a missing key, yields null.
        // Callers must check for null and cast the result.
        Object object = null;
        try {
            byte[] base64 = Base64.decodeBase64(sp.getString(key,"").getBytes());
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }


    /***
     * 存储对象的SP（对象需要实现Serializable接口）
     *
     * @param key
     * @param object
     *            要存储的实体类对象
     */
    public static void saveObject(String key, Object object) {
        // The object graph must be Serializable. Otherwise writeObject throws an IOException,
        // which is printed, and nothing is stored.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String newStr = new String(Base64.encodeBase64(baos.toByteArray()));
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(key, newStr);
            edit.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取带默认值的String的SP
     *
     * @param key          SP对应的key
     * @param defaultvalue 默认值
     * @return 对应的String值
     */
    public static String getString(String key, String defaultvalue) {
        return sp.getString(key, defaultvalue);
    }

    /**
     * 获取带默认值的boolean的SP
     *
     * @param key          SP对应的key
     * @param defaultvalue 默认值
     * @return 对应的boolean值
     */
    public static boolean getBoolean(String key, boolean defaultvalue) {
        return sp.getBoolean(key, defaultvalue);
    }

    /**
     * 获取带默认值的int的SP
     *
     * @param key          SP对应的key
     * @param defaultvalue 默认值
     * @return 对应的int值
     */
    public static int getInt(String key, int defaultvalue) {
        return sp.getInt(key, defaultvalue);
    }

    /**
     * 获取带默认值的long的SP
     *
     * @param key          SP对应的key
     * @param defaultvalue 默认值
     * @return 对应的long值
     */
    public static long getLong(String key, long defaultvalue) {
        return sp.getLong(key, defaultvalue);
    }

    /**
     * 清空sp数据
     */
    public static void clearAll() {
        // Removes every key in this file, including the login token and user data.
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * 删除指定的Sp
     *
     * @param key Sp的key值
     */
    public static void removeByKey(String key) {
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.apply();
    }

    private SharedPrefsUtil() {
    }
}

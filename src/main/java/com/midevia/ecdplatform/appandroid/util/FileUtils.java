/*
 * Static helpers for external storage: mount checks, root and cache paths, capacity in kilobytes
 * from StatFs, directory creation, and writing strings or streams to files. The writers share one
 * pattern: they create the target directory through createFile, return null if that fails, open
 * the file, write, and close in finally. The timestamped string writer prefixes the content with a
 * time and app version line, then delegates to the charset writer with an empty charset name.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 缓存大小
     */
    private static int bufferd = 1024;

    /**
     * Private constructor.
     */
    private FileUtils() {
    }

    /**
     * 获取SD卡路径
     */
    public static String getSdCardPath() {
        // Returns "" when external storage isn't mounted, so callers should check for that before
        // joining paths.
        boolean exist = isSdCardExist();
        String sdpath = "";
        if (exist) {
            sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sdpath;
    }

    /**
     * APK内部沙盒存储路径
     */
    public static String getApkSdCardPath(Context context) {
        boolean exist = isSdCardExist();
        String sdpath = "";
        if (exist) {
            // This is the app-specific cache directory on external storage, not the storage root.
            sdpath = context.getExternalCacheDir().getPath();
        }
        return sdpath;
    }

    /**
     * SD卡是否存在
     */
    public static boolean isSdCardExist() {
        // MEDIA_MOUNTED means mounted read-write, so a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 是否挂载上sdcard，是否有sdcard
     */
    public static boolean isSdcardAvailable() {
        // Gives the same result as isSdCardExist.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            return true;
        }
        return false;
    }

    /**
     * 获取SD卡总容量
     */
    public static long getSDAllSizeKB() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getBlockCount();

        // Total bytes are block count times block size, divided by 1024. For example, 1,000,000
        // blocks of 4096 bytes give 4,000,000 KB. Both factors are long, so the product does not
        // overflow int.
        return availableBlocks * blockSize / 1024;
    }

    /**
     * 获取SD卡的可用空间
     */
    public static long getSDAvalibleSizeKB() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        // Counts only blocks available to the app, not every free block.
        long avaliable = stat.getAvailableBlocks();

        return avaliable * blockSize / 1024;
    }

    /**
     * 文件是否存在
     */
    public static boolean isFileExist(String fileDir) {
        File file = new File(fileDir);
        return file.exists();
    }

    /**
     * 创建文件夹
     */
    public static boolean createFile(String fileDir) {

        // Any existing path, including a regular file, returns true without a check that it is a
        // directory.
        if (isFileExist(fileDir)) {
            return true;
        }
        File file = new File(fileDir);
        // mkdirs also creates missing parent directories.
        boolean blnFlag = file.mkdirs();
        if (!blnFlag) {
            return false;
        }
        return true;
    }

    /**
     * 将一个String数据加上当前时间和版本号后输出到SD卡中
     *
     * @param dirDir 输出到目录
     * @param fileName 文件名
     * @param content 数据
     * @param append true表示增加数据
     */
    public static File writeToSDCardFile(String dirDir, String fileName,
                                         String content, boolean append) {

        StringBuilder stringBuilder = new StringBuilder();

        // The written text is the time, a space and the app version, then CRLF, the content and
        // CRLF. The empty charset name makes the other overload use the platform default encoding.
        File myFile = writeToSDCardFile(dirDir, fileName,
                stringBuilder.append(
                        DateTimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"))
                        .append(" ").append(PhoneUtil.getAppVersion(EcdApplication.getInstance())).append("\r\n")
                        .append(content).append("\r\n").toString(), "", append);

        return myFile;
    }

    /**
     * 将一个String数据用charCode编码写入SD卡中的文件
     *
     * @param dirDir 输出到目录
     * @param fileName 文件名
     * @param content 数据
     * @param charNameCode 编码方式
     * @param append true表示追加
     */
    public static File writeToSDCardFile(String dirDir, String fileName,
                                         String content, String charNameCode, boolean append) {

        OutputStream fos = null;
        File myFile = null;
        try {
            // Returns null before any file is opened when the directory can't be created.
            if (createFile(dirDir) == false) {
                return null;
            }
            myFile = new File(dirDir + File.separator + fileName);
            fos = new FileOutputStream(myFile, append);

            // An empty name uses the default encoding. An unknown charset name throws
            // UnsupportedEncodingException, an IOException, which is caught below.
            if (charNameCode.equals("")) {
                fos.write(content.getBytes());
            } else {
                fos.write(content.getBytes(charNameCode));
            }
            fos.flush();
        } catch (IOException e) {
            // Errors are only logged and myFile is still returned, so a non-null result doesn't
            // prove the content was written.
            Log.e("FileUtil", "writeToSDCardFile:" + e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return myFile;
    }

    /**
     * 将一个inputStream里面的数据写入到SD卡中
     *
     * @param dirDir 目录
     * @param fileName 文件名
     * @param input 输入流
     */
    public static File writeToSDCardFromInput(String dirDir, String fileName,
                                              InputStream input) {

        OutputStream fos = null;
        File file = null;
        try {
            if (createFile(dirDir) == false) {
                return null;
            }

            file = new File(dirDir + File.separator + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            // Opened without append, so any existing content is replaced.
            fos = new FileOutputStream(file);

            byte[] byt = new byte[bufferd];
            int length = -1;

            // Copies in chunks of bufferd bytes until read returns -1. The input stream is not
            // closed here, so the caller still owns it.
            while ((length = input.read(byt)) != -1) {
                fos.write(byt, 0, length);
            }

            fos.flush();
        } catch (Exception e) {
            Log.e("FileUtil", "" + e.getMessage());
            e.printStackTrace();
            // Any failure yields null, unlike the string writer, which returns the File anyway.
            file = null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * 获取路径字符串的最后字符串
     */
    public static String getUrlLastString(String url) {
        // "a/b/c.png" gives "c.png" and a string with no slash comes back whole. split drops
        // trailing empty strings, so "a/b/" gives "b".
        String urls[] = url.split("/");
        url = urls[urls.length - 1];
        return url;
    }

    /**
     * 根据文件名或者文件路径返回文件后缀
     */
    public static String getFileSuffix(String fileName) {
        // The result keeps the dot: "x.tar.gz" gives ".gz". A name with no dot makes lastIndexOf
        // return -1, and substring(-1) throws StringIndexOutOfBoundsException.
        return fileName.substring(fileName.lastIndexOf("."));
    }



    /**
     * 把内容写入文件
     *
     * @param fileName 文件名
     * @param content 内容
     */
    public static void saveToSDCard(String fileName, String content)
            throws IOException {
        // fileName is resolved relative to the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), fileName);

        // If the path is a directory, creation is skipped and the FileOutputStream constructor
        // throws, and that exception reaches the caller.
        if (!file.isDirectory()) {
            file.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(content.getBytes());
        } finally {
            fos.close();
        }
    }

    /**
     * 创建文件夹
     *
     * @param path 文件夹路径
     */
    public static boolean CreatePath(String path) {
        File f = new File(path);
        if (!f.exists()) {
            // mkdir creates only the last level, so it returns false when the parent is missing.
            return f.mkdir();
        }
        return true;
    }

    /**
     * 检查并重新创建文件
     */
    public static boolean CheckAndReCreateFile(File file) {
        try {
            if (file.exists()) {
                // The delete result is ignored; if the old file survives, createNewFile returns
                // false.
                file.delete();
            }
            return file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

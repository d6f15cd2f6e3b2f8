package com.midevia.ecdplatform.appandroid.httpservice.net;

import android.os.Handler;
import android.os.Looper;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProgressRequestBody<T> extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 2048;


    public interface UploadCallbacks<T> {
        void onProgressUpdate(int percentage, T obj);

        void onError();

        void onFinish();
    }

    private T mObj;
    private File mFile;
    private UploadCallbacks mListener;

    public ProgressRequestBody(File file, T obj, UploadCallbacks<T> listener) {
        mFile = file;
        mListener = listener;
        mObj = obj;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is taken once before reading, and progress is measured against it. For
        // example, a 5000-byte file posts 40 and 81 percent after the first two chunks, then
        // onFinish after the third, when uploaded equals total. An empty file posts nothing.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                handler.post(new ProgressUpdater(uploaded, fileLength));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            //当上传失败后，通过 handler 将 onError 方法切换到主线程中执行
            handler.post(new ProgressUpdater(true));
            throw ex;
        } finally {
            in.close();
        }
    }

    /**
     * 上传进度更新
     */
    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        private boolean mError = false;

        ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        ProgressUpdater(boolean error) {
            mError = error;
        }

        @Override
        public void run() {
            if (mError == true) {
                mListener.onError();
            } else if (mUploaded < mTotal) {
                mListener.onProgressUpdate((int) ((100 * mUploaded) / mTotal), mObj);
            } else {
                //当全部上传成功后回调
                mListener.onFinish();
            }
        }
    }
}

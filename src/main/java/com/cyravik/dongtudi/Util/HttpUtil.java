/*
 * Wraps one OkHttp client in a static instance. httpPost, httpGet and httpUpLoadHeadImage only
 * build a body and hand it to request, which enqueues the call and passes every outcome to the
 * callback through the main-thread handler. init must run once before any request, since every
 * call uses the client and handler it creates. The callback must not be null, and its answer never
 * arrives inside the calling method, not even for a bad url.
 */
package com.cyravik.dongtudi.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求工具 (OkHttp). Every request is asynchronous, and both callback methods run on the main
 * thread, so callers may touch their views directly.
 */
public class HttpUtil {

    private static HttpUtil mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler mHandler;

    private HttpUtil() {
    }

    public static synchronized HttpUtil getInstance() {
        if (mInstance == null) {
            mInstance = new HttpUtil();
        }
        return mInstance;
    }

    //网络初始化
    public void init(Context context) {
        // The handler on the main looper is how both callback methods reach the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        // A connection must open within 15 s, with at most 30 s between reads or writes; a timeout
        // arrives as onFailure.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Form-encoded POST. A null value is left out of the form.
     */
    public void httpPost(String url, Map<String, String> params, ResultCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // Null or empty params still send a POST, with an empty form.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        request(url, builder.build(), callback);
    }

    /**
     * GET of a url that already carries its query. A bad url (for example "") goes to onError.
     */
    public void httpGet(String url, ResultCallback callback) {
        request(url, null, callback);
    }

    /**
     * Multipart upload: the file goes in the part "file" under fileName, with the params as
     * form fields.
     */
    public void httpUpLoadHeadImage(String url, File file, String fileName, Map<String, String> params, ResultCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        // The file is always sent as application/octet-stream, whatever kind of file it is.
        builder.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        request(url, builder.build(), callback);
    }

    private void request(String url, RequestBody body, final ResultCallback callback) {
        Request request;
        try {
            // OkHttp rejects a malformed or unsupported url here with IllegalArgumentException,
            // which becomes onError without any network call.
            Request.Builder builder = new Request.Builder().url(url);
            // With no body, the builder's default GET is left in place.
            if (body != null) {
                builder.post(body);
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            sendError(callback, "请求地址错误");
            return;
        }
        // enqueue runs the call on OkHttp's own threads, so nothing below may touch views
        // directly.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200 to 299 is closed unread and reported with its code; for
                // example, 404 gives 服务器错误：404.
                if (!response.isSuccessful()) {
                    response.close();
                    sendError(callback, "服务器错误：" + response.code());
                    return;
                }
                final String result;
                try {
                    // Reads the whole body as text before leaving the network thread; a read
                    // failure counts as a network error.
                    result = response.body().string();
                } catch (IOException e) {
                    sendError(callback, "网络连接失败，请检查网络");
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }

    private void sendError(final ResultCallback callback, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(msg);
            }
        });
    }

    /**
     * Request result, called on the main thread.
     */
    public interface ResultCallback {
        /**
         * Receives message text already written for the user.
         */
        void onError(String msg);

        void onSuccess(String result);
    }
}

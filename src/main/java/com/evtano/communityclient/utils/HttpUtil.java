/*
 * Sends each api.php call as one form POST whose "API" field carries the endpoint path ahead of
 * the RequestParams fields, then reads the reply body as ApiResponse with Gson. OkHttp runs the
 * call off the main thread, and both outcomes are posted back through a main-Looper Handler, so
 * HttpOperation callbacks may touch views. A parsed body goes to the ApiResponse overload of
 * onSuccesOperation, while a network error, a non-2xx status or a body Gson rejects goes to
 * onFailureOperation, each tagged with the path.
 */
package com.evtano.communityclient.utils;

import android.os.Handler;
import android.os.Looper;

import com.evtano.communityclient.model.Api;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import cn.finalteam.okhttpfinal.RequestParams;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts to the site's api.php: form field "API" holds the path, the other fields come from the
 * RequestParams. The reply is read as ApiResponse and handed back on the main thread, tagged with
 * the path.
 */
public class HttpUtil {
    static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public static void post(final String path, RequestParams params, final HttpOperation operation) {
        // "API" goes in first, and FormBody.Builder appends, so a param also named API becomes a
        // second field rather than replacing it.
        FormBody.Builder body = new FormBody.Builder().add("API", path);
        for (Map.Entry<String, String> part : params.getParts().entrySet()) {
            body.add(part.getKey(), part.getValue());
        }
        Request request = new Request.Builder()
                .url(Api.URL + "api.php")
                .tag(params.getTaskKey())
                .post(body.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call has no HTTP status, so the code is -1, and String.valueOf turns a
                // null message into "null".
                fail(path, operation, String.valueOf(e.getMessage()), -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ApiResponse apiResponse;
                try {
                    String text = response.body().string();
                    // The body is read before the status check, so an error reply's body is
                    // consumed too; the failure then carries the reason phrase and the status,
                    // e.g. 500.
                    if (!response.isSuccessful()) {
                        fail(path, operation, response.message(), response.code());
                        return;
                    }
                    apiResponse = gson.fromJson(text, ApiResponse.class);
                } catch (Exception e) {
                    // Here the code is the reply's own status, e.g. 200 when a 200 reply's body is
                    // not valid JSON.
                    fail(path, operation, String.valueOf(e.getMessage()), response.code());
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        operation.onSuccesOperation(path, apiResponse);
                    }
                });
            }
        });
    }

    private static void fail(final String path, final HttpOperation operation, final String msg, final int code) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                operation.onFailureOperation(path, msg, code);
            }
        });
    }
}

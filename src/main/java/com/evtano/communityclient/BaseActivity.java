package com.evtano.communityclient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.evtano.communityclient.model.PointResponse;
import com.evtano.communityclient.model.WechatRepo;
import com.evtano.communityclient.utils.ApiResponse;
import com.evtano.communityclient.utils.HttpOperation;
import com.evtano.communityclient.utils.MapResponse;
import com.evtano.communityclient.utils.Utils;

import cn.finalteam.okhttpfinal.HttpCycleContext;

/**
 * Base of the screens that lay themselves out in onCreate and call initView there: initData runs
 * once afterwards, when the views exist. Answers of HttpUtil.post arrive in the callbacks below.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpOperation, HttpCycleContext {
    private static boolean crashHandlerSet;
    private boolean dataInitialised;

    protected void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!dataInitialised) {
            dataInitialised = true;
            initData();
        }
    }

    /** Saves the report of an uncaught exception to a file before the default handling. */
    protected void onCrash() {
        if (crashHandlerSet) {
            return;
        }
        crashHandlerSet = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Utils.saveCrashInfo2File(e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public String getHttpTaskKey() {
        return getClass().getName() + "@" + hashCode();
    }

    @Override
    public void onSuccesOperation(String tag, MapResponse response) {
    }

    @Override
    public void onSuccesOperation(String tag, PointResponse response) {
    }

    @Override
    public void onSuccesOperation(String tag, WechatRepo repo) {
    }

    @Override
    public void onSuccesOperation(String tag, ApiResponse response) {
    }

    /** A request that got no answer shows why. */
    @Override
    public void onFailureOperation(String tag, String msg, int errorCode) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

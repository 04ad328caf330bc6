package com.evtano.communityclient.utils;

import com.evtano.communityclient.model.PointResponse;
import com.evtano.communityclient.model.WechatRepo;

/**
 * Callbacks of HttpUtil.post, called on the main thread with the request path as the tag.
 */
public interface HttpOperation {
    void onSuccesOperation(String tag, MapResponse response);

    void onSuccesOperation(String tag, PointResponse response);

    void onSuccesOperation(String tag, WechatRepo repo);

    void onSuccesOperation(String tag, ApiResponse response);

    void onFailureOperation(String tag, String msg, int errorCode);
}

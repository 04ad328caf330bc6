/*
 * Each call builds a JSON object of the address fields and sends its text as the single form field
 * "data" through HttpUtil.post. The delete flag captured by the anonymous HttpOperation picks
 * which pair of view callbacks the answer reaches: delete goes to the delete pair, create and
 * update go to the modify pair. Only the ApiResponse success form is acted on, and the other three
 * are ignored. The presenter is its own HttpCycleContext for the requests.
 */
package com.evtano.communityclient.presenter;

import com.evtano.communityclient.contract.ModifyAddressContract;
import com.evtano.communityclient.model.PointResponse;
import com.evtano.communityclient.model.WechatRepo;
import com.evtano.communityclient.utils.ApiResponse;
import com.evtano.communityclient.utils.HttpOperation;
import com.evtano.communityclient.utils.HttpUtil;
import com.evtano.communityclient.utils.MapResponse;

import org.json.JSONException;
import org.json.JSONObject;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.RequestParams;

/**
 * Sends an address to client/member/addr/create, update or delete and tells the view the server's
 * message: success when error is "0", failure otherwise or when the request fails.
 */
public class ModifyAddressPresenter implements ModifyAddressContract.ModifyAddressPresenter, HttpCycleContext {
    /**
     * Receives every answer; it is held for the presenter's whole life.
     */
    private final ModifyAddressContract.ModifyAddressView mView;

    public ModifyAddressPresenter(ModifyAddressContract.ModifyAddressView view) {
        mView = view;
    }

    @Override
    public void deleteAddress(String addr_id) {
        JSONObject data = new JSONObject();
        put(data, "addr_id", addr_id);
        post("client/member/addr/delete", data, true);
    }

    @Override
    public void createAddress(String lat, String lng, String isDefault, String contact, String mobile,
                              String address, String houseNumber, String type) {
        post("client/member/addr/create", address(lat, lng, isDefault, contact, mobile, address, houseNumber, type), false);
    }

    @Override
    public void modifyAddress(String addr_id, String lat, String lng, String isDefault, String contact,
                              String mobile, String address, String houseNumber, String type) {
        JSONObject data = address(lat, lng, isDefault, contact, mobile, address, houseNumber, type);
        // addr_id is added after the address fields, so an update carries them all plus the id,
        // for example "addr_id":"12".
        put(data, "addr_id", addr_id);
        post("client/member/addr/update", data, false);
    }

    @Override
    public String getHttpTaskKey() {
        // Class name plus decimal identity-style hash, for example
        // "…ModifyAddressPresenter@12345", so each presenter keys its own requests.
        return getClass().getName() + "@" + hashCode();
    }

    private static JSONObject address(String lat, String lng, String isDefault, String contact, String mobile,
                                      String address, String houseNumber, String type) {
        JSONObject data = new JSONObject();
        // Every value is sent as a string; org.json removes a key put with a null value, so null
        // fields are left out of the payload.
        put(data, "lat", lat);
        put(data, "lng", lng);
        put(data, "is_default", isDefault);
        put(data, "contact", contact);
        put(data, "mobile", mobile);
        put(data, "address", address);
        put(data, "house_number", houseNumber);
        put(data, "type", type);
        return data;
    }

    /**
     * A JSONException is only printed; the key is then missing and the request is still sent.
     */
    private static void put(JSONObject data, String key, String value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void post(String path, JSONObject data, final boolean delete) {
        // Binds the request to this presenter's HTTP task key.
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("data", data.toString());
        HttpUtil.post(path, params, new HttpOperation() {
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
                // "0".equals also treats a null error as failure; an error of "1" sends the
                // server's message to the failure callback.
                if ("0".equals(response.error)) {
                    if (delete) mView.deleteAddressSuccess(response.message);
                    else mView.modifyAddressSuccess(response.message);
                } else {
                    // Refusals reuse the failure path with code 0, so the view gets the same
                    // callback as for a failed request.
                    onFailureOperation(tag, response.message, 0);
                }
            }

            @Override
            public void onFailureOperation(String tag, String msg, int errorCode) {
                if (delete) mView.deleteAddressFailure(msg);
                else mView.modifyAddressFailure(msg);
            }
        });
    }
}

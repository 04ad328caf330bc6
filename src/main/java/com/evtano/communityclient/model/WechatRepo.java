package com.evtano.communityclient.model;

/**
 * Response type of an HttpOperation callback; no caller reads its fields.
 */
public class WechatRepo {
}

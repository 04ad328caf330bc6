/*
 * A plain holder whose public fields mirror a response's error, message and data entries.
 */
package com.evtano.communityclient.utils;

import com.evtano.communityclient.model.MapDataInfos;

public class MapResponse {
    public String error;
    public String message;
    public MapDataInfos data;
}

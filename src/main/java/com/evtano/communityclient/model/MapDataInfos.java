/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evtano.communityclient.model;

public class MapDataInfos {
}

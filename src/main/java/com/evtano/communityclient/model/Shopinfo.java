package com.evtano.communityclient.model;

import java.util.List;

/**
 * Ids of the shops that have a stored cart.
 */
public class Shopinfo {
    public List<String> waimai_shopid;
}

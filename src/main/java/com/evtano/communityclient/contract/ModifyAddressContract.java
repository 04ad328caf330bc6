/*
 * Each presenter request answers through a pair of view callbacks carrying a message:
 * deleteAddress through the delete pair, while createAddress and modifyAddress both answer through
 * the modify pair.
 */
package com.evtano.communityclient.contract;

/**
 * The address screen and the presenter that sends its changes to the server.
 */
public interface ModifyAddressContract {

    interface ModifyAddressView {
        void modifyAddressSuccess(String msg);

        void modifyAddressFailure(String msg);

        void deleteAddressSuccess(String msg);

        void deleteAddressFailure(String msg);
    }

    interface ModifyAddressPresenter {
        void deleteAddress(String addr_id);

        void createAddress(String lat, String lng, String isDefault, String contact, String mobile,
                           String address, String houseNumber, String type);

        /**
         * Same fields as createAddress, plus the id of the address to change.
         */
        void modifyAddress(String addr_id, String lat, String lng, String isDefault, String contact,
                           String mobile, String address, String houseNumber, String type);
    }
}

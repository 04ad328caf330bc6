/*
 * Form for creating, editing or deleting an address entry, prefilled from intent extras. The
 * location comes from one of two pickers, chosen by App.CURRENT_MAP, and the address type comes
 * from four radio buttons. Save and delete go through the presenter, which calls back into the
 * four success and failure methods: success returns RESULT_OK and closes the screen, and failure
 * shows the message. The fields shared between calls are mCheckType, written by onCheckedChanged,
 * and mLat and mLng, written by onActivityResult. onClick reads all three when Save is pressed.
 */
package com.evtano.communityclient.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.evtano.communityclient.App;
import com.evtano.communityclient.R;
import com.evtano.communityclient.activity.AddressMapActivity;
import com.evtano.communityclient.contract.ModifyAddressContract;
import com.evtano.communityclient.presenter.ModifyAddressPresenter;

public class ModifyAddressActivity extends BaseActivity implements ModifyAddressContract.ModifyAddressView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_hose_number)
    EditText etHoseNumber;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_school)
    RadioButton rbSchool;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.tv_map_icon)
    TextView tvMapIcon;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    @BindView(R.id.rl_map_icon)
    RelativeLayout mRlMapIcon;
    @BindView(R.id.rg_address)
    RadioGroup rgAddress;
    /**
     * Decides whether Save creates or modifies; it defaults to false, so an intent without the
     * flag edits the address named by mAddr_id.
     */
    private boolean isCreated;


    private ModifyAddressContract.ModifyAddressPresenter iModifyAddressPresenter;
    private String mTitle;
    private String mAddr_id;
    private String mContact;
    private String mPhone;
    private String mAddress;
    private String mHoseNumber;
    private String mType;
    /**
     * Type code "1" to "4", written only by onCheckedChanged. It stays null until some button
     * becomes checked, and Save does nothing while it is null.
     */
    private String mCheckType;
    /**
     * Filled from the map screen's result; until one arrives they stay 0.0, and Save sends them as
     * the string "0.0".
     */
    private double mLat;
    private double mLng;
    /**
     * Sent to the presenter as a string at Save, for example "0".
     */
    private int isDefault = 0;

    private static final int SELECT_ADDRESS_REQUEST = 17185;
    private static final int PLACE_PICKER_REQUEST = 801;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify);
        ButterKnife.bind(this);
        // Without extras the form stays empty and no type button is checked, so the user must pick
        // a type before Save works.
        if (getIntent().getExtras() != null) {
            mTitle = getIntent().getStringExtra("title");
            mAddr_id = getIntent().getStringExtra("addr_id");
            mContact = getIntent().getStringExtra("contact");
            mPhone = getIntent().getStringExtra("mobile");
            mAddress = getIntent().getStringExtra("address");
            mHoseNumber = getIntent().getStringExtra("hose_number");
            mType = getIntent().getStringExtra("type");
            isCreated = getIntent().getBooleanExtra("isCreated", false);

            tvTitle.setText(mTitle);
            etContacts.setText(mContact);
            etPhone.setText(mPhone);
            etAddress.setText(mAddress);
            etHoseNumber.setText(mHoseNumber);

            // A missing or empty type falls back to "1", which preselects the company button.
            if (TextUtils.isEmpty(mType)) {
                mType = "1";
            }
            switch (mType) {
                case "1":
                    // ButterKnife.bind above has already attached the check listener, so
                    // setChecked runs onCheckedChanged and sets mCheckType. Binding must therefore
                    // stay before this switch, or an edited address could not be saved without
                    // first touching a button.
                    rbCompany.setChecked(true);
                    rbCompany.setTextColor(Color.parseColor("#0085FF"));
                    break;
                case "2":
                    rbHome.setChecked(true);
                    rbHome.setTextColor(Color.parseColor("#F96720"));
                    break;
                case "3":
                    rbSchool.setChecked(true);
                    rbSchool.setTextColor(Color.parseColor("#20AD20"));
                    break;
                case "4":
                    rbOther.setChecked(true);
                    rbOther.setTextColor(Color.parseColor("#666666"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initData() {
        iModifyAddressPresenter = new ModifyAddressPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.rl_map_icon, R.id.tv_delete_address, R.id.tv_save_address})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_map_icon:
                // Any value of App.CURRENT_MAP other than these two makes the map button do
                // nothing.
                if ("gaodeMap".equals(App.CURRENT_MAP)) {
                    String string = etAddress.getText().toString().trim();
                    intent.setClass(ModifyAddressActivity.this, AddressMapActivity.class);
                    // The current address text is handed to the map screen, and the flags "table"
                    // and "mod" go with it.
                    intent.putExtra("result", string);
                    intent.putExtra("table", "table");
                    intent.putExtra("type", "mod");
                    startActivityForResult(intent, SELECT_ADDRESS_REQUEST);
                } else if ("googleMap".equals(App.CURRENT_MAP)) {
                    try {
                        // The place picker throws when Google Play services is missing or needs
                        // repair; that case is caught and reported with a toast.
                        startActivityForResult(new PlacePicker.IntentBuilder().build(this), PLACE_PICKER_REQUEST);
                    } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                        Toast.makeText(this, "GooglePlayService is not availability!", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.tv_delete_address:
                // Delete runs only for an address that has an id, so a new, unsaved entry ignores
                // the button.
                if (!TextUtils.isEmpty(mAddr_id)) {
                    iModifyAddressPresenter.deleteAddress(mAddr_id);
                }
                break;
            case R.id.tv_save_address:

                String contacts = etContacts.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                String hoseNumber = etHoseNumber.getText().toString().trim();

                // Both branches need a chosen type; with mCheckType still null, Save returns
                // silently.
                if (isCreated) {
                    if (mCheckType != null) {
                        // Coordinates and flags are joined with "" to make strings; for example,
                        // mLat 31.5 becomes "31.5".
                        iModifyAddressPresenter.createAddress(mLat + "", mLng + "", isDefault + "", contacts, phone, address, hoseNumber, mCheckType);
                    }
                } else {
                    if (mCheckType != null) {
                        // Same fields as creation, plus mAddr_id, which identifies the record to
                        // update.
                        iModifyAddressPresenter.modifyAddress(mAddr_id, mLat + "", mLng + "", isDefault + "", contacts, phone, address, hoseNumber, mCheckType);
                    }
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.rb_company, R.id.rb_home, R.id.rb_other, R.id.rb_school})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked button records its type code and takes its own colour. An unchecked button
        // returns to grey #666666, so only the selected label is coloured.
        switch (buttonView.getId()) {
            case R.id.rb_company:
                if (isChecked) {
                    mCheckType = "1";
                    rbCompany.setTextColor(Color.parseColor("#0085FF"));
                    Log.e("aaa", "1");
                } else {
                    rbCompany.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.rb_home:
                if (isChecked) {
                    mCheckType = "2";
                    rbHome.setTextColor(Color.parseColor("#F96720"));
                    Log.e("aaa", "2");
                } else {
                    rbHome.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.rb_school:
                if (isChecked) {
                    mCheckType = "3";
                    rbSchool.setTextColor(Color.parseColor("#20AD20"));
                    Log.e("aaa", "3");

                } else {
                    rbSchool.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.rb_other:
                if (isChecked) {
                    mCheckType = "4";
                    rbOther.setTextColor(Color.parseColor("#666666"));
                    Log.e("aaa", "4");

                } else {
                    rbOther.setTextColor(Color.parseColor("#666666"));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the map screen is handled; RESULT_OK, which is -1, does not
        // match this check.
        if (requestCode == SELECT_ADDRESS_REQUEST && resultCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {

                String snippets = bundle.getString("Snippet");
                String title = bundle.getString("Title");
                mLat = bundle.getDouble("lat");
                mLng = bundle.getDouble("lng");
                // The picked place's snippet fills the address field and its title fills the
                // house-number field; the user can still edit the house number.
                etAddress.setText(snippets);
                etHoseNumber.setText(title);
            }
        }
    }

    @Override
    public void modifyAddressSuccess(String msg) {
        // Tells the starting activity that the list changed, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyAddressFailure(String msg) {
        // On failure the screen stays open with the user's input, and the presenter's message is
        // shown.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteAddressSuccess(String msg) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteAddressFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

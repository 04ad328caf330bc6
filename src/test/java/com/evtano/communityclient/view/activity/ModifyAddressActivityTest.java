/*
 * Tests ModifyAddressActivity against the in-process BackendServer. The form is filled from intent
 * extras, and the checked type radio sets the colours. Save and delete go to the server and are
 * checked in its addresses map. The map icon opens AddressMapActivity or, for googleMap, shows a
 * toast. Taps go through click(), which idles the main looper so the next bound click is accepted.
 */
package com.evtano.communityclient.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtano.communityclient.App;
import com.evtano.communityclient.R;
import com.evtano.communityclient.activity.AddressMapActivity;
import com.evtano.communityclient.utils.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ModifyAddressActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // The same shared server for every test; addresses made by one test stay in its map.
        server = Backend.start();
    }

    private static ModifyAddressActivity open(Intent extras) {
        return Robolectric.buildActivity(ModifyAddressActivity.class, extras).setup().get();
    }

    /**
     * The extra is named "hose_number", while the server stores the field as "house_number", as
     * the modify step checks.
     */
    private static Intent address(String addrId, String contact, String type) {
        return new Intent().putExtra("title", "编辑地址").putExtra("addr_id", addrId).putExtra("contact", contact)
                .putExtra("mobile", "13800000000").putExtra("address", "人民路1号").putExtra("hose_number", "3楼")
                .putExtra("type", type);
    }

    /** Clicks a ButterKnife-bound view; its debouncer is enabled again by a main-looper task. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int color(Activity a, int id) {
        // Radio colours come from the checked state, so this reads the current text colour.
        return ((RadioButton) a.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void extrasFillTheFormAndTypesTakeTheirColours() {
        ModifyAddressActivity a = open(address("1", "张三", "2"));
        assertEquals("张三", ((TextView) a.findViewById(R.id.et_contacts)).getText().toString());
        assertEquals("3楼", ((TextView) a.findViewById(R.id.et_hose_number)).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.rb_home)).isChecked());
        // Type "2" checks home, shown in #F96720; checking school turns school to #20AD20 and sets
        // home back to #666666.
        assertEquals(Color.parseColor("#F96720"), color(a, R.id.rb_home));

        ((RadioButton) a.findViewById(R.id.rb_school)).setChecked(true);
        assertEquals(Color.parseColor("#20AD20"), color(a, R.id.rb_school));
        assertEquals(Color.parseColor("#666666"), color(a, R.id.rb_home));

        // A missing type checks "company".
        ModifyAddressActivity b = open(address("1", "张三", null));
        assertTrue(((RadioButton) b.findViewById(R.id.rb_company)).isChecked());
        assertEquals(Color.parseColor("#0085FF"), color(b, R.id.rb_company));
    }

    @Test
    public void createModifyAndDeleteAgainstTheBackend() throws Exception {
        // A null addr_id with isCreated true makes save create an address; a page saved
        // successfully sets RESULT_OK and finishes.
        ModifyAddressActivity create = open(address(null, "李四", "3").putExtra("isCreated", true));
        click(create, R.id.tv_save_address);
        Backend.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
        // The server chooses the new id, so the test finds it by scanning for the contact it sent.
        String id = null;
        for (JsonObject kept : server.addresses.values()) {
            if ("李四".equals(kept.get("contact").getAsString())) id = kept.get("addr_id").getAsString();
        }
        assertEquals("3", server.addresses.get(id).get("type").getAsString());

        ModifyAddressActivity modify = open(address(id, "李四", "1"));
        ((TextView) modify.findViewById(R.id.et_hose_number)).setText("5楼");
        click(modify, R.id.tv_save_address);
        Backend.settle();
        assertTrue(modify.isFinishing());
        assertEquals("5楼", server.addresses.get(id).get("house_number").getAsString());

        ModifyAddressActivity delete = open(address(id, "李四", "1"));
        click(delete, R.id.tv_delete_address);
        Backend.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(delete).getResultCode());
        assertFalse(server.addresses.containsKey(id));
    }

    @Test
    public void refusedChangesToastTheServersMessage() throws Exception {
        // An empty contact reaches the server, and its message is shown as a toast while the page
        // stays open.
        ModifyAddressActivity empty = open(address(null, "", "1").putExtra("isCreated", true));
        click(empty, R.id.tv_save_address);
        Backend.settle();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // Deleting an id the server does not hold also toasts the server's message and does not
        // finish.
        ModifyAddressActivity unknown = open(address("no-such-id", "王五", "1"));
        click(unknown, R.id.tv_delete_address);
        Backend.settle();
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void mapPickFillsTheAddressAndGooglePlacesIsUnavailable() {
        // gaodeMap makes the map icon start AddressMapActivity for a result, passing the current
        // address as "result".
        App.CURRENT_MAP = "gaodeMap";
        ModifyAddressActivity a = open(address("1", "张三", "1"));
        click(a, R.id.rl_map_icon);
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddressMapActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals("人民路1号", map.intent.getStringExtra("result"));

        // The picker lists the map service's places and returns the one tapped.
        AddressMapActivity picker = Robolectric.buildActivity(AddressMapActivity.class, map.intent).setup().get();
        // Idles so the place list is filled before item 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView list = picker.findViewById(R.id.lv_places);
        shadowOf(list).performItemClick(0);
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(AddressMapActivity.RESULT_PICKED, shadowOf(picker).getResultCode());
        // Feeds the picker's result back to the form: "Snippet" fills the address field and
        // "Title" fills the house number.
        shadowOf(a).receiveResult(map.intent, AddressMapActivity.RESULT_PICKED, picked);
        assertEquals(picked.getStringExtra("Snippet"), ((TextView) a.findViewById(R.id.et_address)).getText().toString());
        assertEquals(picked.getStringExtra("Title"), ((TextView) a.findViewById(R.id.et_hose_number)).getText().toString());

        // With googleMap selected, the icon only shows a toast.
        App.CURRENT_MAP = "googleMap";
        click(a, R.id.rl_map_icon);
        assertEquals("GooglePlayService is not availability!", ShadowToast.getTextOfLatestToast());
    }
}

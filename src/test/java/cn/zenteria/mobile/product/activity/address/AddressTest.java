/*
 * Tests the address screens end to end against the replacement server, and each test starts from a
 * newly registered member with no addresses. Addresses are either added directly through
 * DlvAddressBuss with addOnServer, or entered through the screens. opened and editRow click a view
 * and build the next activity from the intent it started. confirmPopup and touchOutside close the
 * area and street wheel popups with or without confirming, and saved reads the stored district and
 * street back from the server. The list screen is kept as an ActivityController, so pause and
 * resume make it reload after each child screen finishes.
 */
package cn.zenteria.mobile.product.activity.address;

import static cn.zenteria.mobile.product.TestSupport.answer;
import static cn.zenteria.mobile.product.TestSupport.click;
import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.zenteria.customview.wheel.WheelView;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.bussiness.manageadress.DlvAddressBuss;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The member's delivery addresses: list, add (wheels, contact picker), edit, delete, pick for an order. */
@RunWith(AppTestRunner.class)
public class AddressTest {

    @Test
    public void addsAnAddressFromTheWheelsAndAPhoneContact() {
        // A new member, so the list starts empty.
        TestSupport.newMember();
        // The fake contacts provider must be registered before ContactActivity queries it.
        fillContacts();
        // Opened with the memberActivity marker under the extra key spelled acitivityname.
        // picksAnAddressForAnOrder opens the list with an addressId instead.
        ActivityController<AddressListActivity> c = addressList(new Intent().putExtra("acitivityname", "memberActivity"));
        ListView list = c.get().findViewById(R.id.address_listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, opened(c.get(), R.id.the_new_address))
                .setup().get();
        // Each saveExpecting clicks save with a field still missing and checks which message
        // appears. Across this test the screen asks, in order, for the name, the area, the detail
        // address, the street and the zip code.
        saveExpecting(add, R.string.str_please_input_name);

        Intent pick = opened(add, R.id.layout_contact_icon);
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, pick).setup().get();
        ListView people = contacts.findViewById(R.id.contact_list);
        waitFor(() -> people.getAdapter() != null);
        // Three rows, so the contact with no number is listed too.
        assertEquals(3, people.getAdapter().getCount());
        // Clicking position 1 yields 王小明 with 13900002222, as the asserts below show, and the
        // contact screen finishes at once.
        people.performItemClick(null, 1, 1);
        assertTrue(contacts.isFinishing());
        // The contact screen's result intent is handed to the add screen by hand, together with
        // the intent that opened the picker as the request.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        assertEquals("王小明", text(add, R.id.shipping_people_et));
        assertEquals("13900002222", text(add, R.id.contact_number_et));

        saveExpecting(add, R.string.str_please_choose_address);
        click(add.findViewById(R.id.layout_choose_street));
        // Choosing a street before an area only shows a toast.
        assertEquals("请先选择所在地区", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.layout_choose_address));
        // Confirming the wheels as first shown gives 上海市 上海市 徐汇区.
        confirmPopup();
        assertEquals("上海市 上海市 徐汇区", text(add, R.id.in_the_area));
        saveExpecting(add, R.string.str_please_input_address);
        ((EditText) add.findViewById(R.id.detail_address_et)).setText("漕溪北路1号");
        click(add.findViewById(R.id.save_and_use));
        // With the detail address filled, the next missing field reported is the street.
        assertEquals("请选则所在街道", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.layout_choose_street));
        confirmPopup();
        assertEquals("湖南路街道", text(add, R.id.in_the_street));
        saveExpecting(add, R.string.str_please_input_zip_code);
        ((EditText) add.findViewById(R.id.zip_code_et)).setText("200030");
        click(add.findViewById(R.id.save_and_use));
        // With every field filled, the save goes through and the add screen finishes.
        waitFor(add::isFinishing);
        assertEquals(add.getString(R.string.str_address_add_success), ShadowToast.getTextOfLatestToast());

        c.pause().resume();
        // After pause and resume the list loads again, and the new address must be its only row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王小明", text(row, R.id.name_tv));
        assertEquals("13900002222", text(row, R.id.phone_number_tv));
        // The address line is the str_space text followed by the area, the street and the detail,
        // separated by spaces.
        assertEquals(add.getString(R.string.str_space) + "上海市 上海市 徐汇区 湖南路街道 漕溪北路1号", text(row, R.id.adress_tv));
        // The member's only address shows as the default, although its switch was never touched.
        assertEquals(View.VISIBLE, row.findViewById(R.id.default_tv).getVisibility());
    }

    @Test
    public void editsOneAsTheDefaultAndDeletesTheOther() {
        MemberEntity m = TestSupport.newMember();
        // Neither address asks to be the default; the first still shows the default mark and the
        // second does not.
        addOnServer(m, "甲");
        addOnServer(m, "乙");
        ActivityController<AddressListActivity> c = addressList(new Intent().putExtra("acitivityname", "memberActivity"));
        ListView list = c.get().findViewById(R.id.address_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.default_tv).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.default_tv).getVisibility());

        // Row 1 holds 乙, the second address added.
        EditAddressActivity edit = editRow(list, 1);
        assertEquals("上海市 上海市 徐汇区", text(edit, R.id.in_the_area));
        // The edit screen is filled from the stored address: the area from addOnServer's codes and
        // the contact number from its second phone argument.
        assertEquals("13900009999", text(edit, R.id.contact_number_et));
        ((EditText) edit.findViewById(R.id.detail_address_et)).setText("");
        // Clearing the detail address makes save refuse with the same message as on the add
        // screen.
        saveExpecting(edit, R.string.str_please_input_address);
        ((EditText) edit.findViewById(R.id.detail_address_et)).setText("天平路2号");
        // Turning the default switch on moves the default mark from row 0 to this row, as the
        // reloaded list shows.
        click(edit.findViewById(R.id.default_address_switch));
        click(edit.findViewById(R.id.save_and_use));
        waitFor(edit::isFinishing);
        assertEquals(edit.getString(R.string.str_address_edit_success), ShadowToast.getTextOfLatestToast());

        c.pause().resume();
        // Waiting for the edited text proves the reload has happened before the default marks are
        // checked.
        waitFor(() -> text(row(list, 1), R.id.adress_tv).endsWith("天平路2号"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.default_tv).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.default_tv).getVisibility());

        EditAddressActivity other = editRow(list, 0);
        // On the edit screen the title bar's right view asks to delete; the negative button of the
        // dialog goes ahead with the deletion.
        click(other.findViewById(R.id.titlebar_right_tv));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(other::isFinishing);
        assertEquals(other.getString(R.string.str_address_delete_success), ShadowToast.getTextOfLatestToast());
        c.pause().resume();
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The remaining row is 乙, so the deleted address was 甲 at position 0.
        assertEquals("乙", text(row(list, 0), R.id.name_tv));
    }

    @Test
    public void aNewAddressIsDefaultOnlyBySwitchAndKeepsNoStreetOfAnEarlierArea() {
        MemberEntity m = TestSupport.newMember();
        addOnServer(m, "甲");
        ActivityController<AddressListActivity> c = addressList(new Intent().putExtra("acitivityname", "memberActivity"));
        ListView list = c.get().findViewById(R.id.address_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // An edit screen is opened and closed again without saving before the add screen is built.
        editRow(list, 0).finish();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, opened(c.get(), R.id.the_new_address))
                .setup().get();
        ((EditText) add.findViewById(R.id.shipping_people_et)).setText("乙");
        ((EditText) add.findViewById(R.id.contact_number_et)).setText("13900008888");
        ((EditText) add.findViewById(R.id.detail_address_et)).setText("中山东一路1号");
        ((EditText) add.findViewById(R.id.zip_code_et)).setText("200002");
        click(add.findViewById(R.id.layout_choose_address));
        confirmPopup();
        click(add.findViewById(R.id.layout_choose_street));
        confirmPopup();
        // A street of 徐汇区 is confirmed first; the area is then changed below.
        assertEquals("湖南路街道", text(add, R.id.in_the_street));
        click(add.findViewById(R.id.layout_choose_address));
        ((WheelView) popup().findViewById(R.id.address_area)).setSelection(0);
        confirmPopup();
        assertEquals("上海市 上海市 黄浦区", text(add, R.id.in_the_area));
        click(add.findViewById(R.id.save_and_use));
        waitFor(add::isFinishing);

        c.pause().resume();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("乙", text(row(list, 1), R.id.name_tv));
        // The default switch was never touched, so this second address is not the default.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.default_tv).getVisibility());
        // The street chosen under the earlier area must not be kept: no street name containing 街道
        // appears in the address line.
        assertFalse(text(row(list, 1), R.id.adress_tv), text(row(list, 1), R.id.adress_tv).contains("街道"));
    }

    @Test
    public void popupsClosedWithoutConfirmLeaveTheAddScreensAreaAndStreet() {
        MemberEntity m = TestSupport.newMember();
        // Built directly, without the list, because only the state on the server is checked at the
        // end.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.shipping_people_et)).setText("乙");
        ((EditText) add.findViewById(R.id.contact_number_et)).setText("13900008888");
        ((EditText) add.findViewById(R.id.detail_address_et)).setText("漕溪北路1号");
        ((EditText) add.findViewById(R.id.zip_code_et)).setText("200030");
        click(add.findViewById(R.id.layout_choose_address));
        confirmPopup();
        click(add.findViewById(R.id.layout_choose_street));
        ((WheelView) popup().findViewById(R.id.address_street)).setSelection(0);
        confirmPopup();
        click(add.findViewById(R.id.layout_choose_street));
        // The street popup is reopened and closed without confirming.
        touchOutside();
        click(add.findViewById(R.id.layout_choose_address));
        ((WheelView) popup().findViewById(R.id.address_area)).setSelection(0);
        touchOutside();
        assertEquals("上海市 上海市 徐汇区", text(add, R.id.in_the_area));
        assertEquals("天平路街道", text(add, R.id.in_the_street));
        click(add.findViewById(R.id.save_and_use));
        waitFor(add::isFinishing);
        // Read back from the server, the stored district and street codes and names match what the
        // screen showed, not the unconfirmed wheel positions.
        assertEquals("310104 徐汇区 310104003 天平路街道", saved(m, "乙"));
    }

    @Test
    public void popupsClosedWithoutConfirmLeaveTheEditScreensAreaAndStreet() {
        MemberEntity m = TestSupport.newMember();
        addOnServer(m, "甲");
        ActivityController<AddressListActivity> c = addressList(new Intent().putExtra("acitivityname", "memberActivity"));
        ListView list = c.get().findViewById(R.id.address_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        EditAddressActivity edit = editRow(list, 0);
        click(edit.findViewById(R.id.layout_choose_address));
        ((WheelView) popup().findViewById(R.id.address_area)).setSelection(0);
        touchOutside();
        click(edit.findViewById(R.id.layout_choose_street));
        ((WheelView) popup().findViewById(R.id.address_street)).setSelection(1);
        confirmPopup();
        click(edit.findViewById(R.id.layout_choose_street));
        ((WheelView) popup().findViewById(R.id.address_street)).setSelection(0);
        touchOutside();
        assertEquals("上海市 上海市 徐汇区", text(edit, R.id.in_the_area));
        assertEquals("湖南路街道", text(edit, R.id.in_the_street));
        click(edit.findViewById(R.id.save_and_use));
        waitFor(edit::isFinishing);
        // The stored street is 湖南路街道 with code 310104004, unlike the 310104003 of 天平路街道 in the
        // add-screen test.
        assertEquals("310104 徐汇区 310104004 湖南路街道", saved(m, "甲"));
    }

    @Test
    public void picksAnAddressForAnOrder() {
        MemberEntity m = TestSupport.newMember();
        addOnServer(m, "甲");
        DlvAddressEntity second = addOnServer(m, "乙");
        // With the id of the second address and no memberActivity marker, the list acts as a
        // picker.
        AddressListActivity a = addressList(new Intent().putExtra("addressId", second.getId())).get();
        ListView list = a.findViewById(R.id.address_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Only the row whose id was passed shows the choose mark.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.adress_choose_layout).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.adress_choose_layout).getVisibility());
        // Clicking a row picks it: the list finishes with RESULT_OK and the chosen entity under
        // the info extra.
        list.performItemClick(null, 0, 0);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("甲", ((DlvAddressEntity) shadowOf(a).getResultIntent().getSerializableExtra("info")).getName());
    }

    private static ActivityController<AddressListActivity> addressList(Intent intent) {
        // setClass sets the component, so callers pass an intent holding only extras.
        return Robolectric.buildActivity(AddressListActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup();
    }

    /** Adds an address (not asked to be the default) through DlvAddressBuss. */
    private static DlvAddressEntity addOnServer(MemberEntity m, String name) {
        // Uses answer without a what, so the obj of whichever reply arrives first is cast to
        // DlvAddressEntity. The fixed codes give the area 上海市 上海市 徐汇区.
        return (DlvAddressEntity) answer(h -> new DlvAddressBuss(RuntimeEnvironment.getApplication(), h)
                .addDlvAddressList(m.getLoginToken(), "310100", "上海市", "310104", "徐汇区", "310000", "上海市", name,
                        "漕溪北路1号", "200030", m.getMobileNumber(), "13900009999", "false", "", "")).obj;
    }

    private static EditAddressActivity editRow(ListView list, int position) {
        click(row(list, position).findViewById(R.id.edit_adress_iv));
        // The list's context is the AddressListActivity, whose started intents its shadow records.
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
    }

    /** The popup last shown. */
    private static View popup() {
        // Robolectric's application shadow records the most recently shown PopupWindow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Touches outside the popup last shown, which closes it without confirm. */
    private static void touchOutside() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The outside touch goes to the popup's root view, and the assert requires the popup to
        // have closed.
        p.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(p.isShowing());
    }

    /** District and street (code and name) of the member's address of that name, on the server. */
    private static String saved(MemberEntity m, String name) {
        // Fails unless the list request answers REQUEST_ADRESS_SUCCESS; the first address with a
        // matching name wins.
        for (Object o : (List<?>) answer(DlvAddressBuss.REQUEST_ADRESS_SUCCESS,
                h -> new DlvAddressBuss(RuntimeEnvironment.getApplication(), h).getShippingAddressList(m.getLoginToken()))) {
            DlvAddressEntity a = (DlvAddressEntity) o;
            if (name.equals(a.getName())) {
                return a.getDistrictCode() + " " + a.getDistrictName() + " " + a.getStreetCode() + " " + a.getStreetName();
            }
        }
        throw new AssertionError("no address " + name);
    }

    /** Confirms the wheels of the popup last shown, as they stand. */
    private static void confirmPopup() {
        // Goes through click, so the confirm is spaced and drained past the click guards like any
        // other tap.
        click(popup().findViewById(R.id.confirm_tv));
    }

    /** Contacts: 王小明 with two numbers, 赵六 with one, 无号码 with none. */
    private static void fillContacts() {
        // Registered under the contacts authority, so every contacts query made in the test
        // reaches this provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The phones URI gets numbers keyed by contact id. Every other URI gets the people
                // list, whatever projection, selection or order is asked for.
                if (uri.equals(Phone.CONTENT_URI)) {
                    MatrixCursor phones = new MatrixCursor(new String[] {Phone.CONTACT_ID, Phone.NUMBER});
                    phones.addRow(new Object[] {"1", "13900001111"});
                    phones.addRow(new Object[] {"1", "13900002222"});
                    phones.addRow(new Object[] {"2", "13900003333"});
                    return phones;
                }
                // Person 3 has no row in the phones cursor.
                MatrixCursor people = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, Phone.DISPLAY_NAME});
                people.addRow(new Object[] {"1", "王小明"});
                people.addRow(new Object[] {"2", "赵六"});
                people.addRow(new Object[] {"3", "无号码"});
                return people;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    private static void saveExpecting(Activity a, int toast) {
        // Clears the recorded toasts, so an older toast with the same text cannot satisfy the
        // check.
        ShadowToast.reset();
        click(a.findViewById(R.id.save_and_use));
        assertEquals(a.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    private static Intent opened(Activity a, int id) {
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    private static View row(ListView list, int position) {
        // A fresh row view built by the adapter, so the check does not depend on the ListView
        // having laid out its children.
        return list.getAdapter().getView(position, null, list);
    }
}

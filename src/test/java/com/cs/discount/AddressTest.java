/*
 * Robolectric tests for the address list and the add/edit screen, reached from the profile. Each
 * test logs in a new account and adds its addresses directly through UserAddress/add with the
 * logged-in user's token. It then opens the list, so the rows come from the server. Rows are read
 * through row(), which waits for the expected count before indexing, because the list loads after
 * it opens.
 */
package com.cs.discount;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.AddAddressActivity;
import com.cs.discount.activity.four.EditActivity;
import com.cs.discount.activity.four.ShouHuoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Delivery addresses from the profile screen. Choosing one for an exchange
 * runs in PointsTest.exchangesPhysicalGoodsToADeliveryAddress, where the shop opens the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Logs a new account in with these addresses (name, phone, is_default each) and opens its address list. */
    private static ShouHuoActivity addresses(String... fields) {
        MainActivity main = Host.start();
        Host.login(main);
        for (int i = 0; i < fields.length; i += 3) {
            // Each triple becomes one address with the same city and a street numbered by its
            // offset, so 0 and 3 give 长安街0号 and 长安街3号.
            Host.post("UserAddress/add", "token", Utils.getLoginUser().token, "name", fields[i], "phone", fields[i + 1],
                    "is_default", fields[i + 2], "city", "北京市-北京市-东城区", "address", "长安街" + i + "号");
        }
        Host.click(main, R.id.me_core);
        Host.click(Host.follow(EditActivity.class), R.id.XG_shouhuo);
        return Host.follow(ShouHuoActivity.class);
    }

    /** Row i of the list once the list shows count rows. */
    private static View row(Activity list, int count, int i) {
        ListView rows = (ListView) list.findViewById(R.id.dizhi_list);
        // Waiting for the count first keeps a half-loaded list from returning the wrong row.
        Host.until(() -> rows.getAdapter().getCount() == count);
        return Host.until(() -> rows.getChildAt(i));
    }

    /** The first list view in the dialog (the region picker has one per level). */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        // Searches depth first, so the first ListView in view order is returned, or null if there
        // is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listAndAddAnAddress() {
        ShouHuoActivity list = addresses();
        Host.until(() -> Host.text(list.getWindow().getDecorView(), R.id.error_text).equals("尚未添加收货地址"));
        Host.click(list, R.id.tianjia);
        AddAddressActivity add = Host.follow(AddAddressActivity.class);
        assertTrue(((CheckBox) add.findViewById(R.id.moren)).isChecked());
        // Each array holds the name, phone and address to type, then the toast that saving should
        // show; each case fills one more field than the one before.
        Host.checks(add, R.id.baocun, new int[]{R.id.name, R.id.phone, R.id.address}, new String[]{"", "", "", "请输入姓名"},
                new String[]{"李四", "", "", "请输入电话号码"}, new String[]{"李四", "12345", "", "电话号码不正确"},
                new String[]{"李四", "13912345678", "", "请选择省市区"});
        // the region, level by level: 广东省, 深圳市, 南山区, 粤海街道
        Host.click(add, R.id.shiqu);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The lookup runs again after every pick, because the picker moves on to the next level.
        for (int pick : new int[]{2, 1, 0, 0}) {
            Host.clickItem(listIn(picker.getWindow().getDecorView()), pick);
        }
        assertEquals("广东省-深圳市-南山区-粤海街道", Host.text(add.getWindow().getDecorView(), R.id.shiqu));
        Host.click(add, R.id.baocun);
        Host.toast("请输入详细地址");
        Host.type(add, R.id.address, "科技园1栋");
        // the stand-in: the first address has to be the default one
        ((CheckBox) add.findViewById(R.id.moren)).setChecked(false);
        Host.click(add, R.id.baocun);
        Host.toast("需勾选默认地址");
        ((CheckBox) add.findViewById(R.id.moren)).setChecked(true);
        Host.click(add, R.id.baocun);
        Host.until(add::isFinishing);
        // Resumed so the list reloads with the address just added.
        Host.resume(list);
        View first = row(list, 1, 0);
        assertEquals("李四", Host.text(first, R.id.name));
        assertEquals("默认地址", Host.text(first, R.id.check_text));
        // The row joins the region and the detailed address with a dash.
        assertEquals("广东省-深圳市-南山区-粤海街道-科技园1栋", Host.text(first, R.id.address));
    }

    @Test
    public void editAnAddress() {
        ShouHuoActivity list = addresses("王五", "13700000000", "1");
        // Editing opens the same screen with the row's data filled in.
        Host.click(row(list, 1, 0), R.id.bainji);
        AddAddressActivity edit = Host.follow(AddAddressActivity.class);
        assertEquals("编辑地址", Host.text(edit.getWindow().getDecorView(), R.id.title));
        assertEquals("13700000000", Host.text(edit.getWindow().getDecorView(), R.id.phone));
        Host.type(edit, R.id.name, "王五六");
        Host.click(edit, R.id.baocun);
        Host.until(edit::isFinishing);
        Host.resume(list);
        Host.until(() -> Host.text(row(list, 1, 0), R.id.name).equals("王五六"));
    }

    @Test
    public void deleteAnAddress() {
        ShouHuoActivity list = addresses("赵一", "13700000001", "1", "赵二", "13700000002", "2");
        Host.click(row(list, 2, 1), R.id.delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该地址吗", Host.text(confirm.getWindow().getDecorView(), R.id.title));
        // After confirming, only the first address remains.
        confirm.findViewById(R.id.ok).performClick();
        assertEquals("赵一", Host.text(row(list, 1, 0), R.id.name));
    }

    @Test
    public void setTheDefaultAddress() {
        ShouHuoActivity list = addresses("钱一", "13700000003", "1", "钱二", "13700000004", "2");
        // Only the default row says 默认地址; the other row offers 设为默认.
        assertEquals("设为默认", Host.text(row(list, 2, 1), R.id.check_text));
        Host.click(row(list, 2, 1), R.id.add_checkbox);
        // Setting a default moves that address to the top of the list.
        Host.until(() -> Host.text(row(list, 2, 0), R.id.name).equals("钱二"));
        assertTrue(Host.tls("UserAddress/set_default"));
        assertEquals("默认地址", Host.text(row(list, 2, 0), R.id.check_text));
        // the default one stays ticked
        Host.click(row(list, 2, 0), R.id.add_checkbox);
        assertTrue(((CheckBox) row(list, 2, 0).findViewById(R.id.add_checkbox)).isChecked());
    }
}

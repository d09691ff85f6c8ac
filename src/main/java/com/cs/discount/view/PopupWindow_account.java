package com.cs.discount.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cs.Tools.DbUtils;
import com.cs.bean.AccountBean;
import com.cs.bean.EventBusAccountsBean;
import com.cs.discount.R;
import com.cs.discount.holder.AccountHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

//登录页已保存账号的下拉列表
public class PopupWindow_account extends PopupWindow {

    /**
     * Lists the saved accounts through AccountHolder. Picking one posts what=3 with it and closes;
     * showing posts what=4 and closing what=5 (LoginActivity turns its arrow). A row's delete posts
     * what=2, after which the list is read again from the DB; with none left the window closes.
     */
    private final Activity act;
    private List<AccountBean> accounts;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AccountHolder holder = convertView == null ? new AccountHolder() : (AccountHolder) convertView.getTag();
            holder.setData(accounts.get(position), position, act);
            return holder.getContentView();
        }
    };

    public PopupWindow_account(Activity act, List<AccountBean> accounts) {
        super(act);
        this.act = act;
        this.accounts = accounts;
        ListView listView = (ListView) View.inflate(act, R.layout.view_popu_account, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                post(3, PopupWindow_account.this.accounts.get(position));
                dismiss();
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background lets an outside touch or the back key close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        EventBus.getDefault().register(this);
    }

    /**
     * Every showAsDropDown form ends here; the window is as wide as the view it drops from.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setWidth(anchor.getWidth());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        post(4, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        post(5, null);
    }

    @Subscribe
    public void onAccountsChanged(EventBusAccountsBean bean) {
        if (bean.what != 2) {
            return;
        }
        try {
            accounts = DbUtils.getDB().findAll(AccountBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        if (accounts.isEmpty()) {
            dismiss();
        }
    }

    private void post(int what, AccountBean account) {
        EventBusAccountsBean bean = new EventBusAccountsBean();
        bean.what = what;
        bean.bean = account;
        EventBus.getDefault().post(bean);
    }
}

/*
 * List-row holder for one saved account: it inflates the row, shows the account name and handles
 * the delete button. A delete removes the row from the local database, rewrites the remaining
 * accounts so their ids run from 1 to n again, and then posts an event so listeners can reload the
 * list. refreshView must run before any delete click, because the click handler reads the bean
 * stored there.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.DbUtils;
import com.cs.bean.AccountBean;
import com.cs.bean.EventBusAccountsBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class AccountHolder extends BaseHolder<AccountBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.delete)
    RelativeLayout delete;
    private View inflate;
    private DbManager db;
    private AccountBean accountBean;

    @Override
    protected View initView() {
        inflate = LinearLayout.inflate(x.app(), R.layout.holder_account, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    @Override
    protected void refreshView(AccountBean data, int index, Activity mContext) {
        accountBean = data;
        tvName.setText(data.account);

    }




    @OnClick(R.id.delete)
    public void onViewClicked() {
        try {
            // The database handle is fetched lazily on the first delete and reused afterwards.
            if (db == null){
                db = DbUtils.getDB();
            }
            db.deleteById(AccountBean.class,accountBean.id);
            List<AccountBean> accountBeen= db.findAll(AccountBean.class);
            // Clears the whole table so the remaining rows can be saved again under new ids.
            // Without it the old rows would stay next to the renumbered copies: with ids 1, 2, 3
            // and 2 deleted, row 3 would remain beside its new copy with id 2.
            db.delete(AccountBean.class);
            // renumber the remaining accounts from 1
            for (int i = 0; i <accountBeen.size() ; i++) {
                AccountBean accountBean=accountBeen.get(i);
                accountBean.id=i+1;
                db.saveOrUpdate(accountBean);
            }
            EventBusAccountsBean eventBusAccountsBean=new EventBusAccountsBean();
            // Event code 2 marks an account-list change. A database error skips this post and only
            // prints the stack trace.
            eventBusAccountsBean.what=2;
            EventBus.getDefault().post(eventBusAccountsBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}

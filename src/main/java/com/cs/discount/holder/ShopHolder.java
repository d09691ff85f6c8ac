/*
 * Shows one ShopBean row in a list. initView inflates holder_shop and caches its image and text
 * views. refreshView then fills the name, loads the icon through Glide and sets the price text.
 * getUser takes no part in rendering: it opens the shared database on first use and returns the
 * first stored UserInfo whose dl column equals 2.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.bean.ShopBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

//积分商城
public class ShopHolder extends BaseHolder<ShopBean> {
    private ImageView tu;
    private TextView name;
    private TextView jifen;
    private TextView duihuan;
    private Activity act;
    protected Object user;
    private DbManager db;

    @Override
    protected void refreshView(ShopBean bean, int i, Activity activity) {
        // reads the holder's bound data field, not the parameter
        name.setText(data.name);
        // Glide is given the application context from x.app(), so the request follows the
        // application's lifecycle rather than an activity's. The same drawable serves as both
        // placeholder and error image, so a missing or failing icon looks the same as one still
        // loading.
        Glide.with(x.app())
                .load(data.icon).placeholder(R.mipmap.wdtou)
                .error(R.mipmap.wdtou)
                .into(tu);
        jifen.setText(data.price);

    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so the row view is not attached to any container here.
        View view = LinearLayout.inflate(x.app(), R.layout.holder_shop, null);
        tu = view.findViewById(R.id.tu);
        name = view.findViewById(R.id.name);
        jifen = view.findViewById(R.id.jifen);
        duihuan = view.findViewById(R.id.duihuan);
        return view;
    }

    /**
     * Returns null both when no row has dl = 2 and when the query throws DbException. The
     * exception is only printed, so callers must treat null as "no user" in either case.
     */
    public UserInfo getUser() {
        if (db == null) {
            // The handle is fetched once and reused by later calls on this holder.
            db = DbUtils.getDB();
        }
        try {
            return db.selector(UserInfo.class).where("dl", "=", 2).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

}

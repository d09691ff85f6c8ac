/*
 * Persists the state of settings toggles into the SettingInfo record returned by
 * Utils.getSettingBean, saving it through the DbManager from DbUtils.getDB. onCheckedChanged picks
 * a handler by view id: R.id.anzhuang writes tan, R.id.delete writes delete, and R.id.wangluo
 * writes wlti and also starts or stops NetworkService through the host activity. Each handler
 * stores 1 when checked and 2 when unchecked, then calls saveOrUpdate. A DbException is only
 * printed, and the toggle itself is left as the user set it.
 */
package com.cs.discount.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.SettingInfo;
import com.cs.discount.R;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class CheckedChangeLis implements CompoundButton.OnCheckedChangeListener{
    private final Activity activity;
    /**
     * Fetched once in the constructor, so every toggle from this listener writes through the same
     * DbManager.
     */
    private  final DbManager db;
    public CheckedChangeLis(Activity activity)  {
        this.activity = activity;
        db = DbUtils.getDB();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // Fetched anew on each toggle rather than kept in a field.
            SettingInfo settingBean = Utils.getSettingBean();

            // With no settings object, only a toast appears: nothing is saved and NetworkService
            // is neither started nor stopped.
            if(settingBean==null)
            {
                ToastUtil.showToast("settingBean等于null");
                return;
            }
            // A button with any other id reaches no case, so nothing is written.
            switch (buttonView.getId()) {
                case R.id.anzhuang:
                    Install(isChecked, settingBean);
                    break;
                case R.id.delete:
                    Delete(isChecked, settingBean);
                    break;
                case R.id.wangluo:
                    NetworkChage(isChecked, settingBean);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void Install(boolean isChecked,SettingInfo settingInfo) throws DbException {
        if(isChecked)
        {
            settingInfo.tan=1;
            db.saveOrUpdate(settingInfo);

        }else {
            settingInfo.tan=2;
            db.saveOrUpdate(settingInfo);
        }
    }
    private void Delete(boolean isChecked,SettingInfo settingInfo) throws DbException {
        if(isChecked)
        {
            settingInfo.delete=1;
            db.saveOrUpdate(settingInfo);

        }else {
            settingInfo.delete=2;
            db.saveOrUpdate(settingInfo);
        }
    }
    private void NetworkChage(boolean isChecked,SettingInfo settingInfo) throws DbException {
        if(isChecked)
        {
            // The service starts before the save, so if saveOrUpdate throws, the service keeps
            // running while wlti stays unsaved.
            Intent intent  =new Intent(this.activity,NetworkService.class);
            activity.startService(intent);
            settingInfo.wlti=1;
            db.saveOrUpdate(settingInfo);

        }else {
            Intent intent  =new Intent(this.activity,NetworkService.class);
            activity.stopService(intent);
            settingInfo.wlti=2;
            db.saveOrUpdate(settingInfo);
        }
    }
}

package com.cs.discount.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.Fragment.MoreGameDetailslsFragment;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;

/**
 * "More" list of a home section: the extra pid is the section's recommend value, handed to
 * MoreGameDetailslsFragment as its index; the extra name is the title. The two sibling list
 * screens extend it and only change the title's extra, the index and the list fragment.
 */
public class NewMoreGamesDeatilsListActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;

    @Override
    public void initView() {
        setContentView(R.layout.activity_games_list);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText(getTitleText());
        String pid = getIntent().getStringExtra("pid");
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("index", getListIndex(pid));
        Fragment fragment = newListFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_content, fragment).commit();
    }

    protected String getTitleText() {
        return getIntent().getStringExtra("name");
    }

    /**
     * The list fragment's index argument: here the section's recommend value, which is the pid.
     */
    protected String getListIndex(String pid) {
        return pid;
    }

    protected Fragment newListFragment() {
        return new MoreGameDetailslsFragment();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}

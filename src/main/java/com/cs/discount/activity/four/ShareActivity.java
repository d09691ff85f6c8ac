package com.cs.discount.activity.four;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.bean.ShareInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.oldFragment.share.ShareObject;
import com.cs.discount.oldFragment.share.ShareSdk;

/**
 * Share sheet for the extra shareInfo: the user picks a platform and ShareSdk shares the title,
 * text, link and logo there; the outcome is toasted and the sheet closes. The extra name tells
 * what is shared (1 the app, 2 a game, 3 an article) and picks the sheet's subtitle.
 */
public class ShareActivity extends BaseFragmentActivity implements ShareSdk.OnThirdShareCallback {
    private static final String TAG = "ShareActivity";
    @BindView(R.id.sub_title_tv)
    TextView subTitle;
    private ShareInfo shareInfo;

    @Override
    public void initView() {
        setContentView(R.layout.dialog_share_layout);
        ButterKnife.bind(this);
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        String[] subtitles = getResources().getStringArray(R.array.share_subtitles);
        int name = getIntent().getIntExtra("name", 1);
        subTitle.setText(subtitles[name - 1]);
        ShareSdk.getInstances().initSDK(this);
    }

    @OnClick({R.id.qq_tv, R.id.qq_zone_tv, R.id.weichat_friend_tv, R.id.weichat_tv, R.id.sina_tv})
    public void onClick(View view) {
        ShareSdk.SharePlatform platform;
        switch (view.getId()) {
            case R.id.qq_tv:
                platform = ShareSdk.SharePlatform.QQ;
                break;
            case R.id.qq_zone_tv:
                platform = ShareSdk.SharePlatform.QZONE;
                break;
            case R.id.weichat_friend_tv:
                platform = ShareSdk.SharePlatform.WECHAT;
                break;
            case R.id.weichat_tv:
                platform = ShareSdk.SharePlatform.WECHATMOMENTS;
                break;
            default:
                platform = ShareSdk.SharePlatform.SINA;
                break;
        }
        ShareObject object = new ShareObject(shareInfo.title, shareInfo.text, shareInfo.shareUrl, shareInfo.logoUrl);
        ShareSdk.getInstances().thirdShare(this, platform, object, this);
    }

    /**
     * The share has been handed to the platform; its outcome follows in the other callback.
     */
    @Override
    public void onThirdShareCallback(ShareSdk.SharePlatform platform) {
        Log.d(TAG, "分享到" + platform.name());
    }

    @Override
    public void onThirdShareCallback(String platform, ShareSdk.ShareResult result) {
        if (result == ShareSdk.ShareResult.SUCCESS) {
            Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        } else if (result == ShareSdk.ShareResult.CANCEL) {
            Toast.makeText(this, "取消分享", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}

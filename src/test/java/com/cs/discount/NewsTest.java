/*
 * Robolectric tests of the news tab. The list helper walks MainActivity's fragments to the
 * InformationFragment, then its child fragments to the one of the requested kind, and returns that
 * fragment's information_listview once its first page has arrived. One test pages through the news
 * list to its end and switches to the notice and event tabs; the other opens an article, checks
 * the URL its WebView loaded and shares it, which requires a login.
 */
package com.cs.discount;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.bean.InformationBean;
import com.cs.bean.ShareInfo;
import com.cs.discount.Fragment.information.Fragment_Act;
import com.cs.discount.Fragment.information.Fragment_Information;
import com.cs.discount.Fragment.information.Fragment_Notice;
import com.cs.discount.Fragment.information.InformationFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.InformationActivityDet;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** The news tab's list of this kind (news, notices or events), once its first page is there. */
    private static ListView list(MainActivity main, Class<? extends Fragment> kind) {
        return Host.until(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (!(tab instanceof InformationFragment)) continue;
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (kind.isInstance(f)) {
                        ListView list = (ListView) f.getView().findViewById(R.id.information_listview);
                        // The lambda yields null both while the fragment is absent and while its
                        // adapter is still empty, so callers always get a list with its first page
                        // in it.
                        return list.getAdapter().getCount() > 0 ? list : null;
                    }
                }
            }
            return null;
        });
    }

    private static String title(ListView list, int position) {
        // Rows are InformationBean items, so titles are read from the adapter rather than from row
        // views.
        return ((InformationBean) list.getAdapter().getItem(position)).title;
    }

    @Test
    public void browsesNewsNoticesAndEventsPageByPage() {
        MainActivity main = Host.start();
        Host.click(main, R.id.rb_information);
        ListView news = list(main, Fragment_Information.class);
        assertEquals(10, news.getAdapter().getCount());
        assertEquals("资讯：末日求生第11期", title(news, 0));
        // Selecting the last row and waiting until the list can no longer scroll down puts it at
        // its bottom; only then does dragging its parent up by 600 pixels ask for the next page.
        news.setSelection(9);
        Host.until(() -> !news.canScrollVertically(1));
        Host.drag((View) news.getParent(), 0, -600);
        // The second page adds a single article, 10 to 11 rows.
        Host.until(() -> news.getAdapter().getCount() == 11);
        news.setSelection(10);
        Host.until(() -> !news.canScrollVertically(1));
        Host.drag((View) news.getParent(), 0, -600);
        // Dragging again at row 11 finds nothing left and gives the all-loaded toast.
        Host.toast("已加载全部～");

        ViewPager pager = (ViewPager) main.findViewById(R.id.vp);
        TextView heading = (TextView) main.findViewById(R.id.title);
        // The notice button moves the pager to index 1 and changes the heading, and the notice
        // list's first title starts with 公告.
        Host.click(main, R.id.gonggao);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("公告中心", heading.getText().toString());
        assertTrue(title(list(main, Fragment_Notice.class), 0).startsWith("公告"));
        Host.click(main, R.id.huodong);
        assertEquals("活动中心", heading.getText().toString());
        assertTrue(title(list(main, Fragment_Act.class), 0).startsWith("活动"));
    }

    @Test
    public void readsAnArticleAndSharesItOnceLoggedIn() {
        MainActivity main = Host.start();
        Host.logout();
        Host.click(main, R.id.rb_information);
        ListView news = list(main, Fragment_Information.class);
        InformationBean article = (InformationBean) news.getAdapter().getItem(0);
        Host.clickItem(news, 0);
        InformationActivityDet det = Host.follow(InformationActivityDet.class);
        WebView page = (WebView) det.findViewById(R.id.information_webview);
        // The Robolectric shadow records the last URL handed to the WebView, which must be the
        // tapped article's url field.
        assertEquals(article.url, shadowOf(page).getLastLoadedUrl());

        // Logged out (from the start of the test), the share button opens LoginActivity instead.
        Host.click(det, R.id.share);
        Host.follow(LoginActivity.class);

        // After logging in through main, the same detail screen's share button now opens
        // ShareActivity with the article's title and url.
        Host.login(main);
        Host.click(det, R.id.share);
        ShareActivity share = Host.follow(ShareActivity.class);
        ShareInfo info = (ShareInfo) share.getIntent().getSerializableExtra("shareInfo");
        assertEquals(article.title, info.title);
        assertEquals(article.url, info.shareUrl);
        assertEquals("把这篇资讯分享给好友", ((TextView) share.findViewById(R.id.sub_title_tv)).getText().toString());
        // Sharing to QQ gives the success toast and finishes the share screen.
        Host.click(share, R.id.qq_tv);
        Host.toast("分享成功");
        assertTrue(share.isFinishing());
    }
}

/*
 * Exercises the game detail screen opened from the home tab's featured row: header and
 * introduction, likes, collecting and sharing behind login, the rebate form, gift claiming, and
 * posting guides and comments with paging. open() waits for the header title, tab() taps a tab
 * title and waits for that fragment's view, and posts() runs the shared logged-out, untagged and
 * tagged path for both posting tabs. Each test starts its own main activity; login state changes
 * only through Host's login and logout helpers, and server-side effects are checked with Host.post
 * and Host.calls.
 */
package com.cs.discount;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.bean.ShareInfo;
import com.cs.discount.Fragment.gamedet.GameDetCommentFragment;
import com.cs.discount.Fragment.gamedet.GameDetCommentFragment2;
import com.cs.discount.Fragment.gamedet.GameDetGiftFragment;
import com.cs.discount.Fragment.gamedet.GameDetIntroductionFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.GameFiActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.ScreenshotsActivity;
import com.cs.discount.activity.four.ShareActivity;
import com.cs.discount.oldFragment.HelpQueryDialog;
import com.cs.discount.view.GiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Game detail: the home tab's 破解精选 row opens 幻想西游 (game 11) and 仙侠奇缘 (game 4). */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {

    /** The detail of the row's game, once its header has loaded. */
    private static GameDetActivity open(MainActivity main, int position) {
        GameDetActivity det = Host.game(main, position);
        // The title stays empty until the detail reply arrives, so a non-empty title marks the
        // header as loaded.
        Host.until(() -> Host.text(det.findViewById(android.R.id.content), R.id.title).length() > 0);
        return det;
    }

    /** The content of one of the detail's four tabs, once shown by a tap on its title. */
    private static View tab(GameDetActivity det, int title, Class<? extends Fragment> cls) {
        Host.click(det, title);
        // The fragment manager may hold several tabs' fragments, so the match is by class and the
        // first instance's view is returned; null keeps the wait going.
        return Host.until(() -> {
            for (Fragment f : det.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f)) return f.getView();
            }
            return null;
        });
    }

    /** Scrolls the list on; true once at its end. */
    private static boolean bottom(ListView list) {
        // Scrolls one list height per call; canScrollVertically(1) turns false only when the last
        // row is fully shown, so callers repeat it through Host.until.
        list.scrollListBy(list.getHeight());
        return !list.canScrollVertically(1);
    }

    @Test
    public void showsTheGameAndItsIntroduction() {
        MainActivity main = Host.start();
        GameDetActivity det = open(main, 1);
        View head = det.findViewById(android.R.id.content);
        assertEquals("仙侠奇缘", Host.text(head, R.id.title));
        assertEquals("32676人下载", Host.text(head, R.id.down_num));
        assertEquals("模拟经营", Host.text(head, R.id.game_size));
        assertEquals("12%", Host.text(head, R.id.fanli));
        // introduction, notices, screenshots
        View intro = tab(det, R.id.btn_jianjie, GameDetIntroductionFragment.class);
        Host.until(() -> Host.text(intro, R.id.jieshao).equals("仙侠奇缘是一款精品手游，画面精美，玩法丰富。"));
        assertEquals("下载(104.8M)", Host.text(intro, R.id.zi_down));
        assertEquals("本游戏为MOD版本", Host.text(intro, R.id.version_more_details_tv));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.isversion_ll).getVisibility());
        // Three screenshots; tapping the third must open the viewer on page 2, the pager being
        // zero-based.
        ViewGroup shots = (ViewGroup) intro.findViewById(R.id.gameInfo_ImagesLayout);
        assertEquals(3, shots.getChildCount());
        shots.getChildAt(2).performClick();
        ScreenshotsActivity screenshots = Host.follow(ScreenshotsActivity.class);
        ViewPager pager = (ViewPager) screenshots.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        Host.click(det, R.id.down_manger);
        Host.started(DownloadActivity.class);
        // the tabs
        Host.click(det, R.id.btn_pinglun);
        // The comment tab is page 3, the last of the four.
        assertEquals(3, ((ViewPager) det.findViewById(R.id.kf_viewpager)).getCurrentItem());
    }

    @Test
    public void likesOncePerDayAndDevice() {
        MainActivity main = Host.start();
        // The server's call counter carries over between tests, so only the difference from this
        // starting value is asserted.
        int before = Host.calls("Game/thumbsUp");
        GameDetActivity det = open(main, 0);
        int likes = Integer.parseInt(Host.text(det.findViewById(android.R.id.content), R.id.is_number));
        Host.click(det, R.id.yao_lingdang);
        Host.toast("点赞成功");
        assertEquals(String.valueOf(likes + 1), Host.text(det.findViewById(android.R.id.content), R.id.is_number));
        // the same screen asks no more; a new one is told
        Host.click(det, R.id.yao_lingdang);
        GameDetActivity again = open(main, 0);
        // A new screen takes the raised count from the server, and the server itself refuses the
        // second like of the day.
        assertEquals(String.valueOf(likes + 1), Host.text(again.findViewById(android.R.id.content), R.id.is_number));
        Host.click(again, R.id.yao_lingdang);
        Host.toast("今日已经点过了");
        assertEquals(String.valueOf(likes + 1), Host.text(again.findViewById(android.R.id.content), R.id.is_number));
        assertEquals(before + 2, Host.calls("Game/thumbsUp"));
    }

    @Test
    public void collectsAndSharesOnlyWhenLoggedIn() throws Exception {
        MainActivity main = Host.start();
        // Logged out, both collect and share lead to LoginActivity instead of acting.
        Host.logout();
        View intro = tab(open(main, 0), R.id.btn_jianjie, GameDetIntroductionFragment.class);
        Host.click(intro, R.id.shoucang);
        Host.started(LoginActivity.class);
        Host.click(intro, R.id.share);
        Host.started(LoginActivity.class);

        Host.login(main);
        // The token is kept so the backend can be queried directly for the collect state.
        String token = Utils.getLoginUser().token;
        View mine = tab(open(main, 0), R.id.btn_jianjie, GameDetIntroductionFragment.class);
        // The static appInfo is filled by the fragment's reply; Collection 2 matches the
        // is_collect 2 state checked after uncollecting, so the first tap collects.
        Host.until(() -> GameDetIntroductionFragment.appInfo != null && GameDetIntroductionFragment.appInfo.Collection == 2);
        Host.click(mine, R.id.shoucang);
        Host.toast("收藏成功");
        assertTrue(Host.post("Game/get_game_detail", "game_id", "11", "token", token).contains("\"is_collect\":1"));
        Host.click(mine, R.id.shoucang);
        Host.toast("取消收藏");
        assertTrue(Host.post("Game/get_game_detail", "game_id", "11", "token", token).contains("\"is_collect\":2"));
        Host.click(mine, R.id.share);
        ShareActivity share = Host.follow(ShareActivity.class);
        // The share screen receives the game's title inside the serialized ShareInfo extra.
        assertEquals("幻想西游", ((ShareInfo) share.getIntent().getSerializableExtra("shareInfo")).title);
        Host.click(share, R.id.qq_tv);
        Host.toast("分享成功");
    }

    @Test
    public void appliesForARebateThenCallsTheServiceQq() {
        MainActivity main = Host.start();
        View intro = tab(open(main, 0), R.id.btn_jianjie, GameDetIntroductionFragment.class);
        // The rebate link appears only after the detail has loaded, so the test waits for it
        // before tapping.
        Host.until(() -> intro.findViewById(R.id.more_details_next_tv).getVisibility() == View.VISIBLE);
        Host.click(intro, R.id.more_details_next_tv);
        GameFiActivity form = Host.follow(GameFiActivity.class);
        Host.click(form, R.id.help_tag);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpQueryDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Counted before the submit, so an incomplete form is shown to leave the server untouched.
        int before = Host.calls("postRebate");
        Host.type(form, R.id.games_name, "幻想西游");
        Host.click(form, R.id.commit_tv);
        Host.toast("请填写完资料");
        assertEquals(before, Host.calls("postRebate"));
        // Fields and values pair by index; all six plus the game name must be filled for the
        // submit to go through.
        int[] fields = {R.id.games_name02, R.id.games_id, R.id.games_quid, R.id.games_dlname, R.id.lianxi_qqandtel, R.id.chongzhi_count};
        String[] values = {"剑客", "10086", "S1", "player01", "12345678", "98"};
        for (int i = 0; i < fields.length; i++) Host.type(form, fields[i], values[i]);
        Host.click(form, R.id.commit_tv);
        Host.toast("提交申请成功");
        // Without the chat client installed, the submit also shows an install prompt; registering
        // a PackageInfo under that package name through the shadow package manager makes the next
        // tap start a chat intent.
        Host.toast("请安装QQ客户端");
        assertEquals(before + 1, Host.calls("postRebate"));
        // with QQ on the phone the service chat opens
        android.content.pm.PackageInfo qq = new android.content.pm.PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Host.click(form, R.id.qqclient_ll);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The data string is passed as the failure message so a wrong target shows in the report.
        assertTrue(chat.getDataString(), chat.getDataString().contains("uin=800012346"));
    }

    @Test
    public void claimsAGiftOfTheGame() {
        MainActivity main = Host.start();
        Host.login(main);
        View gifts = tab(open(main, 0), R.id.btn_gift, GameDetGiftFragment.class);
        ListView list = (ListView) gifts.findViewById(R.id.gift_list);
        // Both the adapter's three gifts and a laid-out child are needed before the first row can
        // be read.
        Host.until(() -> list.getAdapter().getCount() == 3 && list.getChildCount() > 0);
        assertTrue(Host.tls("//backend.example/app.php/Gift/get_gift_lists"));
        View row = list.getChildAt(0);
        assertEquals("领取", Host.text(row, R.id.look));
        Host.click(row, R.id.look);
        // Polls until the latest dialog is a GiftDialog and returns it; any other dialog keeps the
        // wait going.
        Dialog code = Host.until(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(Host.text(code.findViewById(android.R.id.content), R.id.jihuoma).startsWith("GB121"));
        assertEquals("已领取", Host.text(row, R.id.look));
    }

    /** Posting a guide or a comment: login, a bound tag and some text are needed. */
    private static MainActivity posts(Class<? extends Fragment> cls, int radio, String noTag, String empty, String posted) throws Exception {
        // Three passes over fresh details of the game at position 1: logged out the post button
        // opens login, logged in without a bound tag a toast refuses, then with the tagged account
        // the dialog first rejects empty text and then posts.
        MainActivity main = Host.start();
        Host.logout();
        View tab = tab(open(main, 1), radio, cls);
        Host.click(tab, R.id.pinglun);
        Host.started(LoginActivity.class);
        Host.login(main);
        Host.click(tab(open(main, 1), radio, cls), R.id.pinglun);
        Host.toast(noTag);

        Host.login(main, Host.taggedAccount());
        View mine = tab(open(main, 1), radio, cls);
        Host.click(mine, R.id.pinglun);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.click(dialog.findViewById(android.R.id.content), R.id.ok);
        Host.toast(empty);
        // The nanoTime suffix makes the text unique, so the first row can only match this run's
        // post and not one left by an earlier test.
        String text = "第一次玩就爱上了 " + System.nanoTime();
        ((TextView) dialog.findViewById(R.id.edt_con)).setText(text);
        Host.click(dialog.findViewById(android.R.id.content), R.id.ok);
        Host.toast(posted);
        ListView list = (ListView) mine.findViewById(R.id.listview);
        Host.until(() -> list.getChildCount() > 0 && Host.text(list.getChildAt(0), R.id.context).equals(text));
        // The newest entry is at the top and carries the tagged account's name.
        assertEquals("皇家卫队", Host.text(list.getChildAt(0), R.id.name));
        return main;
    }

    @Test
    public void postsAGuide() throws Exception {
        posts(GameDetCommentFragment2.class, R.id.btn_startfu, "请绑定标签后再发表", "请输入攻略内容", "发表攻略成功，审核中...");
    }

    @Test
    public void postsACommentAndPagesThroughThem() throws Exception {
        MainActivity main = posts(GameDetCommentFragment.class, R.id.btn_pinglun, "请绑定标签后再评论", "请输入评论内容", "评论成功...");
        // more comments than a page: the list pages on, then says it has reached the end
        String token = Utils.getLoginUser().token;
        // Ten more comments for game 4 give more than one page, so the first load shows exactly
        // 10.
        for (int i = 0; i < 10; i++) Host.post("comment/add_comment", "game_id", "4", "cats", "2", "token", token, "comment", "好玩" + i);
        View comments = tab(open(main, 1), R.id.btn_pinglun, GameDetCommentFragment.class);
        ListView list = (ListView) comments.findViewById(R.id.listview);
        Host.until(() -> list.getAdapter().getCount() == 10);
        Host.until(() -> bottom(list));
        // Once the list is at its end, dragging the spring view up by 600 pixels asks for the next
        // page.
        Host.drag(comments.findViewById(R.id.springview), 0, -600);
        Host.until(() -> list.getAdapter().getCount() > 10);
        Host.until(() -> bottom(list));
        // After the last page the same pull only brings the end-of-list toast.
        Host.drag(comments.findViewById(R.id.springview), 0, -600);
        Host.toast("已经到底了~");
    }
}

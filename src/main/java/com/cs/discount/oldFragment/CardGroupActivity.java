/*
 * Shows a searchable, paged row of card tags above a vertical list of cards, both filled from JSON
 * replies whose "data" member is an array, fetched by GET from two endpoints. initView wires the
 * views and the progress dialog, then fires tagApi and cardBoxApi. tagApi's reply is regrouped six
 * tags per page into CardTagEntity rows, and cardBoxApi's reply fills the card list. The adapters
 * call back through onCardTag, UpdateTag, onCard and onCardVisible to reload cards by tag, show
 * locally stored favourites or scroll the card list. Every tag reply resets maxPosition, which
 * bounds the arrow buttons' position, and both requests share one progress dialog.
 */
package com.cs.discount.oldFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mchsdk.paysdk.utils.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardGroupActivity extends BaseFragmentActivity implements CardGroupTagAdapter.OnCardTagCallback, CardGroupAdapter.OnCardCallback {

    @BindView(R.id.tou)
    ImageView tou;

    @BindView(R.id.card_list_rec)
    RecyclerView cardRec;
    CardGroupAdapter cardGroupAdapter;
    /**
     * Kept as a field because both scroll helpers read the first and last visible card positions
     * from it.
     */
    LinearLayoutManager linearLayoutManager4;

    CardGroupTagAdapter cardGroupTagAdapter;

    @BindView(R.id.card_tag_rec)
    RecyclerView cardRecTag;

    @BindView(R.id.card_go_right)
    ImageView cardRight;

    @BindView(R.id.card_go_left)
    ImageView cardLeft;

    @BindView(R.id.input_search_tag)
    EditText inputView;

    @BindView(R.id.search_iv)
    ImageView searchView;

    @BindView(R.id.back)
    ImageView backView;

    /**
     * position is the tag page the arrows last scrolled to, kept between 0 and maxPosition. Each
     * tag reply recomputes maxPosition, but position itself is not reset.
     */
    int position = 0, maxPosition = 0;
    /**
     * A single dialog serves both requests, and each request dismisses it only if that request
     * showed it.
     */
    private ProgressDialog mProDialog;

    @Override
    public void initView() {
        // The layout has to be set before ButterKnife.bind, because the binding looks up the
        // annotated views in it.
        setContentView(R.layout.activity_card_group);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(this, tou);

        linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        cardRec.setLayoutManager(linearLayoutManager4);
        // The adapter starts with no data. cardBoxApi and the favourites lookups later replace the
        // whole list through setNewData, and passing this registers the activity for the card
        // callbacks.
        cardGroupAdapter = new CardGroupAdapter(R.layout.activity_card_group_item, null, this);
        cardGroupAdapter.openLoadAnimation();
        cardRec.setAdapter(cardGroupAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cardRecTag.setLayoutManager(manager);
        // The tag adapter receives one CardTagEntity per page of six tags, laid out horizontally
        // so the arrows can step one page at a time.
        cardGroupTagAdapter = new CardGroupTagAdapter(R.layout.activity_card_group_tag, null, this);
        cardGroupTagAdapter.openLoadAnimation();
        cardRecTag.setAdapter(cardGroupTagAdapter);

        cardRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right arrow only advances while position is below maxPosition. With
                // maxPosition 3 the clicks reach 1, 2 and 3, and any further clicks do nothing.
                if (position < maxPosition) {
                    position++;
                    cardRecTag.scrollToPosition(position);
                }
            }
        });
        cardLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the left arrow re-scrolls to the first page instead of going negative.
                if (position == 0) {
                    cardRecTag.scrollToPosition(position);
                } else {
                    position--;
                    cardRecTag.scrollToPosition(position);
                }
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button sends the text untrimmed, unlike the key handler, and it never
                // adds the favourites tag.
                tagApi(inputView.getText().toString(), true, false);
            }
        });

        inputView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // BACK and ENTER fire only on key down, so the key-up sends no second query.
                if (event != null && KeyEvent.ACTION_DOWN == event.getAction() &&
                        (keyCode == KeyEvent.KEYCODE_BACK || KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {

                    // The field is cleared and then refilled with the trimmed text, so the user
                    // sees the same text the query used.
                    String txt = inputView.getText().toString().trim();
                    tagApi(txt, true, false);
                    inputView.setText("");
                    inputView.setText(txt);

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
                // Returning false leaves the key unconsumed, so the system's own handling of BACK
                // and ENTER still runs after the query.
                return false;
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mProDialog = new ProgressDialog(this);
        mProDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither back nor an outside touch closes the dialog; only the dismiss calls in the reply
        // handlers hide it, at the latest when a request finishes.
        mProDialog.setCancelable(false);
        mProDialog.setCanceledOnTouchOutside(false);
        mProDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        mProDialog.setMessage("正在获取数据");

        // The startup tag load runs without the dialog and with isMyTag true, so only this call
        // adds the favourites tag. The card load, with an empty tag, shows the dialog.
        tagApi("", false, true);
        cardBoxApi("", true);
    }

    /**
     * Requests the cards for a tag and replaces the card list with the parsed reply. A reply that
     * fails to parse, or lacks a "data" array, is caught and logged and leaves the list as it was.
     * A network failure only closes the dialog in onFinish.
     */
    private void cardBoxApi(String tag, final boolean isQueryDialog) {
        if (isQueryDialog) {
            mProDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("tag", tag);
        String url = UrlGenerator.INSTANCE
                .setBase("http://www.gamebox.example/sdk.php/card/get_card?")
                .generator(map);

        Log.d("CardGroupActivity", url.toString());
        Request<String> request = new StringRequest(url, RequestMethod.GET);
        NetManager.with(this).get().add(1, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.d("TAG", "CardGroupActivity->" + response.get().toString());
                try {
                    JsonParser parser = new JsonParser();
                    // The reply must be a JSON object whose "data" member is an array, and Gson
                    // maps each element to one CardGroupBox.
                    JsonArray Jarray = parser.parse(response.get().toString()).getAsJsonObject().getAsJsonArray("data");
                    Gson gson = new Gson();
                    ArrayList<CardGroupBox> bxx = new ArrayList<CardGroupBox>();
                    for (JsonElement obj : Jarray) {
                        CardGroupBox bean = gson.fromJson(obj, CardGroupBox.class);
                        bxx.add(bean);
                    }

                    if (isQueryDialog) {
                        // Dismissed here once parsing succeeds, else in onFinish.
                        mProDialog.dismiss();
                    }
                    // An empty result shows a toast and still clears the list through setNewData.
                    // Otherwise one blank CardGroupBox is appended, so 5 parsed cards give the
                    // adapter 6 items.
                    if (bxx.size() == 0) {
                        ToastUtil.show(CardGroupActivity.this, "当前没有查询到数据");
                    } else {
                        bxx.add(new CardGroupBox());
                    }
                    cardGroupAdapter.setNewData(bxx);
                    // Jumps back to the top so a new result is not shown at the old scroll offset.
                    cardRec.scrollToPosition(0);
                } catch (Exception e) {
                    Log.d("TAG", "e->" + e.toString());
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {
                if (isQueryDialog) {
                    mProDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the tags that match title and rebuilds the tag pages. isQueryDialog decides whether
     * the dialog is shown, and isMyTag decides whether a favourites tag is inserted. Errors are
     * handled as in cardBoxApi: they are logged, and the pages stay as they were.
     */
    private void tagApi(String title, final boolean isQueryDialog, final boolean isMyTag) {
        if (isQueryDialog) {
            mProDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        String url = UrlGenerator.INSTANCE
                .setBase("http://www.gamebox.example/sdk.php/card/get_card_tag?")
                .generator(map);

        Log.d("CardGroupActivity", url.toString());
        Request<String> request = new StringRequest(url, RequestMethod.GET);
        NetManager.with(this).get().add(1, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.d("TAG", "CardGroupActivity->" + response.get().toString());
                try {
                    JsonParser parser = new JsonParser();
                    JsonArray Jarray = parser.parse(response.get().toString()).getAsJsonObject().getAsJsonArray("data");
                    Gson gson = new Gson();
                    List<CardTag> lists = new ArrayList<>();
                    for (JsonElement obj : Jarray) {
                        CardTag bean = gson.fromJson(obj, CardTag.class);
                        lists.add(bean);
                    }

                    // With more than six tags, the favourites tag goes to index 5, the last slot
                    // of the first page; otherwise it goes to the end. For example, 3 tags become
                    // 4 with it last, and 8 tags become 9 with it sixth.
                    if (isMyTag) {
                        if (lists.size() > 6) {
                            CardTag tagx = new CardTag();
                            tagx.title = "我的收藏";
                            lists.add(5, tagx);
                        } else {
                            CardTag tagx = new CardTag();
                            tagx.title = "我的收藏";
                            lists.add(tagx);
                        }
                    }

                    // This is the bound for the arrow buttons. 14 tags give 14/6 = 2, plus 1 for
                    // the remainder, so 3, and 12 tags give 2. Any count up to 6 gives count/6, so
                    // 6 tags give 1 and 5 tags give 0.
                    maxPosition = (lists.size() / 6 +
                            (lists.size() > 6 && (lists.size() % 6 > 0) ? 1 : 0));

                    // 每6个标签合成一页
                    int index = 0;
                    List<CardTagEntity> list2 = new ArrayList<>();
                    if (lists.size() > 6) {
                        // Builds one entity for each full group of six. From the second group on,
                        // index steps by 6, so group 1 reads tags 6 to 11.
                        for (int i = 0; i < lists.size() / 6; i++) {
                            if (i > 0) {
                                index += 6;
                            }

                            CardTagEntity listDatas = new CardTagEntity();
                            CardTag bean = lists.get(0 + index);
                            CardTag bean2 = lists.get(1 + index);
                            CardTag bean3 = lists.get(2 + index);
                            CardTag bean4 = lists.get(3 + index);
                            CardTag bean5 = lists.get(4 + index);
                            CardTag bean6 = lists.get(5 + index);

                            listDatas.id1 = bean.id;
                            listDatas.title1 = bean.title;
                            listDatas.level1 = bean.level;
                            listDatas.status1 = bean.status;

                            listDatas.id2 = bean2.id;
                            listDatas.title2 = bean2.title;
                            listDatas.level2 = bean2.level;
                            listDatas.status2 = bean2.status;

                            listDatas.id3 = bean3.id;
                            listDatas.title3 = bean3.title;
                            listDatas.level3 = bean3.level;
                            listDatas.status3 = bean3.status;

                            listDatas.id4 = bean4.id;
                            listDatas.title4 = bean4.title;
                            listDatas.level4 = bean4.level;
                            listDatas.status4 = bean4.status;

                            listDatas.id5 = bean5.id;
                            listDatas.title5 = bean5.title;
                            listDatas.level5 = bean5.level;
                            listDatas.status5 = bean5.status;

                            listDatas.id6 = bean6.id;
                            listDatas.title6 = bean6.title;
                            listDatas.level6 = bean6.level;
                            listDatas.status6 = bean6.status;

                            list2.add(listDatas);
                        }
                    }

                    // Up to six tags fit in a single page. Only the slots that have a tag are
                    // set; the rest keep the entity's own defaults.
                    if (lists.size() <= 6 && lists.size() != 0) {
                        CardTagEntity listDatas = new CardTagEntity();
                        if (lists.size() > 0) {
                            CardTag lx = lists.get(0);
                            listDatas.id1 = lx.id;
                            listDatas.title1 = lx.title;
                            listDatas.level1 = lx.level;
                            listDatas.status1 = lx.status;
                        }
                        if (lists.size() > 1) {
                            CardTag lx = lists.get(1);
                            listDatas.id2 = lx.id;
                            listDatas.title2 = lx.title;
                            listDatas.level2 = lx.level;
                            listDatas.status2 = lx.status;
                        }
                        if (lists.size() > 2) {
                            CardTag lx = lists.get(2);
                            listDatas.id3 = lx.id;
                            listDatas.title3 = lx.title;
                            listDatas.level3 = lx.level;
                            listDatas.status3 = lx.status;
                        }
                        if (lists.size() > 3) {
                            CardTag lx = lists.get(3);
                            listDatas.id4 = lx.id;
                            listDatas.title4 = lx.title;
                            listDatas.level4 = lx.level;
                            listDatas.status4 = lx.status;
                        }
                        if (lists.size() > 4) {
                            CardTag lx = lists.get(4);
                            listDatas.id5 = lx.id;
                            listDatas.title5 = lx.title;
                            listDatas.level5 = lx.level;
                            listDatas.status5 = lx.status;
                        }
                        if (lists.size() > 5) {
                            CardTag lx = lists.get(5);
                            listDatas.id6 = lx.id;
                            listDatas.title6 = lx.title;
                            listDatas.level6 = lx.level;
                            listDatas.status6 = lx.status;
                        }
                        list2.add(listDatas);
                    }

                    // Tags left over after the full groups form a final, partly filled page
                    // starting at index size/6*6. With 14 tags that index is 12, so slots 1 and 2
                    // hold tags 12 and 13. When the count is a multiple of 6 there is no such
                    // page.
                    if (lists.size() > 6 && lists.size() % 6 != 0) {
                        index = lists.size() / 6 * 6;
                        CardTagEntity listDatas = new CardTagEntity();
                        if (lists.size() > index) {
                            CardTag lx = lists.get(index);
                            listDatas.id1 = lx.id;
                            listDatas.title1 = lx.title;
                            listDatas.level1 = lx.level;
                            listDatas.status1 = lx.status;
                        }

                        if (lists.size() > index + 1) {
                            CardTag lx = lists.get(index + 1);
                            listDatas.id2 = lx.id;
                            listDatas.title2 = lx.title;
                            listDatas.level2 = lx.level;
                            listDatas.status2 = lx.status;
                        }
                        if (lists.size() > index + 2) {
                            CardTag lx = lists.get(index + 2);
                            listDatas.id3 = lx.id;
                            listDatas.title3 = lx.title;
                            listDatas.level3 = lx.level;
                            listDatas.status3 = lx.status;
                        }
                        if (lists.size() > index + 3) {
                            CardTag lx = lists.get(index + 3);
                            listDatas.id4 = lx.id;
                            listDatas.title4 = lx.title;
                            listDatas.level4 = lx.level;
                            listDatas.status4 = lx.status;
                        }
                        if (lists.size() > index + 4) {
                            CardTag lx = lists.get(index + 4);
                            listDatas.id5 = lx.id;
                            listDatas.title5 = lx.title;
                            listDatas.level5 = lx.level;
                            listDatas.status5 = lx.status;
                        }
                        if (lists.size() > index + 5) {
                            CardTag lx = lists.get(index + 5);
                            listDatas.id6 = lx.id;
                            listDatas.title6 = lx.title;
                            listDatas.level6 = lx.level;
                            listDatas.status6 = lx.status;
                        }
                        list2.add(listDatas);
                    }
                    // When isMyTag is set, the favourites tag alone still makes one page. So the
                    // empty-result toast below can only show for a load without it.
                    cardGroupTagAdapter.setNewData(list2);

                    if (isQueryDialog) {
                        mProDialog.dismiss();
                    }
                    if (lists.size() == 0) {
                        ToastUtil.show(CardGroupActivity.this, "当前没有查询到数据");
                    }


                } catch (Exception e) {
                    Log.d("TAG", "e->" + e.toString());
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {
                if (isQueryDialog) {
                    mProDialog.dismiss();
                }
            }
        });
    }

    /**
     * isone picks the source. When it is false, the cards for the tag id are reloaded from the
     * server with the dialog. When it is true, the favourites read from SearchHistoryDataDao are
     * shown.
     */
    @Override
    public void onCardTag(String id, boolean isone) {
        if (!isone) {
            cardBoxApi(id, true);
        } else {
            //查本地数据库
            List<CardGroupBox> list = SearchHistoryDataDao
                    .getInstance(this)
                    .queryData();
            // An empty favourites list still replaces the cards, so the list is cleared and a
            // toast is shown.
            if (list.size() == 0) {
                ToastUtil.show(this, "本地没有收藏数据");
            }
            cardGroupAdapter.setNewData(list);
        }
    }

    /**
     * The flag is only logged, and the favourites list is loaded the same way whatever its value.
     */
    @Override
    public void onCard(boolean is) {
        Log.e("TAG", "is1->" + is);

        //查本地数据库
        List<CardGroupBox> list = SearchHistoryDataDao
                .getInstance(this)
                .queryData();
        if (list.size() == 0) {
            ToastUtil.show(this, "本地没有收藏数据");
        }
        cardGroupAdapter.setNewData(list);
    }

    /**
     * The adapter reports a card position here, and move scrolls the list so that card comes into
     * view.
     */
    @Override
    public void onCardVisible(int pos) {
        move(pos);
    }

    /**
     * Holds the last card index that move accepted.
     */
    private int mIndex = 0;

    /**
     * Reloads the cards for the given tag name and shows the dialog while waiting.
     */
    @Override
    public void UpdateTag(String tagN) {
        cardBoxApi(tagN, true);
    }

    private void move(int n) {
        //对传递进来的下标进行范围检查
        if (n < 0 || n >= cardGroupAdapter.getItemCount()) {
            Log.e("TAG", "超出范围了");
            return;
        }

        mIndex = n;

        // Stopping any running fling first keeps it from carrying the list past the target.
        cardRec.stopScroll();
        smoothMoveToPosition(n);
    }

    //目标项是否在最后一个可见项之后
    private boolean move = false;

    /**
     * Instant version of smoothMoveToPosition, with the same three cases but without animation.
     */
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = linearLayoutManager4.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager4.findLastVisibleItemPosition();

        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            cardRec.scrollToPosition(n);

        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = cardRec.getChildAt(n - firstItem).getTop();
            // Uses the same offset scroll as in smoothMoveToPosition, but it jumps instead of
            // animating.
            cardRec.scrollBy(0, top);

        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            cardRec.scrollToPosition(n);
            move = true;
        }
    }

    private void smoothMoveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = linearLayoutManager4.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager4.findLastVisibleItemPosition();

        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            cardRec.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = cardRec.getChildAt(n - firstItem).getTop();
            // The children are only the laid-out views, starting at firstItem, so n - firstItem is
            // the child index. With first visible 4 and n 6, child 2 is used, and scrolling by its
            // top offset, say 300 px, lifts it to the top.
            cardRec.smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            cardRec.smoothScrollToPosition(n);
            // Records that this scroll alone may leave the target short of the top.
            move = true;
        }
    }
}

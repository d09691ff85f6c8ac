/*
 * Binds each CardGroupBox to a list row. A row with an empty title only swaps two background
 * views. A titled row gets its texts, up to eight card images looked up through setCardBoxView, up
 * to five tag labels and a set of click handlers. Those handlers open the row's url in
 * CardWebActivity, open a ShareDialog, save the row to SearchHistoryDataDao or delete it from
 * there, and show or hide a detail panel. Events the host has to react to (panel opened, row
 * deleted, tag chosen) go out through the optional OnCardCallback given to the constructor.
 */
package com.cs.discount.oldFragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.discount.R;
import com.cs.discount.oldFragment.share.ShareDialog;
import com.mchsdk.paysdk.utils.ToastUtil;

import java.util.List;

/**
 * 皇室战争卡包分析适配器
 */
public class CardGroupAdapter extends BaseQuickAdapter<CardGroupBox, BaseViewHolder> {

    /**
     * Host listener set in the constructor. It may be null; every call site checks it first, so
     * with no listener the events are simply dropped.
     */
    OnCardCallback mCallBack;

    /**
     * One flag for the whole adapter, not one per row. It starts true. A click on any row's
     * raiders_tv first sets it from that row's raiders_ll visibility and then flips it, so a click
     * shows or hides the panel of the row that was clicked.
     */
    private boolean isRaiders = true;

    /**
     * Events the adapter raises: onCardVisible with the row's adapter position after its detail
     * panel opens, onCard(true) after a row is deleted from SearchHistoryDataDao, and UpdateTag
     * when a tag label is clicked. UpdateTag receives the clicked tag's id, not its title.
     */
    public interface OnCardCallback {

        //取隐
        void onCardVisible(int RaidersPosition);

        //更新
        void onCard(boolean isUpdate);

        //tag更新
        void UpdateTag(String tagTitle);

    }

    /**
     * img_item is the row layout id and dataSet the backing list. Both go to BaseQuickAdapter,
     * which calls convert for each row it binds.
     */
    public CardGroupAdapter(int img_item, List<CardGroupBox> dataSet, OnCardCallback mCallBack) {
        super(img_item, dataSet);
        this.mCallBack = mCallBack;
    }

    /**
     * Called each time a row is bound, including when a recycled row view receives a new item, so
     * any view this method does not set keeps the state the earlier item left in it.
     */
    @Override
    protected void convert(BaseViewHolder holder, final CardGroupBox item) {

        // TextUtils.isEmpty is true for both null and the empty string. Such an item shows bg_v2
        // in place of bg_v and binds nothing else: no text, images or listeners.
        if (TextUtils.isEmpty(item.title)) {
            holder.setVisible(R.id.bg_v, false);
            holder.setVisible(R.id.bg_v2, true);
        } else {
            holder.setVisible(R.id.bg_v, true);
            holder.setVisible(R.id.bg_v2, false);

            holder.setText(R.id.card_titles_tv, item.title);
            holder.setText(R.id.card_raiders_tv, item.raiders);

            // item.numbers must be non-null for a titled row, since size() is called on it. Each
            // of the eight image slots is filled only when the list reaches that index. A list of
            // three fills card_box_0 to card_box_2 and leaves the other five as they were, and
            // entries past the eighth are ignored.
            if (item.numbers.size() > 0) {
                holder.setImageResource(R.id.card_box_0, setCardBoxView(item.numbers.get(0)));
            }

            if (item.numbers.size() > 1) {
                holder.setImageResource(R.id.card_box_1, setCardBoxView(item.numbers.get(1)));
            }

            if (item.numbers.size() > 2) {
                holder.setImageResource(R.id.card_box_2, setCardBoxView(item.numbers.get(2)));
            }

            if (item.numbers.size() > 3) {
                holder.setImageResource(R.id.card_box_3, setCardBoxView(item.numbers.get(3)));
            }

            if (item.numbers.size() > 4) {
                holder.setImageResource(R.id.card_box_4, setCardBoxView(item.numbers.get(4)));
            }

            if (item.numbers.size() > 5) {
                holder.setImageResource(R.id.card_box_5, setCardBoxView(item.numbers.get(5)));
            }

            if (item.numbers.size() > 6) {
                holder.setImageResource(R.id.card_box_6, setCardBoxView(item.numbers.get(6)));
            }

            if (item.numbers.size() > 7) {
                holder.setImageResource(R.id.card_box_7, setCardBoxView(item.numbers.get(7)));
            }

            // The detail panel is closed again on every bind, so a recycled row never starts out
            // expanded. The toggle below decides by reading this visibility, not by the previous
            // value of isRaiders.
            holder.setVisible(R.id.raiders_ll, false);

            holder.setOnClickListener(R.id.raiders_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with the panel hidden, isRaiders becomes true, the panel is shown,
                    // the flag is reset to false and the host hears onCardVisible. A second click
                    // sees VISIBLE, hides the panel and sets the flag back to true.
                    isRaiders = holder.itemView.findViewById(R.id.raiders_ll).getVisibility() != View.VISIBLE;
                    if (isRaiders) {
                        holder.setVisible(R.id.raiders_ll, isRaiders);
                        isRaiders = false;
                        if (mCallBack != null) {
                            // The position is read at click time, not at bind time, so it reflects
                            // moves made since binding. RecyclerView can return NO_POSITION (-1)
                            // here while adapter updates are pending.
                            mCallBack.onCardVisible(holder.getAdapterPosition());
                        }
                    } else {
                        holder.setVisible(R.id.raiders_ll, isRaiders);
                        isRaiders = true;
                    }
                }
            });

            holder.setOnClickListener(R.id.copy_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty url shows a toast and starts nothing. Otherwise
                    // CardWebActivity receives the url under the extra key "card_url", and the
                    // receiving side has to read that same key.
                    if (TextUtils.isEmpty(item.url)) {
                        ToastUtil.show(mContext, "当前没有地址");
                    } else {
                        Intent intent = new Intent(mContext, CardWebActivity.class);
                        intent.putExtra("card_url", item.url);
                        mContext.startActivity(intent);
                    }
                }
            });

            // The dialog gets the row title, a fixed description, a share address ending in the
            // row id and a fixed image address. item.id is appended as it is, so a null id ends
            // the address with the text "null".
            holder.setOnClickListener(R.id.share_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareDialog(mContext, item.title, "皇室战争皮卡盒子：皇室战争最新最全卡组推荐分享，宝箱顺序查询，体验服尽在皮卡盒子"
                            , "http://www.share-site.example/mobile.php?id=" + item.id, "http://www.share-site.example/96.png").showDialog(v);
                }
            });

            // The delete icon shows only for rows whose isRefull is true. The listener below is
            // attached either way.
            if (item.isRefull) {
                holder.setVisible(R.id.delete_iv, true);
            } else {
                holder.setVisible(R.id.delete_iv, false);
            }

            holder.setOnClickListener(R.id.delete_iv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the saved entry by item.id and then tells the host through
                    // onCard(true). Nothing here removes the item from the adapter's list or
                    // notifies the adapter, so the row stays on screen until the host reloads the
                    // data.
                    SearchHistoryDataDao.getInstance(mContext).delete(item.id);
                    if (mCallBack != null) {
                        mCallBack.onCard(true);
                    }
                }
            });

            holder.setOnClickListener(R.id.collect_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins the card ids with '|' and drops the trailing separator, e.g.
                    // ["26000000","26000001"] gives "26000000|26000001". An empty list gives an
                    // empty string.
                    String numberStr = "";
                    for (String s : item.numbers) {
                        numberStr = numberStr + s + "|";
                    }
                    if (numberStr.length() > 0) {
                        numberStr = numberStr.substring(0, numberStr.length() - 1);
                    }
                    // Saves the row's fields together with the joined id string. The result of
                    // insert is not checked, so the success toast always follows.
                    SearchHistoryDataDao.getInstance(mContext).insert(item.id, item.title, item.raiders, item.url, numberStr, item.level, item.status);
                    ToastUtil.show(mContext, "收藏成功");
                }
            });

            // Five tag slots are filled from the first five entries of item.tag, and a null or
            // shorter list hides the missing slots. With two tags, group_tag_1 and group_tag_2
            // show and the other three are hidden; a sixth tag is never shown.
            if (item.tag != null && item.tag.size() > 0) {
                CardTag cardTag = item.tag.get(0);
                holder.setText(R.id.group_tag_1, cardTag.title);
                holder.setVisible(R.id.group_tag_1, true);
                holder.setOnClickListener(R.id.group_tag_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            // cardTag is captured separately for each slot, so each label reports
                            // its own tag's id rather than the title shown on it.
                            mCallBack.UpdateTag(cardTag.id);
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.group_tag_1, false);
            }

            if (item.tag != null && item.tag.size() > 1) {
                CardTag cardTag = item.tag.get(1);
                holder.setText(R.id.group_tag_2, cardTag.title);
                holder.setVisible(R.id.group_tag_2, true);
                holder.setOnClickListener(R.id.group_tag_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            mCallBack.UpdateTag(cardTag.id);
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.group_tag_2, false);
            }

            if (item.tag != null && item.tag.size() > 2) {
                CardTag cardTag = item.tag.get(2);
                holder.setText(R.id.group_tag_3, cardTag.title);
                holder.setVisible(R.id.group_tag_3, true);
                holder.setOnClickListener(R.id.group_tag_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            mCallBack.UpdateTag(cardTag.id);
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.group_tag_3, false);
            }

            if (item.tag != null && item.tag.size() > 3) {
                CardTag cardTag = item.tag.get(3);
                holder.setText(R.id.group_tag_4, cardTag.title);
                holder.setVisible(R.id.group_tag_4, true);
                holder.setOnClickListener(R.id.group_tag_4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            mCallBack.UpdateTag(cardTag.id);
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.group_tag_4, false);
            }

            if (item.tag != null && item.tag.size() > 4) {
                CardTag cardTag = item.tag.get(4);
                holder.setText(R.id.group_tag_5, cardTag.title);
                holder.setVisible(R.id.group_tag_5, true);
                holder.setOnClickListener(R.id.group_tag_5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            mCallBack.UpdateTag(cardTag.id);
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.group_tag_5, false);
            }

        }

    }

    //设置卡片列表
    public int setCardBoxView(String numbers) {
        // Maps one id string to a drawable by exact string comparison, across six separate if
        // chains. Each chain returns on a match, so a later chain runs only when all earlier ones
        // missed. Example: "27000003" misses every test in the first chain, matches in the second
        // and returns R.drawable.cg27000003. The argument must be non-null, because numbers.equals
        // called on null throws NullPointerException.
        if (numbers.equals("26000000")) {
            return R.drawable.cg26000000;
        } else if (numbers.equals("26000001")) {
            return R.drawable.cg26000001;
        } else if (numbers.equals("26000002")) {
            return R.drawable.cg26000002;
        } else if (numbers.equals("26000003")) {
            return R.drawable.cg26000003;
        } else if (numbers.equals("26000004")) {
            return R.drawable.cg26000004;
        } else if (numbers.equals("26000005")) {
            return R.drawable.cg26000005;
        } else if (numbers.equals("26000006")) {
            return R.drawable.cg26000006;
        } else if (numbers.equals("26000007")) {
            return R.drawable.cg26000007;
        } else if (numbers.equals("26000008")) {
            return R.drawable.cg26000008;
        } else if (numbers.equals("26000009")) {
            return R.drawable.cg26000009;
        } else if (numbers.equals("26000010")) {
            return R.drawable.cg26000010;
        } else if (numbers.equals("26000011")) {
            return R.drawable.cg26000011;
        } else if (numbers.equals("26000012")) {
            return R.drawable.cg26000012;
        } else if (numbers.equals("26000013")) {
            return R.drawable.cg26000013;
        } else if (numbers.equals("26000014")) {
            return R.drawable.cg26000014;
        } else if (numbers.equals("26000015")) {
            return R.drawable.cg26000015;
        } else if (numbers.equals("26000016")) {
            return R.drawable.cg26000016;
        } else if (numbers.equals("26000017")) {
            return R.drawable.cg26000017;
        } else if (numbers.equals("26000018")) {
            return R.drawable.cg26000018;
        } else if (numbers.equals("26000019")) {
            return R.drawable.cg26000019;
        } else if (numbers.equals("26000020")) {
            return R.drawable.cg26000020;
        } else if (numbers.equals("26000021")) {
            return R.drawable.cg26000021;
        } else if (numbers.equals("26000022")) {
            return R.drawable.cg26000022;
        } else if (numbers.equals("26000023")) {
            return R.drawable.cg26000023;
        } else if (numbers.equals("26000024")) {
            return R.drawable.cg26000024;
        } else if (numbers.equals("26000025")) {
            return R.drawable.cg26000025;
        } else if (numbers.equals("26000026")) {
            return R.drawable.cg26000026;
        } else if (numbers.equals("26000027")) {
            return R.drawable.cg26000027;
        } else if (numbers.equals("26000028")) {
            return R.drawable.cg26000028;
        } else if (numbers.equals("26000029")) {
            return R.drawable.cg26000029;
        } else if (numbers.equals("26000030")) {
            return R.drawable.cg26000030;
        } else if (numbers.equals("26000031")) {
            return R.drawable.cg26000031;
        } else if (numbers.equals("26000032")) {
            return R.drawable.cg26000032;
        } else if (numbers.equals("26000033")) {
            return R.drawable.cg26000033;
        } else if (numbers.equals("26000034")) {
            return R.drawable.cg26000034;
        } else if (numbers.equals("26000035")) {
            return R.drawable.cg26000035;
        } else if (numbers.equals("26000036")) {
            return R.drawable.cg26000036;
        } else if (numbers.equals("26000037")) {
            return R.drawable.cg26000037;
        } else if (numbers.equals("26000038")) {
            return R.drawable.cg26000038;
        } else if (numbers.equals("26000039")) {
            return R.drawable.cg26000039;
        } else if (numbers.equals("26000040")) {
            return R.drawable.cg26000040;
        } else if (numbers.equals("26000041")) {
            return R.drawable.cg26000041;
        } else if (numbers.equals("26000042")) {
            return R.drawable.cg26000042;
        } else if (numbers.equals("26000043")) {
            return R.drawable.cg26000043;
        } else if (numbers.equals("26000044")) {
            return R.drawable.cg26000044;
        } else if (numbers.equals("26000045")) {
            return R.drawable.cg26000045;
        } else if (numbers.equals("26000046")) {
            return R.drawable.cg26000046;
        } else if (numbers.equals("26000048")) {
            return R.drawable.cg26000048;
        } else if (numbers.equals("26000049")) {
            return R.drawable.cg26000049;
        } else if (numbers.equals("26000050")) {
            return R.drawable.cg26000050;
        } else if (numbers.equals("26000051")) {
            return R.drawable.cg26000051;
        } else if (numbers.equals("26000052")) {
            return R.drawable.cg26000052;
        } else if (numbers.equals("26000054")) {
            return R.drawable.cg26000054;
        } else if (numbers.equals("26000055")) {
            return R.drawable.cg26000055;
        } else if (numbers.equals("26000056")) {
            return R.drawable.cg26000056;
        } else if (numbers.equals("26000057")) {
            return R.drawable.cg26000057;
        }

        // Reached only when the first chain found nothing. Each chain covers one prefix, but the
        // ranges have gaps. 26000047 and 26000053 are not in the first chain and are handled
        // further down. An id that is in no chain, such as 28000014, falls through to the final
        // return.
        if (numbers.equals("27000000")) {
            return R.drawable.cg27000000;
        } else if (numbers.equals("27000001")) {
            return R.drawable.cg27000001;
        } else if (numbers.equals("27000002")) {
            return R.drawable.cg27000002;
        } else if (numbers.equals("27000003")) {
            return R.drawable.cg27000003;
        } else if (numbers.equals("27000004")) {
            return R.drawable.cg27000004;
        } else if (numbers.equals("27000005")) {
            return R.drawable.cg27000005;
        } else if (numbers.equals("27000006")) {
            return R.drawable.cg27000006;
        } else if (numbers.equals("27000007")) {
            return R.drawable.cg27000007;
        } else if (numbers.equals("27000008")) {
            return R.drawable.cg27000008;
        } else if (numbers.equals("27000009")) {
            return R.drawable.cg27000009;
        } else if (numbers.equals("27000010")) {
            return R.drawable.cg27000010;
        }

        if (numbers.equals("28000000")) {
            return R.drawable.cg28000000;
        } else if (numbers.equals("28000001")) {
            return R.drawable.cg28000001;
        } else if (numbers.equals("28000002")) {
            return R.drawable.cg28000002;
        } else if (numbers.equals("28000003")) {
            return R.drawable.cg28000003;
        } else if (numbers.equals("28000004")) {
            return R.drawable.cg28000004;
        } else if (numbers.equals("28000005")) {
            return R.drawable.cg28000005;
        } else if (numbers.equals("28000006")) {
            return R.drawable.cg28000006;
        } else if (numbers.equals("28000007")) {
            return R.drawable.cg28000007;
        } else if (numbers.equals("28000008")) {
            return R.drawable.cg28000008;
        } else if (numbers.equals("28000009")) {
            return R.drawable.cg28000009;
        } else if (numbers.equals("28000010")) {
            return R.drawable.cg28000010;
        } else if (numbers.equals("28000011")) {
            return R.drawable.cg28000011;
        } else if (numbers.equals("28000012")) {
            return R.drawable.cg28000012;
        } else if (numbers.equals("28000013")) {
            return R.drawable.cg28000013;
        } else if (numbers.equals("28000016")) {
            return R.drawable.cg28000016;
        }

        // The only id here whose drawable name does not repeat the id string.
        if (numbers.equals("29000015")) {
            return R.drawable.ym20180330;
        }

        if (numbers.equals("26000047")) {
            return R.drawable.cg26000047;
        } else if (numbers.equals("26000053")) {
            return R.drawable.cg26000053;
        } else if (numbers.equals("26000059")) {
            return R.drawable.cg26000059;
        }

        if (numbers.equals("28000015")) {
            return R.drawable.cg28000015;
        } else if (numbers.equals("28000017")) {
            return R.drawable.cg28000017;
        }


        // Any id not listed above returns 0. Generated Android resource ids are never 0, so the
        // caller gets a value that names no drawable.
        return 0;
    }

}

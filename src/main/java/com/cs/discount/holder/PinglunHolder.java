/*
 * Fills one row view with a PinglunBean: a badge image chosen from a fixed table of ID strings,
 * several text fields, a formatted timestamp, and a body text that can be folded to four lines.
 * initView inflates the layout and lets ButterKnife fill the annotated view fields, and it has to
 * run before refreshView, which dereferences those fields on every call. refreshView resets the
 * fold state and uses post() to delay the line-count check until the text has a layout. It also
 * installs a click listener that swaps between a clipped copy and a full copy of the same text.
 * getDarw turns the badge ID string into the drawable resource id that Glide loads.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cs.bean.PinglunBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * The type argument makes refreshView receive a PinglunBean, so the bean's fields are read
 * directly without a cast.
 */
public class PinglunHolder extends BaseHolder<PinglunBean> {

    /**
     * The bound fields are package-private rather than private because PinglunHolder_ViewBinding,
     * in the same package, assigns them directly; each stays null until initView has run
     * ButterKnife.bind.
     */
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    /**
     * Clipped copy of the body: shown in the folded state, and limited to four lines with a
     * trailing ellipsis once the posted check finds more than four lines.
     */
    @BindView(R.id.context)
    TextView context;
    /**
     * Full copy of the same body with no line limit set in this class; the bind and the click
     * listener keep exactly one of context and contextMore visible.
     */
    @BindView(R.id.context_more)
    TextView contextMore;
    /**
     * Toggle control; the posted check hides it when the body fits in four lines, and its label
     * shows which of the two copies is visible.
     */
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.clanname)
    TextView clanname;

    /**
     * Per-holder state. Because rows reuse holders, both flags are reset on every bind.
     */
    private Boolean isShow = false;
    private Boolean mBoolean = false;

    @Override
    protected void refreshView(final PinglunBean bean, int position, Activity Acty) {
        // A null or empty badgeid skips the load and clears the icon.
        if (!"".equals(bean.badgeid) && bean.badgeid != null) {
            // Glide is given the application context, so the load is not tied to an activity's
            // lifecycle. The model is the resource id from getDarw, so an ID missing from the
            // table still shows the fallback drawable rather than nothing.
            Glide.with(x.app()).load(getDarw(bean.badgeid)).into(icon);
        } else {
            // Clearing first cancels any load still running for the item previously bound to this
            // ImageView, so that item's badge cannot arrive after the image has been emptied.
            Glide.clear(icon);
            icon.setImageDrawable(null);
        }
        name.setText(bean.badgename);
        clanname.setText(bean.username);
        // MCUtils.getData formats bean.time with the pattern yyyy-MM-dd HH:mm, which gives minute
        // precision in the row.
        time.setText(MCUtils.getData(bean.time,"yyyy-MM-dd HH:mm"));
        context.setText(bean.conte);
        // Both views get the same text and folding only changes which one is visible, so a press
        // of the button never has to set the body again.
        contextMore.setText(bean.conte);
        tv_level.setText(bean.explevel);
        // Line count is measured again on every bind, starting from the collapsed state with no
        // line limit.
        mBoolean = false;
        isShow = false;
        // Removing any limit left by a previous bind lets the posted check count the lines of the
        // whole body, not of a version clipped by the earlier four-line limit.
        context.setMaxLines(Integer.MAX_VALUE);
        context.setVisibility(View.VISIBLE);
        contextMore.setVisibility(View.GONE);
        // Every bind starts folded, which matches the isShow reset above and the label the click
        // listener restores when it folds.
        btnMore.setText("展开全文");
        if (! mBoolean) {
            // getLineCount reflects the text only once the TextView has a layout for it, so post()
            // moves the check to a later message on the UI thread instead of reading the count in
            // the middle of binding.
            context.post(new Runnable() {
                @Override
                public void run() {
                    // Example: a body that wraps to 6 lines is cut to 4 lines with an ellipsis and
                    // the button appears; a body of exactly 4 lines keeps its full text and the
                    // button is hidden.
                    if (context.getLineCount() > 4) {
                        //该textview已经超过四行
                        context.setMaxLines(4);
                        context.setEllipsize(TextUtils.TruncateAt.END);
                        btnMore.setVisibility(View.VISIBLE);
                    } else {
                        btnMore.setVisibility(View.GONE);
                    }
                }
            });
            mBoolean = true;
        }
        // Set again on every bind, replacing the previous listener. isShow is reset above, so
        // the toggle starts collapsed for each item.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unfolding hides the clipped copy and shows contextMore with the full text;
                // folding does the reverse. The listener reads the holder's isShow field rather
                // than a captured value, so each click sees the state left by the latest bind.
                if (!isShow) {
                    isShow = true;
                    context.setVisibility(View.GONE);
                    contextMore.setVisibility(View.VISIBLE);
                    btnMore.setText("收起全文");
                } else {
                    isShow = false;
                    context.setVisibility(View.VISIBLE);
                    contextMore.setVisibility(View.GONE);
                    btnMore.setText("展开全文");
                }
            }
        });
    }

    @Override
    protected View initView() {
        View mView = LinearLayout.inflate(x.app(), R.layout.holder_pinglun, null);
        ButterKnife.bind(this, mView);
        // Storing the holder as the view's tag lets code that has only the row view get this
        // holder back with getTag().
        mView.setTag(this);
        return mView;
    }




    /**
     * Compares clanID with a fixed list of exact strings in order and returns the drawable
     * resource id of the first match; a string not in the list reaches the final return. Example:
     * "16000010" returns R.drawable.bl16000010, while "16000180" or "abc" falls through to
     * R.drawable.clan. A null argument throws NullPointerException at the first equals call, so
     * callers must rule out null first, as refreshView does.
     */
    public Integer getDarw(String clanID){
        if (clanID.equals("16000000"))return R.drawable.bl16000000;
        if (clanID.equals("16000001"))return R.drawable.bl16000001;
        if (clanID.equals("16000002"))return R.drawable.bl16000002;
        if (clanID.equals("16000003"))return R.drawable.bl16000003;
        if (clanID.equals("16000004"))return R.drawable.bl16000005;
        if (clanID.equals("16000006"))return R.drawable.bl16000006;
        if (clanID.equals("16000007"))return R.drawable.bl16000007;
        if (clanID.equals("16000008"))return R.drawable.bl16000008;
        if (clanID.equals("16000009"))return R.drawable.bl16000009;
        if (clanID.equals("16000010"))return R.drawable.bl16000010;
        if (clanID.equals("16000011"))return R.drawable.bl16000011;
        if (clanID.equals("16000012"))return R.drawable.bl16000012;
        if (clanID.equals("16000013"))return R.drawable.bl16000013;
        if (clanID.equals("16000014"))return R.drawable.bl16000014;
        if (clanID.equals("16000015"))return R.drawable.bl16000015;
        if (clanID.equals("16000016"))return R.drawable.bl16000016;
        if (clanID.equals("16000017"))return R.drawable.bl16000017;
        if (clanID.equals("16000018"))return R.drawable.bl16000018;
        if (clanID.equals("16000019"))return R.drawable.bl16000019;
        if (clanID.equals("16000020"))return R.drawable.bl16000020;
        if (clanID.equals("16000021"))return R.drawable.bl16000021;
        if (clanID.equals("16000022"))return R.drawable.bl16000022;
        if (clanID.equals("16000023"))return R.drawable.bl16000023;
        if (clanID.equals("16000024"))return R.drawable.bl16000024;
        if (clanID.equals("16000025"))return R.drawable.bl16000025;
        if (clanID.equals("16000026"))return R.drawable.bl16000026;
        if (clanID.equals("16000027"))return R.drawable.bl16000027;
        if (clanID.equals("16000028"))return R.drawable.bl16000028;
        if (clanID.equals("16000029"))return R.drawable.bl16000029;
        if (clanID.equals("16000030"))return R.drawable.bl16000030;
        if (clanID.equals("16000031"))return R.drawable.bl16000031;
        if (clanID.equals("16000032"))return R.drawable.bl16000032;
        if (clanID.equals("16000033"))return R.drawable.bl16000033;
        if (clanID.equals("16000034"))return R.drawable.bl16000034;
        if (clanID.equals("16000035"))return R.drawable.bl16000035;
        if (clanID.equals("16000036"))return R.drawable.bl16000036;
        if (clanID.equals("16000037"))return R.drawable.bl16000037;
        if (clanID.equals("16000038"))return R.drawable.bl16000038;
        if (clanID.equals("16000039"))return R.drawable.bl16000039;
        if (clanID.equals("16000040"))return R.drawable.bl16000040;
        if (clanID.equals("16000041"))return R.drawable.bl16000041;
        if (clanID.equals("16000042"))return R.drawable.bl16000042;
        if (clanID.equals("16000043"))return R.drawable.bl16000043;
        if (clanID.equals("16000044"))return R.drawable.bl16000044;
        if (clanID.equals("16000045"))return R.drawable.bl16000045;
        if (clanID.equals("16000046"))return R.drawable.bl16000046;
        if (clanID.equals("16000047"))return R.drawable.bl16000047;
        if (clanID.equals("16000048"))return R.drawable.bl16000048;
        if (clanID.equals("16000049"))return R.drawable.bl16000049;
        if (clanID.equals("16000050"))return R.drawable.bl16000050;
        if (clanID.equals("16000051"))return R.drawable.bl16000051;
        if (clanID.equals("16000052"))return R.drawable.bl16000052;
        if (clanID.equals("16000053"))return R.drawable.bl16000053;
        if (clanID.equals("16000054"))return R.drawable.bl16000054;
        if (clanID.equals("16000055"))return R.drawable.bl16000055;
        if (clanID.equals("16000056"))return R.drawable.bl16000056;
        if (clanID.equals("16000057"))return R.drawable.bl16000057;
        if (clanID.equals("16000058"))return R.drawable.bl16000058;
        if (clanID.equals("16000059"))return R.drawable.bl16000059;
        if (clanID.equals("16000060"))return R.drawable.bl16000060;
        if (clanID.equals("16000061"))return R.drawable.bl16000061;
        if (clanID.equals("16000062"))return R.drawable.bl16000062;
        if (clanID.equals("16000063"))return R.drawable.bl16000063;
        if (clanID.equals("16000064"))return R.drawable.bl16000064;
        if (clanID.equals("16000065"))return R.drawable.bl16000065;
        if (clanID.equals("16000066"))return R.drawable.bl16000066;
        if (clanID.equals("16000067"))return R.drawable.bl16000067;
        if (clanID.equals("16000068"))return R.drawable.bl16000068;
        if (clanID.equals("16000069"))return R.drawable.bl16000069;
        if (clanID.equals("16000070"))return R.drawable.bl16000070;
        if (clanID.equals("16000071"))return R.drawable.bl16000071;
        if (clanID.equals("16000072"))return R.drawable.bl16000072;
        if (clanID.equals("16000073"))return R.drawable.bl16000073;
        if (clanID.equals("16000074"))return R.drawable.bl16000074;
        if (clanID.equals("16000075"))return R.drawable.bl16000075;
        if (clanID.equals("16000076"))return R.drawable.bl16000076;
        if (clanID.equals("16000077"))return R.drawable.bl16000077;
        if (clanID.equals("16000078"))return R.drawable.bl16000078;
        if (clanID.equals("16000079"))return R.drawable.bl16000079;
        if (clanID.equals("16000080"))return R.drawable.bl16000080;
        if (clanID.equals("16000081"))return R.drawable.bl16000081;
        if (clanID.equals("16000082"))return R.drawable.bl16000082;
        if (clanID.equals("16000083"))return R.drawable.bl16000083;
        if (clanID.equals("16000084"))return R.drawable.bl16000084;
        if (clanID.equals("16000085"))return R.drawable.bl16000085;
        if (clanID.equals("16000086"))return R.drawable.bl16000086;
        if (clanID.equals("16000087"))return R.drawable.bl16000087;
        if (clanID.equals("16000088"))return R.drawable.bl16000088;
        if (clanID.equals("16000089"))return R.drawable.bl16000089;
        if (clanID.equals("16000090"))return R.drawable.bl16000090;
        if (clanID.equals("16000091"))return R.drawable.bl16000091;
        if (clanID.equals("16000092"))return R.drawable.bl16000092;
        if (clanID.equals("16000093"))return R.drawable.bl16000093;
        if (clanID.equals("16000094"))return R.drawable.bl16000094;
        if (clanID.equals("16000095"))return R.drawable.bl16000095;
        if (clanID.equals("16000096"))return R.drawable.bl16000096;
        if (clanID.equals("16000097"))return R.drawable.bl16000097;
        if (clanID.equals("16000098"))return R.drawable.bl16000098;
        if (clanID.equals("16000099"))return R.drawable.bl16000099;
        if (clanID.equals("16000100"))return R.drawable.bl16000100;
        if (clanID.equals("16000101"))return R.drawable.bl16000101;
        if (clanID.equals("16000102"))return R.drawable.bl16000102;
        if (clanID.equals("16000103"))return R.drawable.bl16000103;
        if (clanID.equals("16000104"))return R.drawable.bl16000104;
        if (clanID.equals("16000105"))return R.drawable.bl16000105;
        if (clanID.equals("16000106"))return R.drawable.bl16000106;
        if (clanID.equals("16000107"))return R.drawable.bl16000107;
        if (clanID.equals("16000108"))return R.drawable.bl16000108;
        if (clanID.equals("16000109"))return R.drawable.bl16000109;
        if (clanID.equals("16000110"))return R.drawable.bl16000110;
        if (clanID.equals("16000111"))return R.drawable.bl16000111;
        if (clanID.equals("16000112"))return R.drawable.bl16000112;
        if (clanID.equals("16000113"))return R.drawable.bl16000113;
        if (clanID.equals("16000114"))return R.drawable.bl16000114;
        if (clanID.equals("16000115"))return R.drawable.bl16000115;
        if (clanID.equals("16000116"))return R.drawable.bl16000116;
        if (clanID.equals("16000117"))return R.drawable.bl16000117;
        if (clanID.equals("16000118"))return R.drawable.bl16000118;
        if (clanID.equals("16000119"))return R.drawable.bl16000119;
        if (clanID.equals("16000120"))return R.drawable.bl16000120;
        if (clanID.equals("16000121"))return R.drawable.bl16000121;
        if (clanID.equals("16000122"))return R.drawable.bl16000122;
        if (clanID.equals("16000123"))return R.drawable.bl16000123;
        if (clanID.equals("16000124"))return R.drawable.bl16000124;
        if (clanID.equals("16000125"))return R.drawable.bl16000125;
        if (clanID.equals("16000126"))return R.drawable.bl16000126;
        if (clanID.equals("16000127"))return R.drawable.bl16000127;
        if (clanID.equals("16000128"))return R.drawable.bl16000128;
        if (clanID.equals("16000129"))return R.drawable.bl16000129;
        if (clanID.equals("16000130"))return R.drawable.bl16000130;
        if (clanID.equals("16000131"))return R.drawable.bl16000131;
        if (clanID.equals("16000132"))return R.drawable.bl16000132;
        if (clanID.equals("16000133"))return R.drawable.bl16000133;
        if (clanID.equals("16000134"))return R.drawable.bl16000134;
        if (clanID.equals("16000135"))return R.drawable.bl16000135;
        if (clanID.equals("16000136"))return R.drawable.bl16000136;
        if (clanID.equals("16000137"))return R.drawable.bl16000137;
        if (clanID.equals("16000138"))return R.drawable.bl16000138;
        if (clanID.equals("16000139"))return R.drawable.bl16000139;
        if (clanID.equals("16000140"))return R.drawable.bl16000140;
        if (clanID.equals("16000141"))return R.drawable.bl16000141;
        if (clanID.equals("16000142"))return R.drawable.bl16000142;
        if (clanID.equals("16000143"))return R.drawable.bl16000143;
        if (clanID.equals("16000144"))return R.drawable.bl16000144;
        if (clanID.equals("16000145"))return R.drawable.bl16000145;
        if (clanID.equals("16000146"))return R.drawable.bl16000146;
        if (clanID.equals("16000147"))return R.drawable.bl16000147;
        if (clanID.equals("16000148"))return R.drawable.bl16000148;
        if (clanID.equals("16000149"))return R.drawable.bl16000149;
        if (clanID.equals("16000150"))return R.drawable.bl16000150;
        if (clanID.equals("16000151"))return R.drawable.bl16000151;
        if (clanID.equals("16000152"))return R.drawable.bl16000152;
        if (clanID.equals("16000153"))return R.drawable.bl16000153;
        if (clanID.equals("16000154"))return R.drawable.bl16000154;
        if (clanID.equals("16000155"))return R.drawable.bl16000155;
        if (clanID.equals("16000156"))return R.drawable.bl16000156;
        if (clanID.equals("16000157"))return R.drawable.bl16000157;
        if (clanID.equals("16000158"))return R.drawable.bl16000158;
        if (clanID.equals("16000159"))return R.drawable.bl16000159;
        if (clanID.equals("16000160"))return R.drawable.bl16000160;
        if (clanID.equals("16000161"))return R.drawable.bl16000161;
        if (clanID.equals("16000162"))return R.drawable.bl16000162;
        if (clanID.equals("16000163"))return R.drawable.bl16000163;
        if (clanID.equals("16000164"))return R.drawable.bl16000164;
        if (clanID.equals("16000165"))return R.drawable.bl16000165;
        if (clanID.equals("16000166"))return R.drawable.bl16000166;
        if (clanID.equals("16000167"))return R.drawable.bl16000167;
        if (clanID.equals("16000168"))return R.drawable.bl16000168;
        if (clanID.equals("16000169"))return R.drawable.bl16000169;
        if (clanID.equals("16000170"))return R.drawable.bl16000170;
        if (clanID.equals("16000171"))return R.drawable.bl16000171;
        if (clanID.equals("16000172"))return R.drawable.bl16000172;
        if (clanID.equals("16000173"))return R.drawable.bl16000173;
        if (clanID.equals("16000174"))return R.drawable.bl16000174;
        if (clanID.equals("16000175"))return R.drawable.bl16000175;
        if (clanID.equals("16000176"))return R.drawable.bl16000176;
        if (clanID.equals("16000177"))return R.drawable.bl16000177;
        if (clanID.equals("16000178"))return R.drawable.bl16000178;
        if (clanID.equals("16000179"))return R.drawable.bl16000179;
        // Fallback for any ID not matched above.
        return R.drawable.clan;
    }

}

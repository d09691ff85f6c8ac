/*
 * Shows one game category row: a rounded icon loaded with Glide, the category name, and a count
 * line whose number is coloured. The holder keeps no state between binds, and each refreshView
 * rebuilds the spanned count text from scratch.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cs.Tools.GlideRoundTransform;
import com.cs.bean.GameFenleiBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class GameFenHolder extends BaseHolder<GameFenleiBean> {
    @BindView(R.id.game_icon)
    FilletImageView gameIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;

    @Override
    protected void refreshView(GameFenleiBean data, int position, Activity activity) {
        // GlideRoundTransform rounds the image, and the default icon is shown when loading fails.
        Glide.with(x.app()).load(data.icon).transform(new GlideRoundTransform(x.app())).error(R.mipmap.default_icon).into(gameIcon);
        name.setText(data.name);
        String s="共"+data.num+"款";
        int index = s.indexOf("共");
        // s always begins with that first character, so index is 0 and length equals s.length().
        // For num 12, s has 4 characters and the span below covers indices 1 to 3, exactly the
        // digits.
        int length = s.length() + index;
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        // highlight the count between the leading and trailing characters
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(x.app(), R.color.zi_lan));
        builder.setSpan(redSpan, index + 1, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setText(builder);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_game_fen, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}

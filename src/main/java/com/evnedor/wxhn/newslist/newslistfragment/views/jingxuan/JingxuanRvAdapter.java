/*
 * Binds each news item into a card of the picks carousel, with one exception: the item in the last
 * adapter position becomes a fixed "more" tile whatever its data. For a normal card it sets the
 * channel name, the tagged title and the cover image, shows the play badge for one type value, and
 * registers the column area for item-child clicks. For the last position it hides the info block
 * and shows a static background.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.util.CommonTools;
import cn.com.elrotor.mobile.common.db.tables.News_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.utils.RoundedBackgroundSpan;

import java.util.List;

public class JingxuanRvAdapter extends BaseQuickAdapter<News_list, BaseViewHolder> {
    public JingxuanRvAdapter(int layoutResId, List<News_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, News_list item) {
        // The last position is checked by index, not by item content, so whichever item comes last
        // in mData is drawn as the "more" tile and its own fields are ignored.
        if (helper.getLayoutPosition() != mData.size() - 1) {
            // With BaseQuickAdapter's setGone, true means visible, so the play badge shows only
            // when IsAtlas equals 14.
            helper.setGone(R.id.video_play, item.IsAtlas == 14);
            helper.setGone(R.id.jingxuan_info_ll, true);
            TextView channelTextView = helper.getView(R.id.channel_name_tv);
            // setFlags replaces every paint flag with underline alone, which clears anti-aliasing;
            // the next line turns it back on.
            channelTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            channelTextView.getPaint().setAntiAlias(true);
            helper.setText(R.id.channel_name_tv, item.ClassCn);

            //标题添加角标
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The badge span covers indices 0 to the tag length, and the title is appended after
            // it, so it stays unstyled; an empty or null tag gives a plain title.
            if (!TextUtils.isEmpty(item.titleTag)) {
                spannableStringBuilder.append(item.titleTag);
                spannableStringBuilder.setSpan(
                        new RoundedBackgroundSpan(item.titleTagColor, item.titleTagBackgroundColor),
                        0,
                        item.titleTag.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableStringBuilder.append(item.title);
            helper.setText(R.id.jingxuan_title_tv, spannableStringBuilder);

            // Clicks here reach the adapter's item-child click listener, not the item click
            // listener.
            helper.addOnClickListener(R.id.jingxuan_column_ll);

            CommonTools.loadImageWithoutCenterCrop(mContext, item.pic, helper.getView(R.id.jingxuan_bg), R.drawable.default_pic, R.drawable.default_pic);
        } else {
            helper.setGone(R.id.jingxuan_info_ll, false);
            helper.setImageResource(R.id.jingxuan_bg, R.mipmap.bg_jingxuan_more);
        }

    }
}

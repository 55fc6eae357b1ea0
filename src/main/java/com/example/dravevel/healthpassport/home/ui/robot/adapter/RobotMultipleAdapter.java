/*
 * Fills a chat list of RobotMultipleItem entries, choosing one of two row layouts per item type
 * and filling the row in convert. Question rows only show text. Answer rows also load the robot
 * avatar from the image location stored under "RobotImg" in SPUtils. When the item's extra detail
 * text passes Utils.isnotNull, the row shows a "more" area that opens RobotXqActivity with that
 * text under the key "content".
 */
package com.example.dravevel.healthpassport.home.ui.robot.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.ui.robot.RobotXqActivity;
import com.example.dravevel.healthpassport.home.ui.robot.entity.RobotMultipleItem;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.List;

public class RobotMultipleAdapter extends BaseMultiItemQuickAdapter<RobotMultipleItem, BaseViewHolder> {

    public RobotMultipleAdapter(List<RobotMultipleItem> data) {
        super(data);

        // 1: user's question, 2: robot's answer
        addItemType(1, R.layout.item_robot_me);
        addItemType(2, R.layout.item_robot_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RobotMultipleItem item) {
        // The row's view type is the item's registered type; types other than 1 and 2 fall through
        // with nothing bound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.item_robot_chat_tv_question, item.getContent());
                break;
            case 2:
                // The placeholder and error images are the same local robot icon, so a missing or
                // failed stored image still shows an avatar.
                Glide.with(mContext)
                        .load(SPUtils.getInstance().getString("RobotImg"))
                        .placeholder(R.mipmap.home_smart_robot)
                        .error(R.mipmap.home_smart_robot)
                        .into((ImageView) helper.getView(R.id.item_robot_chat_iv_robot));
                helper.setText(R.id.item_robot_chat_tv_answer, item.getContent());
                // Both branches set the visibility because rows are recycled; a row reused from an
                // item that had detail text would otherwise keep its "more" area visible.
                if (Utils.isnotNull(item.getAnswerxq())) {
                    helper.setVisible(R.id.item_robot_chat_ll_more, true);
                    helper.setOnClickListener(R.id.item_robot_chat_ll_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The detail text is passed as-is, and the opened screen reads it
                            // under the same "content" key.
                            bundle.putString("content", item.getAnswerxq());
                            Intent intent = new Intent(mContext, RobotXqActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    helper.setVisible(R.id.item_robot_chat_ll_more, false);
                }
                break;
        }
    }
}

/*
 * Shows the details of one activity: the id and title come from the launching intent, the title
 * goes into the header, and getData requests the details by id. When the response code is 0, the
 * callback fills the title, a start and end time line, and an HTML body in the WebView.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.ActvitityEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;

public class ActivityDetailsActivity extends BaseActivity {

    @BindView(R.id.head_activity)
    HeadView headView;
    @BindView(R.id.tv_activity_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_details_time)
    TextView tvTime;
    @BindView(R.id.web_activity_details_content)
    WebView webView;


    private String id, title;

    @Override
    public void initView() {

        // Both values are kept in fields because getData reads the id later, after the header has
        // been set.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        headView.setTitle(title);
        getData();

    }

    @Override
    public void initPresenter() {

    }

    public void getData() {
        RequestData.getActivityDetails(id, new HttpCallBack<ActvitityEntity>
                (ActvitityEntity.class, this) {
            @Override
            public void success(HttpResultBean<ActvitityEntity> bean) {
                // Only code 0 fills the views. Any other code, and the empty error callback, leave
                // them as the layout defines them.
                if (bean.getCode() == 0) {
                    ActvitityEntity entity = bean.getData();
                    tvTitle.setText(entity.getTitle());
                    // Both times go into one text line, each after its label, with four spaces
                    // between the start part and the end part.
                    tvTime.setText("开始时间" + entity.getBeginTime() + "    结束时间" + entity
                            .getEndTime());
                    // The body is rendered as HTML, with the charset given as the encoding.
                    webView.loadDataWithBaseURL(null, Utils.getNewContent(entity.getContent()),
                            "text/html", "UTF-8", null);
                }
            }

            @Override
            public void error(HttpResultBean<ActvitityEntity> bean) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }
}

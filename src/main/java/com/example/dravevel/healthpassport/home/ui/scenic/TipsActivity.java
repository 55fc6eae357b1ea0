/*
 * Shows one block of HTML text fetched from the server, either travel information or tips, chosen
 * by the "type" extra and keyed by the "id" extra. initView reads both extras, sets the toolbar
 * title and starts the matching request. The callback renders the content into the text view or,
 * when no entries arrive, reveals the no-data frame. The two request methods differ only in which
 * RequestData call they make.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.home.entity.TravelInformationBean;
import com.example.dravevel.healthpassport.home.http.RequestData;

public class TipsActivity extends ToolbarsBaseActivity {


    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    /**
     * The frame bound from frame_no_data. It is hidden when a response has entries and shown when
     * it has none.
     */
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;
        /**
         * Both are set once in initView from the launching Intent. Type "1" selects travel
         * information and "2" selects tips; any other value sets no title and loads nothing.
         */
        private String type;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tips;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return null;
    }

    @Override
    public void initView() {
           // A failure while reading the extras is only logged, and type and id keep the values
           // they held before.
           try {
            type = getIntent().getExtras().getString("type");
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two checks are separate ifs, but type can equal only one of the strings, so at most
        // one request starts.
        if (type.equals("1")) {
            mTitleName.setText("交通信息");
            getTravelInformation();
        }

        if (type.equals("2")) {
            mTitleName.setText("小贴士");
            getTips();
        }

    }

    private void getTravelInformation() {
        RequestData.getTravelInformation(id, new HttpCallBack<TravelInformationBean>(TravelInformationBean.class, TipsActivity.this) {

            @Override
            public void success(HttpResultBean<TravelInformationBean> bean) {
                // The bean must pass Utils.isnotNull and hold at least one entry. An empty list
                // falls through to showing the no-data frame.
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    framelayoutTabindex.setVisibility(View.GONE);
                    // Each pass replaces the text, so with three entries the third entry's HTML is
                    // what stays on screen.
                    for (int i = 0; i < bean.getDatas().size(); i++) {
                        text.setText(Html.fromHtml(bean.getDatas().get(i).getContent()));
                    }

                } else {
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(HttpResultBean<TravelInformationBean> bean) {

            }
        });
    }


    /**
     * Handles the response exactly as getTravelInformation does, but fetches it through
     * RequestData.getTips.
     */
    private void getTips() {
        RequestData.getTips(id, new HttpCallBack<TravelInformationBean>(TravelInformationBean.class, TipsActivity.this) {
            @Override
            public void success(HttpResultBean<TravelInformationBean> bean) {

                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    framelayoutTabindex.setVisibility(View.GONE);
                    for (int i = 0; i < bean.getDatas().size(); i++) {
                        text.setText(Html.fromHtml(bean.getDatas().get(i).getContent()));
                    }

                } else {
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(HttpResultBean<TravelInformationBean> bean) {

            }
        });
    }


}

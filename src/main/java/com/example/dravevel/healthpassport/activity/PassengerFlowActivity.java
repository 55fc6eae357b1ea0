/*
 * Shows a list of scenic spots with their live visitor load and parking use, filtered by region,
 * scenic level, comfort level and a typed keyword. initView builds the fixed comfort choices and
 * attaches the adapter. initData starts the first load with no filters and fetches the level
 * choices from the server. Each filter popup stores the chosen skey in region, level or
 * comfortLevel, then clears listBeans and reloads. A keyboard search also clears listBeans, then
 * reloads with the typed text. Every load appends the server rows to listBeans, which is the list
 * the adapter reads, and then refreshes the list.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.domain.ScenicTouristFlowBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.CenterDrawableEdittext;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassengerFlowActivity extends ToolbarsBaseActivity {
    @BindView(R.id.line_list_search)
    CenterDrawableEdittext lineListSearch;
    @BindView(R.id.filter_line_address)
    CenterDrawableTextView filterLineAddress;
    @BindView(R.id.filter_line_day)
    CenterDrawableTextView filterLineDay;
    @BindView(R.id.filter_line_theme)
    CenterDrawableTextView filterLineTheme;
    @BindView(R.id.line_ll_filter)
    LinearLayout lineLlFilter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * These start empty, so the first request carries no region, level or comfort value. Each one
     * is replaced by the skey picked in the matching popup and is sent with every later request.
     */
    private String comfortLevel="";
    private String level="";
    /**
     * Sent as the page number, with a fixed page size of "10". It is set back to 1 on each filter
     * change and is not raised anywhere here.
     */
    private int page=1;
    private String region="";

    private BaseQuickAdapter<ScenicTouristFlowBean.DataBean.ListBean, BaseViewHolder> adapter;

    /**
     * This is the same list object handed to the adapter, so rows change only by editing this list
     * and then calling notifyDataSetChanged.
     */
    private ArrayList<ScenicTouristFlowBean.DataBean.ListBean> listBeans=new ArrayList<>();
    /**
     * levels is filled from the server reply in getSceneryLevel, while comfortLists is built
     * locally. Both are passed to setWindow as popup choices.
     */
    private List<ScenicLevelBean> levels=new ArrayList<>();
    private List<ScenicLevelBean> comfortLists=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passenger_flow;
    }

    @Override
    protected String getSubTitle() {
        return "景区客流量";
    }

    @Override
    protected void initView() {
        // The adapter must be attached before any reply arrives, because the reply callback calls
        // adapter.notifyDataSetChanged().
        addComfortList();
        setAdapter();
        lineListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and the list is cleared first
                // because the reply appends. Any other action returns false and keeps its default
                // handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    listBeans.clear();
                    scenicTouristFlow(lineListSearch.getText().toString());
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Builds five fixed comfort choices with skeys "1" to "5". They use the same numbering and
     * labels that the adapter maps from getComfortLevel(), so picking "拥挤" sends comfortLevel "4".
     */
    private void addComfortList(){
        ScenicLevelBean scenicLevelBean=new ScenicLevelBean();
        scenicLevelBean.setSkey("1");
        scenicLevelBean.setName("非常舒适");
        comfortLists.add(scenicLevelBean);
        ScenicLevelBean scenicLevelBean1=new ScenicLevelBean();
        scenicLevelBean1.setSkey("2");
        scenicLevelBean1.setName("舒适");
        comfortLists.add(scenicLevelBean1);
        ScenicLevelBean scenicLevelBean2=new ScenicLevelBean();
        scenicLevelBean2.setSkey("3");
        scenicLevelBean2.setName("一般");
        comfortLists.add(scenicLevelBean2);
        ScenicLevelBean scenicLevelBean3=new ScenicLevelBean();
        scenicLevelBean3.setSkey("4");
        scenicLevelBean3.setName("拥挤");
        comfortLists.add(scenicLevelBean3);
        ScenicLevelBean scenicLevelBean4=new ScenicLevelBean();
        scenicLevelBean4.setSkey("5");
        scenicLevelBean4.setName("非常拥挤");
        comfortLists.add(scenicLevelBean4);
    }

    @Override
    protected void initData() {
        // Calls RequestData.getSiteRegions() only when MyApplication.regionList is empty; that
        // list is what the region popup shows.
        if (MyApplication.regionList.size()<1){
            RequestData.getSiteRegions();
        }
        // Both requests are asynchronous, so their replies may arrive in either order.
        scenicTouristFlow("");
        getSceneryLevel();
    }

    private void setAdapter(){
        adapter=new BaseQuickAdapter<ScenicTouristFlowBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_tour_flow,listBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ScenicTouristFlowBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_scenic_name,item.getName());
                helper.setText(R.id.tv_level,item.getLevel());
                // A comfort value outside 1 to 5 matches no case and sets no text.
                switch (item.getComfortLevel()){
                    case 1:
                        helper.setText(R.id.tv_comfort_level,"非常舒适");
                        break;
                    case 2:
                        helper.setText(R.id.tv_comfort_level,"舒适");
                        break;
                    case 3:
                        helper.setText(R.id.tv_comfort_level,"一般");
                        break;
                    case 4:
                        helper.setText(R.id.tv_comfort_level,"拥挤");
                        break;
                    case 5:
                        helper.setText(R.id.tv_comfort_level,"非常拥挤");
                        break;
                }
                // The cast to float comes before the division so the ratio is not cut to zero by
                // integer division. For example, 150 of 600 visitors gives 0.25 × 100 = 25
                // percent, and the cast back to int drops any fraction.
                int people= (int) ((float)item.getRealTimePeopleTotal()/item.getMaxLoad()*100);
                ((ProgressBar)helper.getView(R.id.pb_flow)).setProgress(people);
                helper.setText(R.id.tv_flow_proportion,item.getRealTimePeopleTotal()+"/"+item.getMaxLoad());
                // Parking uses the same rule: 37 of 80 spaces gives 46.25, which is shown as 46.
                int car= (int) ((float)item.getParkUsed()/item.getParkTotal()*100);
                ((ProgressBar)helper.getView(R.id.pb_car)).setProgress(car);
                helper.setText(R.id.tv_car_proportion,item.getParkUsed()+"/"+item.getParkTotal());
            }
        };
        recyclerview.setAdapter(adapter);
    }

    private void getSceneryLevel(){
        // The reply is read as a raw string. Each entry of its "datas" array becomes one level,
        // and optString gives "" for a missing name or skey. A missing array leaves levels
        // unchanged. On a parse error the trace is printed and entries added before the error
        // stay.
        RetrofitHelper.getApiService(1).getSceneryLevel("cn")
                .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                   Gson gson=new Gson();
                    if (response.body()==null) return;
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        JSONArray jsonArray=jsonObject.optJSONArray("datas");
                        for (int i=0;jsonArray!=null&&i<jsonArray.length();i++){
                            ScenicLevelBean bean =new ScenicLevelBean();
                            bean.setName(jsonArray.getJSONObject(i).optString("name"));
                            bean.setSkey(jsonArray.getJSONObject(i).optString("skey"));
                            levels.add(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
    }

    private void scenicTouristFlow(String keyword){
        // The loading dialog is shown before the call and closed in both onResponse and onFailure.
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(1).scenicTouristFlow(comfortLevel,"10",page+"",keyword,level,region)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        LoadingDialog.cancelDialogForLoading();
                        Gson gson=new Gson();
                        // A null body makes Gson return null, and the guard then returns without
                        // touching the list, leaving listBeans as the caller left it.
                        ScenicTouristFlowBean bean=gson.fromJson(response.body(),ScenicTouristFlowBean.class);
                        if (bean==null||bean.getData()==null||bean.getData().getList()==null) return;
                        listBeans.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @OnClick({R.id.filter_line_address, R.id.filter_line_day, R.id.filter_line_theme})
    public void onClick(View view) {
        // Each tab toggles its own selected state. Only when a tab becomes selected are the other
        // two deselected and its popup opened, so tapping an open tab again just deselects it.
        switch (view.getId()) {
            case R.id.filter_line_address:
                filterLineAddress.setSelected(!filterLineAddress.isSelected());
                if (filterLineAddress.isSelected()) {
                    filterLineDay.setSelected(false);
                    filterLineTheme.setSelected(false);
                    setWindow(lineLlFilter, MyApplication.getInstance().regionList, region,1);
                }
                break;
            case R.id.filter_line_day:
                filterLineDay.setSelected(!filterLineDay.isSelected());
                if (filterLineDay.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineTheme.setSelected(false);

                    setWindow(lineLlFilter, levels, level,2);
                }
                break;
            case R.id.filter_line_theme:
                filterLineTheme.setSelected(!filterLineTheme.isSelected());
                if (filterLineTheme.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineDay.setSelected(false);
                    setWindow(lineLlFilter, comfortLists, comfortLevel,3);
                }
                break;
        }
    }

    /**
     * filterType picks which field the callback writes: 1 writes region, 2 writes level and 3
     * writes comfortLevel. The matching tab shows key as its text, while skey is the value sent to
     * the server.
     */
    public void setWindow(View view, List<?> list, String selected, final int filterType){
        CommonWindow.CommomPopupWindow(this, view, list, selected, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String key, String skey, String skey2) {
                LogUtil.e(key + skey);
                page = 1;
                // a new filter reloads the first page, so the old rows go
                listBeans.clear();
                switch (filterType){
                    case 1:
                        region = skey;
                        filterLineAddress.setText(key);
                        filterLineAddress.setSelected(false);
                        break;
                    case 2:
                        level = skey;
                        filterLineDay.setText(key);
                        filterLineDay.setSelected(false);
                        break;
                    case 3:
                        comfortLevel = skey;
                        filterLineTheme.setText(key);
                        filterLineTheme.setSelected(false);
                        break;
                }

                scenicTouristFlow("");
            }

            @Override
            public void windowDismiss() {
                filterLineAddress.setSelected(false);
                filterLineTheme.setSelected(false);
                filterLineDay.setSelected(false);
            }
        });
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to the activity. skey
     * is the value sent in requests and name is the label shown.
     */
    public class ScenicLevelBean extends BaseResponse<ScenicLevelBean> {
        private String skey;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkey() {
            return skey;
        }

        public void setSkey(String skey) {
            this.skey = skey;
        }
    }
}

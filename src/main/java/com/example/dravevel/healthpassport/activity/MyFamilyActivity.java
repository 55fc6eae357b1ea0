/*
 * Shows the signed-in user's family relations in two tabs, a top advert banner and a function
 * description loaded from the server. The tab position plus one gives the relation type passed to
 * getRelations. getRelations refills one shared list and then attaches the matching adapter: type
 * 1 rows open a health file, while type 2 rows can be deleted and carry an add-member footer.
 * onResume reloads the current tab, so the list is refreshed when the user comes back to this
 * screen. The description comes from a two-step chain: getDic finds a dictionary code, then
 * getPrivilege fetches and renders the text for that code.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.profile.HealthFileActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonUtils;
import com.example.dravevel.healthpassport.common.GlideImageLoader;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.domain.ProtocolBean;
import com.example.dravevel.healthpassport.domain.searchList.RelationsBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.home.entity.AdvertEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.ToastUtils;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.dravevel.healthpassport.wight.SlideLayout;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyFamilyActivity extends ToolbarsBaseActivity {

    @BindView(R.id.banner_family)
    Banner bannerFamily;
    @BindView(R.id.tab_my_family)
    CommonTabLayout tabMyFamily;
    @BindView(R.id.rv_care_about)
    RecyclerView rvCareAbout;
    /**
     * Backing list shared by both adapters; getRelations clears and refills it in place, so
     * whichever adapter is attached sees the latest load.
     */
    private List<RelationsBean> data = new ArrayList<>();
    private ArrayList<CustomTabEntity> titles = new ArrayList<>();
    /**
     * Tab labels; their order fixes the mapping from tab index to relation type (index 0 is type
     * 1, index 1 is type 2).
     */
    private String[] title = {"我关心的人", "关心我的人"};
    /**
     * Adapter for type 1 relations; tapping a row opens HealthFileActivity for that relative.
     */
    private BaseQuickAdapter<RelationsBean, BaseViewHolder> rvCareAboutAdapter;
    /**
     * Adapter for type 2 relations, with a delete action on each row and the add-family footer.
     */
    private BaseQuickAdapter<RelationsBean, BaseViewHolder> rvCareAboutAdapter2;
    @BindView(R.id.tv_function_intro)
    TextView tvFunctionIntro;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Rebuilt on each banner success; holds image URLs, or the default drawable id when no advert
     * has a picture.
     */
    private ArrayList<Object> bannerImgList;
    /**
     * Relation type of the tab last requested: 1 or 2.
     */
    private Integer souce;
    /**
     * Protocol code found by getDic and read by getPrivilege; it stays null until a dictionary
     * entry matches.
     */
    private String code;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // setRecyclerViewAdapter must run before any getRelations call, because the response
        // handler dereferences both adapters.
        setTab();
        setRecyclerViewAdapter();
        getBannerData(bannerFamily, "family_top");
        getDic();

    }

    private void setTab() {
        for (int i = 0; i < title.length; i++) {
            // The loop index is copied into an effectively final local, so each anonymous tab
            // entry keeps its own title index.
            int finalI = i;
            titles.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tabMyFamily.setTabData(titles);
        tabMyFamily.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Selecting the first tab loads type 1 and the second loads type 2; any other
                // index is ignored.
                switch (i) {
                    case 0:
                        souce = 1;
                        getRelations(souce);
                        break;
                    case 1:
                        souce = 2;
                        getRelations(souce);
                        break;

                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the visible tab on every resume. For example, tab index 1 gives souce 2, so the
        // type 2 list is fetched again.
        souce = tabMyFamily.getCurrentTab() + 1;
        getRelations(souce);

    }

    /**
     * Loads relations of the given type for the user id stored in SPUtils, decrypts the datas
     * field, and swaps in the matching adapter. The loading dialog shown here is cancelled on
     * every outcome.
     */
    private void getRelations(final Integer type) {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(3).getRelations(type, SPUtils.getInstance().getInt("id")).enqueue(new retrofit2.Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // The list is cleared before parsing, so a failed parse leaves it empty rather
                    // than stale.
                    data.clear();
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data1 = AESOperator.decrypt(jsonObject.optString("datas"), AESOperator.KM_);
                    Logger.e("decrypt data:" + data1);
                    Gson gson = new Gson();

                    data.addAll(gson.fromJson(data1, new TypeToken<List<RelationsBean>>() {
                    }.getType()));
                    // Only an empty type 1 list switches the animator to child 1. Type 2 always
                    // shows child 0, even with no rows.
                    if (type == 1&&data.size()==0) {
                        viewAnimator.setDisplayedChild(1);
                    }else {
                        viewAnimator.setDisplayedChild(0);

                    }
                    // The adapter is notified before it is reattached, so it already reflects the
                    // refilled list; setAdapter then switches the RecyclerView to this type's row
                    // layout.
                    if (type == 1) {
                        rvCareAboutAdapter.notifyDataSetChanged();
                        rvCareAbout.setAdapter(rvCareAboutAdapter);
                    } else {
                        rvCareAboutAdapter2.notifyDataSetChanged();
                        rvCareAbout.setAdapter(rvCareAboutAdapter2);
                    }
                    LoadingDialog.cancelDialogForLoading();

                } catch (JSONException e) {
                    LoadingDialog.cancelDialogForLoading();
                    // After a failure the list has already been cleared, so whichever adapter is
                    // attached must be told; otherwise it would still report the old item count.
                    rvCareAbout.getAdapter().notifyDataSetChanged();
                    e.printStackTrace();
                } catch (Exception e) {
                    LoadingDialog.cancelDialogForLoading();
                    rvCareAbout.getAdapter().notifyDataSetChanged();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    /**
     * The banner stays hidden until a successful response. The error handler does nothing, so on
     * error the banner stays gone.
     */
    public void getBannerData(final Banner banner, String type) {
        banner.setVisibility(View.GONE);
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, MyFamilyActivity.this) {

            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                bannerImgList = new ArrayList<>();
                for (AdvertEntity entity : bean.getDatas()) {
                    // Only the first picture of each advert is used, and adverts without pictures
                    // are skipped.
                    if (entity.getPics().size() > 0) {
                        String pics = entity.getPics().get(0).toString();
                        bannerImgList.add(CommonUtils.isHTTPImage(pics));
                    }
                }
                // Falls back to a single default image, so the banner never starts with an empty
                // image list.
                if (bannerImgList.size() < 1) {
                    bannerImgList.add(R.mipmap.default_img);
                }
                LogUtils.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
                banner.setImageLoader(new GlideImageLoader());
                banner.start();
            }

            @Override
            public void error(HttpResultBean<AdvertEntity> bean) {

            }
        });

    }

    private void setRecyclerViewAdapter() {
        rvCareAbout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both adapters wrap the same data list, so only the one currently attached matches what
        // was last loaded.
        rvCareAboutAdapter = new BaseQuickAdapter<RelationsBean, BaseViewHolder>(R.layout.item_my_relative, data) {
            @Override
            protected void convert(BaseViewHolder helper, RelationsBean item) {
                helper.setText(R.id.tv_family_name, item.getName());
                helper.setText(R.id.tv_phone_number, Utils.settingPhone(item.getPhone()));
                helper.setText(R.id.tv_relation, item.getRelation());
                Glide.with(MyFamilyActivity.this).load(item.getHeadimg()).error(R.mipmap.home_smart_robot).placeholder(R.mipmap.home_smart_robot).transform(new GlideCircleTransform(MyFamilyActivity.this)).into((ImageView) helper.getView(R.id.iv_head_portrait));
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyFamilyActivity.this, HealthFileActivity.class);
                        intent.putExtra("name", item.getName());
                        // The relative's relation id is passed as the id extra, not the row id
                        // that delete uses.
                        intent.putExtra("id", (item.getRelatid()));
                        startActivity(intent);
                    }
                });
            }
        };

        rvCareAboutAdapter2 = new BaseQuickAdapter<RelationsBean, BaseViewHolder>(R.layout.item_my_relative_2, data) {
            @Override
            protected void convert(BaseViewHolder helper, final RelationsBean item) {
                helper.setText(R.id.tv_family_name, item.getName());
                helper.setText(R.id.tv_phone_number, Utils.settingPhone(item.getPhone()));
                helper.setText(R.id.tv_relation, item.getRelation());
                Glide.with(MyFamilyActivity.this).load(item.getHeadimg()).error(R.mipmap.home_smart_robot).placeholder(R.mipmap.home_smart_robot).transform(new GlideCircleTransform(MyFamilyActivity.this)).into((ImageView) helper.getView(R.id.iv_head_portrait));
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SlideLayout) helper.getView(R.id.slidelayout)).close();
                        deleteDialog(item.getId(),item.getUid());
                    }
                });
            }
        };
        // Only the type 2 adapter gets the add-family footer.
        rvCareAboutAdapter2.setFooterView(addFooter());
        rvCareAbout.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvCareAbout.setAdapter(rvCareAboutAdapter);
    }

    /**
     * Asks for confirmation before deleting; only the positive button calls delete, and the
     * negative button's handler does nothing.
     */
    private void deleteDialog(final Integer id, final Integer uid) {
        IOSStyleDialog styleDialog = new IOSStyleDialog(this);
        styleDialog.setTitle("温馨提示");
        styleDialog.setMessage("您确定要删除吗？删除后数据将无法恢复");
        styleDialog.setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                delete(id,uid);
            }
        });
        styleDialog.setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {

            }
        });
        styleDialog.show();
    }

    /**
     * Deletes the relation identified by id and uid. A response code of 0 shows a success toast
     * and reloads type 2, the only type whose rows offer delete. Other codes, a null body or a
     * network failure only close the loading dialog.
     */
    private void delete(Integer id, Integer uid) {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(3).deleteRelations(id,uid).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                LoadingDialog.cancelDialogForLoading();
                if (response.body() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code=jsonObject.optInt("code");
                    if (code==0){
                        ToastUtils.customShow(MyFamilyActivity.this, R.layout.toast_success, "删除成功", Toast.LENGTH_SHORT);
                        getRelations(2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    private  View addFooter() {
        View view = getLayoutInflater().inflate(R.layout.foot_add_family, rvCareAbout, false);
        LinearLayout ll_add_family = view.findViewById(R.id.ll_add_family);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the type 2 adapter's item count against 6; above that it shows a toast
                // instead of opening AddFamilyActivity.
                if (rvCareAboutAdapter2.getItemCount() > 6) {
                    com.example.tomasyb.baselib.util.ToastUtils.showShort("最多只能添加6个人");

                } else {
                    startActivity(new Intent(MyFamilyActivity.this, AddFamilyActivity.class));
                }


            }
        });
        return view;
    }

    /**
     * Looks up the id stored under the App protocol-type key in MyApplication.dictionary, fetches
     * its dictionary entries and uses the sub-entries of the first one.
     */
    private void getDic() {
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型"))).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse baseBean) {
                LoadingDialog.cancelDialogForLoading();
                String data = Utils.decrypt((String) baseBean.getDatas());
                Gson gson = new Gson();
                List<DictBean> dictBean = gson.fromJson(data, new TypeToken<List<DictBean>>() {
                }.getType());
                List<DictBean.SubDictsBean> subBean = dictBean.get(0).getSubDicts();
                // Each sub-entry whose name matches the family-function label stores its code and
                // triggers getPrivilege, which has no code to send until such a match is found.
                for (DictBean.SubDictsBean b : subBean) {

                    if (b.getName().equals("亲友功能说明")) {
                        code = b.getCode();
                        getPrivilege();
                    }
                }

            }

            @Override
            public void onError(BaseResponse baseBean) {
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    /**
     * Fetches the protocol for code, decrypts it and renders its info as HTML in tvFunctionIntro.
     * The error handler does nothing, so the text stays unchanged on error.
     */
    private void getPrivilege() {
        RetrofitHelper.getApiService(4).getProtocol(code).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse baseBean) {

                LoadingDialog.cancelDialogForLoading();
                String data = Utils.decrypt((String) baseBean.getData());
                ProtocolBean bean = new Gson().fromJson(data, ProtocolBean.class);
                tvFunctionIntro.setText(Html.fromHtml(bean.getInfo()));
            }

            @Override
            public void onError(BaseResponse baseBean) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_family;
    }

    @Override
    protected String getSubTitle() {
        return "我的亲友";
    }
}

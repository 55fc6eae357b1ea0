/*
 * Lets the user edit marriage, fertility and pregnancy text fields and save them to the server
 * from a toolbar menu item. The menu shows one item titled 保存. Selecting it builds a form map from
 * the three TextViews plus the stored user id and posts it, and the result is reported only as a
 * toast.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarriageHistoryActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tv_marriage_history)
    TextView tvMarriageHistory;
    @BindView(R.id.tv_fertility_status)
    TextView tvFertilityStatus;
    @BindView(R.id.tv_pregnancy_status)
    TextView tvPregnancyStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marriage_history;
    }

    @Override
    protected String getSubTitle() {
        return "婚育史";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        menu.findItem(R.id.menu_text).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        save();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_marriage_history)
    public void marriageHistory() {
    }

    @OnClick(R.id.tv_fertility_status)
    public void fertilityStatus() {

    }

    @OnClick(R.id.tv_pregnancy_status)
    public void pregnacyStatus() {

    }

    private void save() {
        // Values are sent exactly as shown in the TextViews, so an empty field is sent as an empty
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("wedding", tvMarriageHistory.getText().toString());
        map.put("yunsituation", tvPregnancyStatus.getText().toString());
        map.put("isbirth", tvFertilityStatus.getText().toString());
        // uid comes from the int stored under "id" in SPUtils.
        map.put("uid", String.valueOf(SPUtils.getInstance().getInt("id")));
        RetrofitHelper.getApiService(3).setPersonalInfo(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status or a missing body counts as a failed save.
                if (!response.isSuccessful() || response.body() == null) {
                    ToastUtils.showShort("保存失败，请重新保存");
                    return;
                }
                try {
                    // The body is read as a JSON object, and success means its code field is 0; a
                    // missing code also reads as 0 through optInt.
                    JSONObject obj = new JSONObject(response.body());
                    if (obj.optInt("code") == 0) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败，请重新保存");
                    }
                } catch (JSONException e) {
                    // A body that cannot be parsed is logged and treated as a failed save.
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败，请重新保存");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtils.showShort("保存失败，请重新保存");
            }
        });
    }
}

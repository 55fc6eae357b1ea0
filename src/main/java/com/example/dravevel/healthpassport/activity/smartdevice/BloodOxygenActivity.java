package com.example.dravevel.healthpassport.activity.smartdevice;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodOxygenFragment;
import com.example.dravevel.healthpassport.utils.Utils;

/**
 * 血氧监测：血氧记录（BloodOxygenFragment），菜单看血氧走势、同步血氧仪；同 BloodPressureActivity。
 */
public class BloodOxygenActivity extends ToolbarsBaseActivity {

    private BloodOxygenFragment bloodOxygenFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return "血氧";
    }

    @Override
    protected void initView() {
        bloodOxygenFragment = new BloodOxygenFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, bloodOxygenFragment).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_count, menu);
        menu.findItem(R.id.menu_img).setIcon(R.mipmap.btn_count);
        menu.findItem(R.id.menu_img2).setIcon(R.mipmap.btn_synchronous);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_img) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", Config.oxygenReport()).putExtra("title", "血氧走势"));
        } else if (item.getItemId() == R.id.menu_img2 && Utils.blueToothIsOpen(this)) {
            bloodOxygenFragment.connect(this);
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the blood-sugar monitor screen. initView puts a new BloodSugarFragment into the
 * R.id.framelayout container, and the toolbar menu offers two actions. The chart item opens
 * WebViewActivity on the Config.bloodSugar() page with a trend title. The sync item asks the
 * fragment to connect, but only when Utils.blueToothIsOpen reports Bluetooth as on. The fragment
 * kept in a field is how the menu handler reaches the same instance that was committed.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodSugarFragment;
import com.example.dravevel.healthpassport.utils.Utils;

/**
 * 血糖监测
 */

public class BloodSugarActivity extends ToolbarsBaseActivity {


    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    /**
     * Set in initView. The sync item calls connect on it, so that item relies on initView having
     * run first.
     */
    private BloodSugarFragment bloodSugarFragment;

    @Override
    protected void initView() {
        bloodSugarFragment = new BloodSugarFragment();
        // replace swaps out any fragment already in the container, so this fragment ends up as the
        // container's only one.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, bloodSugarFragment).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return "血糖";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The icons shown come from the two setIcon calls that follow the inflate, not from the
        // menu resource alone.
        getMenuInflater().inflate(R.menu.menu_count, menu);
        menu.findItem(R.id.menu_img).setIcon(R.mipmap.btn_count);
        menu.findItem(R.id.menu_img2).setIcon(R.mipmap.btn_synchronous);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_img:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The extras are keyed "url" and "title". BloodPressureActivity uses the same keys
                // with Config.bloodPressure().
                intent.putExtra("url", Config.bloodSugar());
                intent.putExtra("title", "血糖走势");
                startActivity(intent);
                break;
            case R.id.menu_img2:
                // When Bluetooth is reported off, the tap does nothing more in this method.
                if (Utils.blueToothIsOpen(this)) {
                    bloodSugarFragment.connect(this);
                }
                break;
            default:
                break;

        }
        // The handled items also reach the superclass call rather than returning true, so the base
        // class sees every selection.
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows the surgery-history screen with an empty-state message and an "add" toolbar action that
 * opens SurgeryHistoryAddActivity. Nothing is loaded in initData, so only the message text is set.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;

public class SurgeryHistoryActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tv_medical_no_data)
    TextView tvMedicalNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history_list;
    }

    @Override
    protected String getSubTitle() {
        return "手术史";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvMedicalNoData.setText("您还没有添加手术史");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        // The shared text menu has one item, and it is retitled here for this screen.
        menu.findItem(R.id.menu_text).setTitle("添加");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item's id is not checked, so any menu selection delivered here starts the
        // add screen before the base handling runs.
        startActivity(new Intent(this,SurgeryHistoryAddActivity.class));
        return super.onOptionsItemSelected(item);
    }
}

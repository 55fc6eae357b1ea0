/*
 * Builds one CheckBox per setting key, checked from the matching boolean extra, and on Back sends
 * every box state plus the received theme to CustomActivity. KEYS and NAMES are parallel: index i
 * labels and stores one setting.
 */
package basic.amaputil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * 导航设置：显示 CustomActivity 传来的各开关，返回时把改过的值带回 CustomActivity（onNewIntent 读取）
 */
public class zNaviSettingActivity extends Activity {
    /**
     * NAMES must be at least as long as KEYS, or onCreate throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {"daynightmode", "deviationrecalculation", "jamrecalculation",
            "trafficbroadcast", "camerabroadcast", "screenon"};
    private static final String[] NAMES = {"夜间模式", "偏航重新计算", "拥堵重新计算", "交通播报", "电子眼播报", "屏幕常亮"};
    private final CheckBox[] boxes = new CheckBox[KEYS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < KEYS.length; i++) {
            boxes[i] = new CheckBox(this);
            boxes[i].setText(NAMES[i]);
            // A key missing from the intent starts unchecked.
            boxes[i].setChecked(getIntent().getBooleanExtra(KEYS[i], false));
            root.addView(boxes[i]);
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        Bundle b = new Bundle();
        b.putInt("theme", getIntent().getIntExtra("theme", 0));
        for (int i = 0; i < KEYS.length; i++) {
            b.putBoolean(KEYS[i], boxes[i].isChecked());
        }
        // CLEAR_TOP with SINGLE_TOP reuses a CustomActivity already on the stack and delivers this
        // intent to its onNewIntent; finish then closes this screen.
        startActivity(new Intent(this, CustomActivity.class).putExtras(b)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}

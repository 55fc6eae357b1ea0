/*
 * Builds and immediately shows a fixed usage note for route planning; the one button has a null
 * listener, so tapping it just closes the dialog.
 */
package basic.amaputil;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 路线规划的使用说明
 */
public class RouteHelpDialog {

    public static void showDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("路线规划说明")
                .setMessage("1. 在起点、终点框输入地点，点搜索后从列表中选出；\n"
                        + "2. 或点输入框右边的按钮，再在地图上点选，点气泡确认；\n"
                        + "3. 在上方选择公交、驾车或步行，驾车和步行可进入导航。")
                .setPositiveButton("知道了", null)
                .show();
    }
}

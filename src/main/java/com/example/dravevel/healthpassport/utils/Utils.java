/*
 * Static helpers shared across the app: decrypting server data, parsing and formatting strings
 * (key=value maps, amounts in fen, masked and validated phone numbers, dates and durations),
 * starting activities, and dialogs that prompt for real-name verification or for Bluetooth. It
 * also checks login state and whether a package is installed. Several methods simply delegate to
 * baselib or com.dravevel.utils. goToOtherClass with a request code, and realDialog when it
 * finishes the screen, cast the context to Activity.
 */
package com.example.dravevel.healthpassport.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bigkoo.pickerview.TimePickerView;
import com.example.dravevel.healthpassport.home.entity.LocationEntity;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.AESOperator;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * app 的常用工具
 */
public class Utils {

    /** 蓝牙设备都有的标准服务（通用访问、通用属性、设备信息），找设备自己的服务时跳过 */
    public static final Map<String, String> BLE_SERVICES = new HashMap<>();

    static {
        // Keys are upper-case UUID strings, but UUID.toString() gives lower case, so a lookup must
        // upper-case the UUID first.
        BLE_SERVICES.put("00001800-0000-1000-8000-00805F9B34FB", "Generic Access");
        BLE_SERVICES.put("00001801-0000-1000-8000-00805F9B34FB", "Generic Attribute");
        BLE_SERVICES.put("0000180A-0000-1000-8000-00805F9B34FB", "Device Information");
    }

    /** 解密服务端返回的 data / datas */
    public static String decrypt(String data) {
        // Delegates to AESOperator with its KM_ key, so the result and any failure come from
        // AESOperator.
        return AESOperator.decrypt(data, AESOperator.KM_);
    }

    public static boolean isnotNull(Object o) {
        return com.dravevel.utils.Utils.isnotNull(o);
    }

    /** 富文本放进 WebView 前：图片按屏宽缩放 */
    public static String getNewContent(String html) {
        // Wraps the fragment in a full document: the viewport meta sets the layout width to the
        // device width, and the style caps images at the container width while keeping their
        // aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }

    /** "{LEU=-, NIT=+}" 或 "LEU=-,NIT=+" 转成 Map */
    public static Map<String, String> mapStringToMap(String str) {
        Map<String, String> map = new HashMap<>();
        // Braces are removed wherever they appear, then entries are split on commas, so values
        // cannot contain commas. An empty string yields one empty entry and therefore an empty
        // map.
        for (String entry : str.replace("{", "").replace("}", "").split(",")) {
            // Limit 2 splits on the first '=' only, so "a=1=2" gives key a and value "1=2".
            // Entries without '=' are skipped, and a repeated key keeps its last value.
            String[] kv = entry.split("=", 2);
            if (kv.length == 2) {
                map.put(kv[0].trim(), kv[1].trim());
            }
        }
        return map;
    }

    /** 省市区树（json 数组） */
    public static ArrayList<LocationEntity> parseData(String json) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<LocationEntity> at
        // runtime, so Gson builds LocationEntity elements rather than maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<LocationEntity>>() {
        }.getType());
    }

    /** 分转元，保留两位小数：1250 → 12.50 */
    public static String changeF2Y(String fen) {
        // movePointLeft(2) divides by 100 exactly, then setScale rounds half up to two places: "5"
        // gives 0.05 and "12.345" gives 0.12. toPlainString avoids exponent notation, and a
        // non-numeric string throws NumberFormatException.
        return new BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 手机号中间四位打码：13812345678 → 138****5678 */
    public static String settingPhone(String phone) {
        // null and strings shorter than 11 characters come back unchanged. Longer strings keep the
        // first 3 characters and everything from index 7, so only indices 3 to 6 are masked.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isPhone(String phone) {
        // matches() requires the whole string to fit the pattern: a 1, then a digit from 3 to 9,
        // then nine more digits. A leading + or any space fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** 补足两位：5 → 05 */
    public static String autoGenericCode(int code) {
        // Two is only the minimum width, so 123 stays "123".
        return String.format(Locale.getDefault(), "%02d", code);
    }

    /** "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳 */
    public static String dateToStamp(String time) throws ParseException {
        // Parses in the device's default time zone and leniently by default, so "2020-01-32
        // 00:00:00" rolls over to 1 February. Text that does not match the pattern throws
        // ParseException.
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime());
    }

    public static String getDateTime(String format, Date date) {
        return TimeUtils.getDateTime(format, date);
    }

    public static String getDateTime(String format, long millis) {
        return TimeUtils.getDateTime(format, millis);
    }

    /** 毫秒转 时:分:秒，如 65000 → 00:01:05 */
    public static String getFormatHMS(long millis) {
        // The sub-second remainder is dropped and hours do not wrap at 24: 90000000 ms gives
        // 25:00:00.
        long s = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** 今天，yyyy-MM-dd */
    public static String getDay() {
        return TimeUtils.getDateTime(TimeUtils.dateYMD, new Date());
    }

    /** 选日期，结果（yyyy-MM-dd）写进 textView */
    public static void timePicker(Activity activity, final TextView textView) {
        // The listener writes the chosen day into textView; the picker opens on the current date.
        TimePickerView picker = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(TimeUtils.getDateTime(TimeUtils.dateYMD, date));
            }
        }).build();
        picker.setDate(Calendar.getInstance());
        picker.show();
    }

    public static void goToOtherClass(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void goToOtherClass(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
    }

    /**
     * context must be an Activity here, because startActivityForResult exists only on Activity;
     * any other context makes the cast throw.
     */
    public static void goToOtherClass(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, cls).putExtras(bundle), requestCode);
    }

    @SuppressWarnings("rawtypes")
    public static void pageDeal(int page, List data, BaseResponse response, BaseQuickAdapter adapter, ViewAnimator va) {
        com.example.tomasyb.baselib.util.Utils.pageDeal(page, data, response, adapter, va);
    }

    public static void callPhone(String phone) {
        com.dravevel.utils.Utils.justCall(phone);
    }

    /** 提示去实名认证 */
    public static void invokeReal(Context context) {
        realDialog(context, "您还未实名认证，认证后可使用更多健康服务", false);
    }

    /** 在线问诊前提示实名认证，不去认证就离开该页 */
    public static void invokeReal2(Context context) {
        realDialog(context, "在线问诊需要先实名认证", true);
    }

    /**
     * Shared by both prompts. The positive button opens the verification screen by a class name
     * string, so renaming that class is not caught at compile time. When leave is true, the
     * negative button finishes the current screen, which requires context to be an Activity.
     */
    private static void realDialog(final Context context, String message, final boolean leave) {
        new IOSStyleDialog(context).setTitle("实名认证").setMessage(message)
                .setPositiveButton("去认证", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        context.startActivity(new Intent().setClassName(context,
                                "com.example.dravevel.healthpassport.activity.personalcenter.UnrealizedAuthenticationActivity"));
                    }
                }).setNegativeButton("以后再说", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (leave) {
                            ((Activity) context).finish();
                        }
                    }
                }).show();
    }

    /** 蓝牙是否打开；没打开时提示去设置里打开 */
    public static boolean blueToothIsOpen(final Activity activity) {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case is treated
        // like Bluetooth being off.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            return true;
        }
        // The dialog does not block: false is returned before the user answers, and nothing calls
        // back once Bluetooth is turned on.
        new IOSStyleDialog(activity).setTitle("蓝牙未打开").setMessage("请打开蓝牙之后再进行数据同步")
                .setPositiveButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    }
                }).setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    // Empty on purpose: the button only closes the dialog.
                    @Override
                    public void onClick() {
                    }
                }).show();
        return false;
    }

    public static boolean isLogin() {
        // Logged in means isnotNull accepts the value stored under the key "token".
        return isnotNull(SPUtils.getInstance().getString("token"));
    }

    public static boolean isWeixinAvilible(Context context) {
        // Checks one fixed package name through isInstalledApp.
        return isInstalledApp(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        // Checks one fixed package name through isInstalledApp.
        return isInstalledApp(context, "com.eg.android.AlipayGphone");
    }

    static boolean isInstalledApp(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false. Flags 0 requests no extra information.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

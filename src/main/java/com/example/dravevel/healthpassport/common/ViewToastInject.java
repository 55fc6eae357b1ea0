package com.example.dravevel.healthpassport.common;

import android.app.Activity;

import com.dravevel.utils.Utils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 提交前的检查
 */
public class ViewToastInject {

    /** 没有网络时提示并返回 false */
    public static boolean check(Activity activity) {
        if (Utils.gethaveNet(activity)) {
            return true;
        }
        ToastUtils.showShortCenter("网络不可用，请检查网络设置");
        return false;
    }
}

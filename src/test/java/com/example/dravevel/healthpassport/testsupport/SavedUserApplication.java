package com.example.dravevel.healthpassport.testsupport;

import android.content.Context;

import com.example.dravevel.healthpassport.application.MyApplication;

/**
 * The app on a phone where the user logged in before: the account, password and id it saved are there
 * when MyApplication starts (and logs in again with them).
 */
public class SavedUserApplication extends MyApplication {

    @Override
    public void onCreate() {
        getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
                .putString("account", "13812345678").putString("password", "123456").putInt("id", 1).putInt("isreal", 1).commit();
        super.onCreate();
    }
}

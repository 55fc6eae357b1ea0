/*
 * Persists small pieces of app state in the application's private storage, reached through
 * MyApplication.getAppContext(). Boolean and string flags are kept as SharedPreferences entries in
 * the "save_value" file and written with commit. The user bean, one Bluetooth bean and a list of
 * Bluetooth beans are each stored as a private file through Java serialization. Every save
 * replaces what was there before, and every getter falls back to a default or to null when nothing
 * usable is stored.
 */
package com.example.dravevel.healthpassport.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.domain.login.UserBean;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ShareCookie {
    /**
     * Name of the SharedPreferences file shared by every flag getter and setter below.
     */
    private static final String COOKIE_FILE = "save_value";
    private static final String UserBean_INFO = "UserBean_info";
    private static final String BluetoothBean_INFO = "BluetoothBean_info";
    private static final String BluetoothBean_LIST = "BluetoothBean_list";

    private static final String SATEL_LITE_MENU_IS_OPEN = "SATEL_LITE_MENU_IS_OPEN";   // 卫星菜单是否开启

    //判断是否登陆的key值
    public static boolean getIsLogin() {
        // Returns false until saveIsLogin has stored a value.
        SharedPreferences userNameValue = MyApplication.getAppContext().getSharedPreferences(COOKIE_FILE, Context.MODE_PRIVATE);
        return userNameValue.getBoolean("isLogin", false);
    }

    public static void saveIsLogin(boolean value) {
        SharedPreferences userNameValue = MyApplication.getAppContext().getSharedPreferences(COOKIE_FILE, Context.MODE_PRIVATE);
        Editor name = userNameValue.edit();
        name.putBoolean("isLogin", value);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded; that result is ignored here.
        name.commit();
    }

    public static String getSonreValue() {
        SharedPreferences userNameValue = MyApplication.getAppContext().getSharedPreferences(COOKIE_FILE, Context.MODE_PRIVATE);
        // Defaults to the string "0" when nothing has been saved.
        return userNameValue.getString("sonre_value", "0");
    }

    public static void saveSonreValue(String value) {
        SharedPreferences userNameValue = MyApplication.getAppContext().getSharedPreferences(COOKIE_FILE, Context.MODE_PRIVATE);
        Editor name = userNameValue.edit();
        name.putString("sonre_value", value);
        name.commit();
    }

    public static boolean getState() {
        SharedPreferences userNameValue = MyApplication.getAppContext().getSharedPreferences(COOKIE_FILE, Context.MODE_PRIVATE);
        // Defaults to false when unset.
        return userNameValue.getBoolean("isState", false);
    }

    public static void saveState(boolean value) {
        SharedPreferences userNameValue = MyApplication.getAppContext().getSharedPreferences(COOKIE_FILE, Context.MODE_PRIVATE);
        Editor name = userNameValue.edit();
        name.putBoolean("isState", value);
        name.commit();
    }

    /**
     * Serializes one BluetoothBean to its private file; returns false for null input or when
     * opening or writing throws IOException, true once writeObject completes.
     */
    public static boolean saveBluetoothBean(BluetoothBean metadata) {
        if (metadata == null) {
            return false;
        }

        FileOutputStream out = null;
        boolean isSuccess = false;
        try {
            // MODE_PRIVATE truncates the file, so each save replaces the previously stored bean.
            out = MyApplication.getAppContext().openFileOutput(
                    BluetoothBean_INFO, Context.MODE_PRIVATE);
            ObjectOutputStream objectOut = new ObjectOutputStream(out);
            objectOut.writeObject(metadata);
            isSuccess = true;
        } catch (IOException e) {
        }
        if (out != null)
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        return isSuccess;
    }

    /**
     * Returns null when the file is missing, cannot be deserialized or holds another type, since
     * every exception is caught and printed; callers must handle null.
     */
    public static BluetoothBean getBluetoothBean() {
        FileInputStream in = null;
        BluetoothBean metadata = null;
        try {
            in = MyApplication.getAppContext().openFileInput(BluetoothBean_INFO);
            ObjectInputStream objectIn = new ObjectInputStream(in);
            metadata = (BluetoothBean) objectIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (metadata == null) {
            System.out.println("NNULL");
        }

        return metadata;
    }

    /**
     * Stores the whole list as one serialized object, replacing any earlier list; null input
     * returns false without touching the file.
     */
    public static boolean saveBluetoothBeanList(ArrayList<BluetoothBean> metadata) {
        if (metadata == null) {
            return false;
        }

        FileOutputStream out = null;
        boolean isSuccess = false;
        try {
            out = MyApplication.getAppContext().openFileOutput(BluetoothBean_LIST, Context.MODE_PRIVATE);
            ObjectOutputStream objectOut = new ObjectOutputStream(out);
            objectOut.writeObject(metadata);
            isSuccess = true;
        } catch (IOException e) {
        }
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isSuccess;
    }

    public static ArrayList<BluetoothBean> getBluetoothBeanList() {
        FileInputStream in = null;
        ArrayList<BluetoothBean> metadata = null;
        try {
            in = MyApplication.getAppContext().openFileInput(BluetoothBean_LIST);
            ObjectInputStream objectIn = new ObjectInputStream(in);
            // The cast is unchecked: element types are not verified here, so a wrong element type
            // would only fail later when an element is used.
            metadata = (ArrayList<BluetoothBean>) objectIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (metadata == null) {
            System.out.println("NNULL");
        }
        return metadata;
    }

    /**
     * Same save pattern as saveBluetoothBean, writing the logged-in user's bean to its own file.
     */
    public static boolean saveUserBean(UserBean metadata) {
        if (metadata == null) {
            return false;
        }

        FileOutputStream out = null;
        boolean isSuccess = false;
        try {
            out = MyApplication.getAppContext().openFileOutput(
                    UserBean_INFO, Context.MODE_PRIVATE);
            ObjectOutputStream objectOut = new ObjectOutputStream(out);
            objectOut.writeObject(metadata);
            isSuccess = true;
        } catch (IOException e) {
        }
        if (out != null)
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        return isSuccess;
    }

    /**
     * Reads back the bean written by saveUserBean, or null if none was saved or reading fails.
     */
    public static UserBean getUserBean() {
        FileInputStream in = null;
        UserBean metadata = null;
        try {
            in = MyApplication.getAppContext().openFileInput(UserBean_INFO);
            ObjectInputStream objectIn = new ObjectInputStream(in);
            metadata = (UserBean) objectIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (metadata == null) {
            System.out.println("NNULL");
        }

        return metadata;
    }

}

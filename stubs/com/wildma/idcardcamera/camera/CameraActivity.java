// Stand-in for IDCardCamera (com.wildma.idcardcamera): the ID-card camera, a device this app can't have.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Takes no picture: it closes at once as a cancelled capture. */
public class CameraActivity extends Activity {

    /** type: the side of the card asked for; the caller gets RESULT_CANCELED for request 0x11. */
    public static void toCameraActivity(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra("take_type", type), 0x11);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

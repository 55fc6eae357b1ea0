/*
 * Launches the system camera with an output Uri, so the photo is written to that Uri instead of
 * coming back in the result Intent. The caller learns the capture finished in onActivityResult
 * under requestCode.
 */
package com.example.dravevel.healthpassport.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照
 */
public class PhotoUtils {

    /** 打开相机，照片存到 imageUri，结果回到 requestCode */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Grants the camera app write access to imageUri, which it needs when that is a content
        // Uri it could not otherwise write.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}

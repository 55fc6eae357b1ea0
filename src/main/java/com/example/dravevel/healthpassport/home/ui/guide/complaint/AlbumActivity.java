/*
 * Lets the user pick images from the device's JPEG and PNG media, or take a new photo, and hands
 * the choice back to the caller through setResult(RESPONSE_CODE, ...). onCreate reads the
 * "TAG_ALBUM_SINGLE" and "count" extras into the adapter, then starts a background MediaStore scan
 * that fills allImages. When the scan ends it posts a message to MyHandler, which loads the grid
 * on the main thread. The header menu returns the checked items. The camera path builds a
 * timestamped DCIM file, checks permissions, launches the camera, then reads the photo's EXIF GPS
 * and, if present, reverse-geocodes a district before returning. cameraPath is saved in
 * onSaveInstanceState and restored in onCreate so it survives recreation while the camera app is
 * in front.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dravevel.utils.FileUtil;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.AlbumAdapter;
import com.example.dravevel.healthpassport.domain.complaint.SingleImageModel;
import com.example.dravevel.healthpassport.utils.PhotoUtils;
import com.example.dravevel.healthpassport.view.GrideItemDecoration;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity {

    /**
     * Result code passed to setResult on every return that carries data; closing with nothing
     * checked sets no result at all.
     */
    public final static int RESPONSE_CODE = 10001;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Blank model that MyHandler adds as the first adapter item, ahead of the scanned images.
     */
    private SingleImageModel defaultModel = new SingleImageModel();
    /**
     * Written by the scan thread and read by MyHandler only after the thread's message arrives.
     */
    private List<SingleImageModel> allImages;
    private AlbumAdapter adapter;
    /**
     * Created with this activity but holds it only through a weak reference.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Request code used to recognise the camera's answer in onActivityResult.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Absolute path the camera is asked to write; set before launching, read back on return, and
     * persisted across recreation.
     */
    private String cameraPath;
    /**
     * DCIM folder of primary external storage; each captured photo is named here by the current
     * millisecond time.
     */
    private String saveFilePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM";
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so a result arriving after recreation can still find the
        // captured file.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }

        setContentView(R.layout.activity_album);


        ButterKnife.bind(this);

        headView.setTitle("手机相册");
        headView.setMenuHidden(true);
        headView.setMenuText("选择");

        allImages = new ArrayList<>();

        adapter = new AlbumAdapter(this);
        // Single-selection mode; false when the extra is absent.
        boolean isSingle = getIntent().getBooleanExtra("TAG_ALBUM_SINGLE", false);
        adapter.setSingle(isSingle);

        // Selection limit; without the extra it is Integer.MAX_VALUE, so there is no practical
        // cap.
        int count = getIntent().getIntExtra("count", Integer.MAX_VALUE);
        adapter.setMaxCount(count);
        adapter.setCameraListener(new AlbumAdapter.OnOpenCameraListener() {
            @Override
            public void takePicture() {
                // Example: a tap produces <DCIM path>/<current millis>.jpg, and the same path is
                // checked again when the camera returns.
                cameraPath = saveFilePath + File.separator + System.currentTimeMillis() + ".jpg";
                autoObtainCameraPermission();
            }
        });

        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                List<SingleImageModel> checkedData = adapter.getCheckedData();
                // Nothing checked closes the screen without calling setResult, so the caller gets
                // the default result.
                if (checkedData == null || checkedData.isEmpty()) {
                    finish();
                } else {

                    if (isSingle) {

                        // Single mode returns only the first checked item, under the "BEAN" key
                        // also used by takeCameraIntent.
                        SingleImageModel model = checkedData.get(0);
                        // The launching intent is reused as the result, so its original extras go
                        // back to the caller too.
                        Intent intent = getIntent();
                        intent.putExtra("BEAN", model);
                        setResult(RESPONSE_CODE, intent);
                        finish();

                    } else {


                        // Multi mode sends the whole checked list as a JSON string under "array";
                        // the caller must parse it back into SingleImageModel items.
                        String json = new Gson().toJson(checkedData);
                        Intent intent = getIntent();
                        intent.putExtra("array", json);
                        setResult(RESPONSE_CODE, intent);

                        finish();
                    }


                }

            }
        });


        adapter.setListener(new AlbumAdapter.OnChooseImgListener<SingleImageModel>() {
            @Override
            public void choose(SingleImageModel model, View v, int maxCount, int nowCount) {
                headView.setMenuText("选择(" + nowCount + "/" + maxCount + ")");
            }
        });


        // Four columns; the item decoration below is given the same span count.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        final GrideItemDecoration decoration = new GrideItemDecoration(4);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));

        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);


        // The scan starts only after the adapter is attached, because MyHandler writes straight
        // into it.
        startGetImageThread();

    }

    /**
     * Runs the MediaStore query off the main thread, newest DATE_MODIFIED first. A null cursor
     * sends no message, so the grid stays empty.
     */
    private void startGetImageThread() {
        final Handler handler = this.handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = AlbumActivity.this.getContentResolver();

                // The selection keeps only rows whose MIME_TYPE is image/jpeg or image/png.
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=\"image/jpeg\"" + " or " + MediaStore.Images.Media.MIME_TYPE + "=\"image/png\"",
                        null, MediaStore.Images.Media.DATE_MODIFIED + " desc");

                if (mCursor != null) {

                    // Clears the list before refilling it, so a second scan does not duplicate
                    // entries.
                    allImages.clear();

                    while (mCursor.moveToNext()) {
                        // 获取图片的路径
                        SingleImageModel model = new SingleImageModel();
                        // The DATA column holds the file path of the image.
                        model.path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        try {
                            // DATE_MODIFIED is in seconds, so the fallback divides the current
                            // millis by 1000 to keep the same unit.
                            model.date = Long.parseLong(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
                        } catch (NumberFormatException e) {
                            model.date = System.currentTimeMillis() / 1000;
                        }
                        try {
                            // An unparsable id falls back to 0 rather than skipping the row.
                            model.id = Long.parseLong(mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                        } catch (NumberFormatException e) {
                            model.id = 0;
                        }
                        allImages.add(model);
                    }
                    // The cursor is closed before the main thread is told the list is ready.
                    mCursor.close();

                    // MyHandler ignores the message's what value; any message triggers loading the
                    // grid.
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }


    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission() {
        // Both CAMERA and READ_EXTERNAL_STORAGE must already be granted; otherwise both are
        // requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            if (hasSdcard()) {
                // Any file already at the path is deleted so the camera writes a fresh one.
                File imgFile = new File(cameraPath);
                if (imgFile.exists()) {
                    imgFile.delete();
                }

                Uri imageUri = Uri.fromFile(imgFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    imageUri = FileProvider.getUriForFile(this, "com.example.dravevel.healthpassport.fileprovider", imgFile);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort("设备没有SD卡！");
            }
        } else {

            // The rationale check is true only after an earlier denial; the toast is just a note,
            // and the request below is still issued.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort("您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//自定义的code
        }
    }

    /**
     * Resumes the capture once permission is answered. The decision reads only grantResults[0],
     * which is CAMERA, the first permission requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    // Without a prepared path there is nothing to capture into, so it returns
                    // quietly.
                    if (TextUtils.isEmpty(cameraPath)) return;
                    File imgFile = new File(cameraPath);

                    if (imgFile.exists()) {
                        imgFile.delete();
                    }

                    Uri imageUri = Uri.fromFile(imgFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //通过FileProvider创建一个content类型的Uri
                        imageUri = FileProvider.getUriForFile(this, "com.example.dravevel.healthpassport.fileprovider", imgFile);
                    }
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                } else ToastUtils.showShort("设备没有SD卡！");

            } else {
                ToastUtils.showShort("请允许打开相机！！");
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled capture leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case CODE_CAMERA_REQUEST:
                    //从相机页面返回来

                    File file = new File(cameraPath);
                    // Proceeds only if the camera actually wrote the file.
                    if (file.exists()) {

                        getImgAdr(cameraPath);

                    }

                    break;
            }
        }
    }

    /**
     * Builds the model for the captured photo and finishes with it. If GPS is found it finishes
     * asynchronously from the geocode callback; otherwise it finishes at once. Any exception, such
     * as EXIF failing to read the file, returns a model carrying only the path.
     */
    private void getImgAdr(String path) {

        try {
            final SingleImageModel bean = new SingleImageModel();
            bean.path = path;

            ExifInterface exifInterface = new ExifInterface(bean.path);

            String lat = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);//gps信息
            String lng = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);//gps信息

            String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);//gps信息
            String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);//gps信息

            // Each EXIF coordinate is paired with its reference tag, which gives the hemisphere: N
            // or S for latitude, E or W for longitude.
            bean.lat = FileUtil.convertRationalLatLonToFloat(lat, latRef);
            bean.lng = FileUtil.convertRationalLatLonToFloat(lng, lngRef);


            GeocodeSearch geocodeSearch = new GeocodeSearch(this);

            // A zero in either axis is treated as no GPS data, so photos on the equator or prime
            // meridian skip the lookup.
            if (bean.lat != 0 && bean.lng != 0) {
                LatLonPoint latLonPoint = new LatLonPoint(bean.lat,  bean.lng);// 纬度在前，经度在后
                // Reverse-geocoding query around the point, with radius 10 and AMap coordinates.
                RegeocodeQuery backQuery = new RegeocodeQuery(latLonPoint, 10, GeocodeSearch.AMAP);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // Only the district part of the address is kept.
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        bean.adr = regeocodeAddress.getDistrict();
                        takeCameraIntent(bean);
                    }

                    // Forward-geocode callback; an empty or null address list still returns the
                    // photo, just without an address.
                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        List<GeocodeAddress> addressList = geocodeResult.getGeocodeAddressList();
                        if (addressList != null && !addressList.isEmpty()) {

                            GeocodeAddress address = addressList.get(0);


                            bean.adr = address.getDistrict();

                            takeCameraIntent(bean);
                        } else {

                            takeCameraIntent(bean);
                        }
                    }
                });
                // Asynchronous call; the activity finishes from inside the listener, not here.
                geocodeSearch.getFromLocationAsyn(backQuery);

            } else {

                takeCameraIntent(bean);
            }

        } catch (Exception e) {

            // A fresh model is built, so partially read coordinates are discarded and only the
            // path is returned.
            SingleImageModel bean = new SingleImageModel();
            bean.path = path;
            takeCameraIntent(bean);
        }

    }

    /**
     * Returns one photo under "BEAN", the same key as single-selection mode, so the caller can
     * handle both cases the same way.
     */
    private void takeCameraIntent(SingleImageModel bean) {

        Intent intent = getIntent();
        intent.putExtra("BEAN", bean);
        setResult(RESPONSE_CODE, intent);
        finish();

    }


    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }


    /**
     * Static, so a pending message cannot keep a destroyed activity alive through an implicit
     * outer reference; when the activity has been collected the message does nothing.
     */
    private static class MyHandler extends Handler {

        WeakReference<AlbumActivity> activity = null;

        public MyHandler(AlbumActivity activity) {
            this.activity = new WeakReference<AlbumActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            if (activity.get() != null) {
                // The blank model goes in first, then all scanned images in newest-first order.
                activity.get().adapter.add(activity.get().defaultModel);
                activity.get().adapter.addAll(activity.get().allImages);
                // The label shows 0 checked out of the number of scanned images, not the "count"
                // extra.
                activity.get().headView.setMenuText("选择(" + 0 + "/" + activity.get().allImages.size() + ")");
            }

        }
    }

    /**
     * Returns the same layout that onCreate sets directly; initView and initPresenter below stay
     * empty because all setup is done in onCreate.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {

    }



    @Override
    public void initPresenter() {

    }
}

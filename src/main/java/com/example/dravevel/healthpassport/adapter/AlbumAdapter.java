/*
 * Shows a grid of local images for picking; an entry with an empty path acts as a camera tile that
 * calls cameraListener. Tapping an image reads its EXIF GPS tags into the bean. If a location is
 * present, it asks the AMap geocoder for the district of that point, and only then applies the
 * pick in onCallBack, so the pick shows after the lookup returns. Picks are stored as isPicked on
 * each SingleImageModel. Single mode keeps one pick via beforeBean, and multi mode toggles up to
 * MaxCount. getCheckedData gathers the picked beans.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dravevel.adapter.RecyclerBaseAdapter;
import com.dravevel.utils.FileUtil;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.complaint.SingleImageModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerBaseAdapter<SingleImageModel, AlbumAdapter.MyHolder> {

    /**
     * When true, a tap picks that image and unpicks the last one; when false, taps toggle.
     */
    public boolean isSingle;
    /**
     * Upper bound on picks in multi mode; the default Integer.MAX_VALUE leaves it unlimited in
     * practice.
     */
    public int MaxCount = Integer.MAX_VALUE;
    private OnChooseImgListener<SingleImageModel> listener;
    /**
     * Last image picked in single mode, kept so the next single pick can clear its flag.
     */
    private SingleImageModel beforeBean;
    private OnOpenCameraListener cameraListener;

    public AlbumAdapter(Context context) {
        super(context);

    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setListener(OnChooseImgListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        MaxCount = maxCount;
    }

    public void setCameraListener(OnOpenCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.adapter_album, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final SingleImageModel bean = list.get(position);

        // An empty path marks the camera tile: it shows the camera icon, hides the checkbox and
        // sends a tap anywhere on the item to cameraListener.
        if (TextUtils.isEmpty(bean.path)) {
            holder.img_img.setImageResource(R.mipmap.mystrategy_publish_selectpic_icon_camera);
            holder.img_choose.setVisibility(View.GONE);
            // The image click listener is removed because a recycled holder may still carry the
            // one set for a real image.
            holder.img_img.setOnClickListener(null);
            holder.img_img.setClickable(false);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (cameraListener != null) {
                        cameraListener.takePicture();
                    }
                }
            });
        } else {

            // Likewise drops a camera listener left on a recycled item.
            holder.itemView.setOnClickListener(null);
            holder.img_choose.setVisibility(View.VISIBLE);
            // Reset to the unchecked box first, since a recycled holder may still show the checked
            // one.
            holder.img_choose.setImageResource(R.mipmap.mystrategy_publish_selectpic_icon_box_normal);
            if (bean.isPicked) {
                holder.img_choose.setImageResource(R.mipmap.mystrategy_publish_selectpic_icon_box_selected);
            }

            showThumb(Uri.parse("file://" + bean.path), holder.img_img);
            holder.img_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        ExifInterface exifInterface = new ExifInterface(bean.path);
                        String latString = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                        String lngString = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                        String latRefString = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                        String lngRefString = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

                        // Each EXIF value and its reference tag are passed to FileUtil, and the
                        // resulting float coordinates are stored on the bean.
                        bean.lat = FileUtil.convertRationalLatLonToFloat(latString, latRefString);
                        bean.lng = FileUtil.convertRationalLatLonToFloat(lngString, lngRefString);

                        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                        // A value of exactly 0 on either axis counts as no location, and the pick
                        // is applied at once without a lookup.
                        if (bean.lat != 0f && bean.lng != 0f) {
                            LatLonPoint latLonPoint = new LatLonPoint(bean.lat, bean.lng);

                            // 200米内返回地址信息
                            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);

                            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                                    // A null result or address leaves bean.adr as it was; the pick
                                    // is still applied.
                                    RegeocodeAddress address = result == null ? null : result.getRegeocodeAddress();

                                    if (address != null) {
                                        bean.adr = address.getDistrict();
                                    }
                                    onCallBack(bean, holder);
                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                                    List<GeocodeAddress> list = result.getGeocodeAddressList();

                                    if (list == null || list.isEmpty()) {
                                        onCallBack(bean, holder);
                                        return;
                                    }

                                    // Takes the district of the first match only.
                                    String lAdr = list.get(0).getDistrict();

                                    bean.adr = lAdr;
                                    onCallBack(bean, holder);
                                }
                            });

                            // Returns at once; onCallBack runs later from one of the listener
                            // methods.
                            geocodeSearch.getFromLocationAsyn(query);
                        } else {
                            onCallBack(bean, holder);
                        }

                    } catch (IOException e) {
                        // An unreadable file is still picked; only the location step is skipped.
                        e.printStackTrace();
                        onCallBack(bean, holder);
                    }
                }
            });
        }
    }

    /**
     * Applies a pick to the tapped image.
     */
    private void onCallBack(SingleImageModel bean, MyHolder holder) {
        // Single mode: tapping the already picked image keeps it picked, and the listener always
        // gets 1 as the current count.
        if (isSingle) {

            if (this.beforeBean != null && this.beforeBean != bean) {
                this.beforeBean.isPicked = false;
            }

            bean.isPicked = true;

            this.beforeBean = bean;

            // Redraws all rows so the previous image's checkbox clears too.
            notifyDataSetChanged();

            if (listener != null) {
                listener.choose(bean, holder.itemView, list.size(), 1);
            }

        } else {

            // Multi mode flips first and counts after. For example, with MaxCount 3 and 3 picked,
            // a fourth tap gives 4 > 3, so the flip is undone, a toast shows the limit and the
            // listener is not called. Unpicking lowers the count and always passes.
            bean.isPicked = !bean.isPicked;

            if (getSelectedCount() > MaxCount) {
                Toast.makeText(context, "您最多只能选择" + MaxCount + "张图片", Toast.LENGTH_SHORT).show();
                bean.isPicked = !bean.isPicked;
                return;
            }

            notifyDataSetChanged();

            if (listener != null) {
                // total is the full list size, empty-path camera entries included, and current is
                // the new pick count.
                listener.choose(bean, holder.itemView, list.size(), getSelectedCount());
            }
        }
    }

    /**
     * 获取已选择的图片数量
     */
    private int getSelectedCount() {

        int count = 0;
        for (SingleImageModel bean : list) {
            if (bean.isPicked) {
                count++;
            }
        }

        return count;
    }

    public interface OnOpenCameraListener {
        void takePicture();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView img_img;
        ImageView img_choose;


        public MyHolder(View itemView) {
            super(itemView);
            img_img = (SimpleDraweeView) itemView.findViewById(R.id.img_img);
            img_choose = (ImageView) itemView.findViewById(R.id.img_choose);


        }
    }

    /**
     * Returns a new list of picked beans in list order, empty when the list is null or empty;
     * adding to or removing from it leaves the adapter's list unchanged.
     */
    public List<SingleImageModel> getCheckedData() {

        List<SingleImageModel> tempList = new ArrayList<>();

        if (list == null || list.isEmpty()) {
            return tempList;
        }

        for (SingleImageModel bean : list) {

            if (bean.isPicked) {
                tempList.add(bean);
            }
        }

        return tempList;
    }

    /**
     * choose gets the picked bean, the tapped item view, the list size and the current pick count.
     */
    public interface OnChooseImgListener<T> {
        public void choose(T t, View view, int total, int current);
    }
}

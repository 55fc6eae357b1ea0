/*
 * Adds markers to an AMap map in several styles, fills a custom info-window view from a marker's
 * title and snippet, and animates a marker bouncing onto a point. The add helpers catch exceptions
 * and signal failure by returning null or printing a stack trace instead of throwing. Every marker
 * they add is draggable and has perspective enabled. jumpPoint drives its animation by reposting
 * one Runnable on a Handler bound to the calling thread's looper.
 */
package basic.amaputil;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import basic.amaputil.entity.MapFlag;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * marker的相关操作函数,比如添加一般的marker，自定义图标样式的marker，等动画
 */
public class AMarkerUtils {


    //normal   添加一个固定的标识符
    public static Marker addNormalMarker(final AMap aMap, final LatLng latLng, final String snippet, String title, int premark) {
        try {
            BitmapDescriptor premarker = null;
            Marker marker;
            // Maps premark to a default-marker hue: 0 blue, 1 green, 2 violet, 3 red. Any other
            // value leaves the descriptor null when it is passed to icon.
            switch (premark) {
                case 0:
                    premarker = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE);
                    break;
                case 1:
                    premarker = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
                    break;
                case 2:
                    premarker = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET);
                    break;
                case 3:
                    premarker = BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_RED);
                    break;
            }
            marker = aMap.addMarker(new MarkerOptions().position(latLng)
                    .snippet(snippet).title(title).icon(premarker)
                    .perspective(true).draggable(true));
            return marker;
        } catch (Exception e) {

            // Any failure while adding is swallowed without logging, so callers must check for
            // null.
            return null;
        }


    }


    //设置自定义的图标
    public static Marker addCustomMarker(AMap aMap, LatLng latLng, String snippet, String title, int marker) {
        try {
            BitmapDescriptor premarker = BitmapDescriptorFactory
                    .fromResource(marker);
            Marker mark = aMap.addMarker(new MarkerOptions().position(latLng)
                    .snippet(snippet).title(title).icon(premarker)
                    .perspective(true).draggable(true));
            return mark;
        } catch (Exception e) {
            return null;
        }

    }

    //批量创建设置自定义图标
    public static void addMarkers(AMap aMap, ArrayList<MapFlag> mapFlags, int premark) {
        // The outer catch covers failures outside the per-flag loop, such as reading the size of
        // the list.
        try {

            // An exception on one flag is logged and that flag is skipped. The remaining flags
            // are still added.
            for (int i = 0; i < mapFlags.size(); i++) {
                try {
                    // The descriptor is rebuilt from the same resource id for every flag, so all
                    // markers in one batch share one icon.
                    BitmapDescriptor premarker = BitmapDescriptorFactory
                            .fromResource(premark);
                    aMap.addMarker(new MarkerOptions().position(mapFlags.get(i).getLatlng())
                            .snippet(mapFlags.get(i).getContent()).title(mapFlags.get(i).getTitle()).icon(premarker)
                            .perspective(true).draggable(true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //多图标的气泡创建
    public static Marker addGifMarker(AMap aMap, LatLng latLng, String cont, String title) {
        Marker marker;
        try {
            // The three hue variants act as animation frames passed to icons, with period(50)
            // setting how fast they cycle. The anchor 0.5, 0.5 centres the icon on latLng.
            ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
            BitmapDescriptor gif1 = BitmapDescriptorFactory
                    .defaultMarker(BitmapDescriptorFactory.HUE_BLUE);
            BitmapDescriptor gif2 = BitmapDescriptorFactory
                    .defaultMarker(BitmapDescriptorFactory.HUE_RED);
            BitmapDescriptor gif3 = BitmapDescriptorFactory
                    .defaultMarker(BitmapDescriptorFactory.HUE_YELLOW);
            giflist.add(gif1);
            giflist.add(gif2);
            giflist.add(gif3);
            marker = aMap
                    .addMarker((new MarkerOptions()).anchor(0.5f, 0.5f)
                            .position(latLng).title(title).snippet(cont)
                            .icons(giflist).perspective(true).draggable(true)
                            .period(50));

        } catch (Exception exception) {
            exception.printStackTrace();

            marker = null;
        }

        return marker;

    }

    //设置气泡内容
    public static void setInfoWindow(Marker marker_curr, View infoWindow) {
        // infoWindow must contain views with the ids badge, title and snippet; the badge always
        // gets the icon_map_select drawable, whatever the marker.
        ImageView imageView = (ImageView) infoWindow.findViewById(R.id.badge);
        imageView.setImageResource(R.drawable.icon_map_select);
        String title = marker_curr.getTitle();
        TextView titleUi = (TextView) infoWindow.findViewById(R.id.title);
        // The title is drawn red over its full length at text size 15. A null title clears the
        // view, so a reused window shows no stale text.
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.RED), 0,
                    titleText.length(), 0);
            titleUi.setTextSize(15);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        String snippet = marker_curr.getSnippet();

        TextView snippetUi = (TextView) infoWindow.findViewById(R.id.snippet);
        // The snippet is drawn green at text size 20, and a null snippet also clears the view.
        if (snippet != null) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.GREEN), 0,
                    snippetText.length(), 0);
            snippetUi.setTextSize(20);
            snippetUi.setText(snippetText);
        } else {

            snippetUi.setText("");
        }
    }

    //定位到点的时候，标志有一个动态跳的特效
    public void jumpPoint(final AMap map, final Marker marker, final LatLng latlng) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = map.getProjection();
        // The start is the target's screen point moved 100 px up, converted back to LatLng, so the
        // marker drops from above.
        Point startPoint = proj.toScreenLocation(latlng);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500L;

        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Elapsed time over 1500 ms gives the interpolator's input. At 750 ms the input is
                // 0.5, and BounceInterpolator maps it to a value between 0 and 1.
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                // Linear blend between the two points: t = 0 keeps the raised start, t = 1 puts
                // the marker exactly on latlng.
                double lng = t * latlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * latlng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // Reposts roughly every 16 ms, about one frame, until the interpolated value
                // reaches 1, which ends the animation.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


}

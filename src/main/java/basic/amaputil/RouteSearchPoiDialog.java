/*
 * Shows the titles of the given PoiItems in a ListView that fills a plain Dialog; a tap closes it
 * and passes the matching PoiItem to the listener. Row i is always built from pois.get(i), which
 * is what lets the tap handler index pois by row position.
 */
package basic.amaputil;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索结果列表，选中一项后交给 OnListItemClick 并关闭
 */
public class RouteSearchPoiDialog extends Dialog {
    private OnListItemClick listener;

    public RouteSearchPoiDialog(Context context, final List<PoiItem> pois) {
        super(context);
        List<String> rows = new ArrayList<>();
        for (PoiItem poi : pois) {
            rows.add(poi.getTitle());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the callback, so the listener sees a closed dialog; with no
                // listener set, the tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onListItemClick(RouteSearchPoiDialog.this, pois.get(position));
                }
            }
        });
        setContentView(listView);
    }

    public void setOnListClickListener(OnListItemClick listener) {
        this.listener = listener;
    }

    public interface OnListItemClick {
        void onListItemClick(RouteSearchPoiDialog dialog, PoiItem item);
    }
}

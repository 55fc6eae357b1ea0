/*
 * Immutable record of one map marker: position, title and description are fixed by the constructor
 * and only read through getters; nothing here checks them for null.
 */
package basic.amaputil.entity;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的标记点：位置、标题和说明
 */
public class MapFlag {
    private final LatLng latlng;
    private final String title;
    private final String content;

    public MapFlag(LatLng latlng, String title, String content) {
        this.latlng = latlng;
        this.title = title;
        this.content = content;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

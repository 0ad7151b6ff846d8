// Stand-in for Baidu's map SDK com.baidu.mapapi.map.BaiduMap: keeps the overlays added (no map
// tiles are drawn here).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public final List<OverlayOptions> overlays = new ArrayList<>();

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }
}

// Stand-in for Baidu's map SDK com.baidu.mapapi.map.BitmapDescriptor: a marker's picture.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}

/*
 * Locates the user once through the map base class and keeps the city, latitude and longitude of
 * the latest usable fix. On confirm it returns the city joined to the typed place, along with lat
 * and lon. Tapping the location line asks for a new fix. Confirm is refused while lat is empty,
 * which holds before the first fix arrives and after a failed one.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKMapActivity;

/**
 * Picks a place: locates the user once, shows the located city, takes the street or landmark
 * typed, and returns "name" (city and place), "lat" and "lon" with RESULT_OK.
 */
public class SelectAddressActivity extends JKMapActivity implements View.OnClickListener {

    TextView tv_location;
    EditText et_place;
    TextView tv_confirm;

    /**
     * Empty strings mean there is no usable fix; confirm checks only lat.
     */
    private String city = "";
    private String lat = "";
    private String lon = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "选择位置";
    }

    @Override
    public void initView() {
        tv_location = (TextView) findViewById(R.id.tv_location);
        et_place = (EditText) findViewById(R.id.et_place);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_location.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_location.setText("正在定位...");
        locationOnce();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        super.onReceiveLocation(bdLocation);
        if (bdLocation == null) {
            return;
        }
        int locType = bdLocation.getLocType();
        // Only GPS, network, offline and cached fixes count. Any other type clears all three
        // fields, so an older fix can't be confirmed after a failure.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
            city = "";
            lat = "";
            lon = "";
            tv_location.setText("定位失败，请重新定位");
            return;
        }
        // A null city becomes empty, so the returned name never starts with "null".
        city = bdLocation.getCity() == null ? "" : bdLocation.getCity();
        lat = String.valueOf(bdLocation.getLatitude());
        lon = String.valueOf(bdLocation.getLongitude());
        tv_location.setText(city);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location:
                tv_location.setText("正在定位...");
                locationOnce();
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(lat)) {
                    UIUtils.showToastSafe("定位失败，请重新定位");
                    return;
                }
                Intent intent = new Intent();
                // Joined without a separator: city "北京市" and place "天安门" give "北京市天安门". An empty
                // place returns the city alone.
                intent.putExtra("name", city + et_place.getText().toString().trim());
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

/*
 * Base for map screens, built on JKActivity. It passes activity lifecycle calls on to an optional
 * MapView and gets single location fixes through the location SDK's client. Each fix is logged and
 * cached in shared preferences. locationOnce rebuilds the client for every request and onPause
 * tears it down, so a fix that has not arrived before the pause is not delivered.
 */
package com.dalvirex.jiakaojl.base;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.JKapp;

public abstract class JKMapActivity extends JKActivity implements
		BDLocationListener {
	/**
	 * Null until a subclass calls setMapView; until then lifecycle forwarding is skipped.
	 */
	private MapView mapView;
	private LocationClient mLocationClient;

	/**
	 * 创建locationClient
	 */
	private void initLocation() {
		// Creates a client only when none exists, then registers this activity as its listener.
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(JKapp.getApplication());
		}
		if (mLocationClient != null) {
			mLocationClient.registerLocationListener(this);
		}
	}

	/**
	 * 制定locationclientOption
	 * 
	 * @param scanSpan 定位间隔
	 * @return 定位参数
	 */
	@SuppressWarnings("deprecation")
	private LocationClientOption optionOnce(int scanSpan) {
		// High-accuracy mode with GPS and address details; locationOnce passes a scan span of 0
		// for a single fix.
		LocationClientOption mOption = new LocationClientOption();
		mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		mOption.setCoorType("bd09ll");
		mOption.setIsNeedAddress(true);
		mOption.setAddrType("all");
		mOption.setPriority(1);
		mOption.setOpenGps(true);
		mOption.setLocationNotify(false);// 不设置手机SDK位置变化前后两次定位间隔5～10米， 3s的回调频率， 基本上检测不到位置变化。 设置true才会有用。
		mOption.setIsNeedLocationDescribe(true);
		mOption.setIsNeedLocationPoiList(false);// 不返回周边信息
		mOption.setIgnoreKillProcess(false);
		mOption.SetIgnoreCacheException(false);// 是否收集崩溃信息
		mOption.setEnableSimulateGps(false);
		mOption.setScanSpan(scanSpan);
		return mOption;
	}

	/**
	 * 定位一次
	 */
	protected void locationOnce() {
		// The old client is stopped and dropped first, so each request starts from a new client
		// with one listener.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(this);
			mLocationClient.stop();
			mLocationClient = null;
		}
		initLocation();
		if (mLocationClient != null) {
			mLocationClient.setLocOption(optionOnce(0));
			mLocationClient.start();
		}
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
	LogUtils.e("定位"+bdLocation.getLatitude()+bdLocation.getCity()+bdLocation.getLongitude());
		// The cached value joins the latitude and city as text, e.g. latitude 30.5 and city "X"
		// give "30.5X".
		SharePreUtils.getUtils().putStringCache("dingweiCity", bdLocation.getLatitude()+bdLocation.getCity());

	}

	public void setMapView(MapView mapView) {
		this.mapView = mapView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping and dropping the client here means a later fix needs another locationOnce call.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(this);
			mLocationClient.stop();
			mLocationClient = null;
		}
		if (mapView != null) {
			mapView.onPause();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mapView != null) {
			mapView.onDestroy();
		}

	}
	/*
	 * 添加Ｍarker
	 */
	public OverlayOptions addOverlay(BaiduMap baiduMap, double lat, double lon,
			int resId) {
		// 定义Maker坐标点
		LatLng point = new LatLng(lat, lon);
		// 构建Marker图标
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resId);
		// 构建MarkerOption，用于在地图上添加Marker
		OverlayOptions option = new MarkerOptions().position(point).icon(
				bitmap);
		// 在地图上添加Marker，并显示
		baiduMap.addOverlay(option);
		// The marker is already on the map; the options are returned so the caller can keep them.
		return option;

	}

}

/*
 * Shows a city picker: it requests the city list, turns each city into a row with a pinyin
 * initial, and feeds those rows to a RecyclerView and an alphabet IndexBar. initData attaches the
 * layout manager and presenter built in initView, then fires the request under a progress dialog.
 * success fills mDatas and wires the index bar to it. Picking a hot city or a list row stores it
 * through UserData, and every selection path ends with setResult and finish.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.CityAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.AllCityListBean;
import com.dalvirex.jiakaojl.bean.City1Bean;
import com.dalvirex.jiakaojl.bean.LocationInfoBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.IndexBar;
import com.dalvirex.jiakaojl.utils.PinyinUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationListActivity extends JKActivity implements CityAdapter.MyOnClickListener {

    // Bound by LocationListActivity$$ViewBinder
    IndexBar mIndexBar;
    TextView mTvSideBarHint;
    RecyclerView mRv;
    private CityAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Rows shown by the adapter and scanned by the index bar. Both receive this same list, so rows
     * appended to it appear in both.
     */
    private List<City1Bean> mDatas = new ArrayList<>();
    private List<AllCityListBean.DataBean.AllListBean> allCity;


    @Override
    public int setLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "切换城市";
    }

    private New6_5Pre pre;

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initData() {
        mRv.setLayoutManager(mManager);
        mAdapter = new CityAdapter(this, mDatas, this);
        mRv.setAdapter(mAdapter);

        // The dialog opened here is closed in success, or in onFaild when the failure carries this
        // request's code.
        showDialog();
        pre.getAddressList();
    }

    private void setIndexBar(LinearLayoutManager mManager) {
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(mDatas);
    }

    @Override
    public void onLocationCityClick(View v) {
        if (v instanceof TextView) {
            // Only a click on a TextView closes the screen, and this path makes no UserData write.
            setResult();
            finish();
        }
    }

    @Override
    public void onHotCityClick(View v, int position) {
        List<AllCityListBean.DataBean.HotListBean> hotCity = mAdapter.getHotCity();
        if (position >= 0 && position < hotCity.size()) {
            LocationInfoBean info = new LocationInfoBean();
            info.setCityId(hotCity.get(position).getCityId());
            info.setCity(hotCity.get(position).getCityName());
            info.setProvince(hotCity.get(position).getProvinceName());
            UserData.setLocationInfo(info);
            setResult();
            finish();
        }
    }

    @Override
    public void onCityItemClick(View v, int position) {
        // Adapter position 0 is the header, city rows start at 1
        if (position > 0 && position <= mDatas.size()) {
            // For example, with 3 cities, positions 1 to 3 map to indexes 0 to 2, and positions 0
            // or 4 are ignored.
            int index = position - 1;
            LocationInfoBean info = new LocationInfoBean();
            info.setCityId(mDatas.get(index).getCityId());
            info.setCity(mDatas.get(index).getCity());
            info.setProvince(mDatas.get(index).getProvince());
            UserData.setLocationInfo(info);
            setResult();
            finish();
        }
    }

    @Override
    public void onSearchCityClick(View v) {

    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        // The dialog is dismissed for every successful request. Only code 122 is handled further,
        // and its object is cast to AllCityListBean below.
        if (requestCode == 122) {
            getAllCityListSuccess(object);
        }
    }

    private void getAllCityListSuccess(Object object) {
        AllCityListBean contentBean = (AllCityListBean) object;
        AllCityListBean.DataBean data = contentBean.getData();
        allCity = data.getAllList();
        mAdapter.setHotCity(data.getHotList());
        // The notifyDataSetChanged call inside setCityData redraws the list after the hot list has
        // also been handed to the adapter.
        setCityData(allCity);
        // The index bar is wired only after mDatas holds rows, so it sees the filled list.
        setIndexBar(mManager);
    }

    private void setCityData(List<AllCityListBean.DataBean.AllListBean> allCity) {
        // Each city is appended to mDatas. An empty list adds nothing but still notifies the
        // adapter.
        for (int i = 0; i < allCity.size(); i++) {
            City1Bean data = new City1Bean();
            data.setCityPin(PinyinUtils.getAlpha(allCity.get(i).getCityName()));
            data.setCityId(allCity.get(i).getCityId());
            data.setCity(allCity.get(i).getCityName());
            data.setProvince(allCity.get(i).getProvinceName());
            mDatas.add(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        if (requestCode == 178 || requestCode == 122) {
            dismissDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored. TextUtils.equals also copes with a missing "result"
        // extra.
        if (data == null) return;
        if (requestCode == 1020 && TextUtils.equals("finish", data.getStringExtra("result"))) {
            setResult();
            finish();
        }
    }

    /**
     * Unlike Activity.setResult(int), this sets no result code. It only hands this context to
     * ReceiverUtils' statusChange and cityChange, and every selection path runs it just before
     * finish().
     */
    private void setResult() {
        ReceiverUtils.statusChange(this);
        ReceiverUtils.cityChange(this);
    }
}

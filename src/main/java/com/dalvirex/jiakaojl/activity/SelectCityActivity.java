/*
 * Three-step address picker. The list first shows provinces; tapping a province loads its cities,
 * tapping a city loads its countries, and tapping a country ends the activity with the chosen name
 * and ids. Each load goes through SelectCityPre behind a progress dialog, and success replaces the
 * list and records which level is shown. The ids picked at earlier steps stay in their fields, so
 * the final result can return all three.
 */
package com.dalvirex.jiakaojl.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.SelectCityAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CityBean;
import com.dalvirex.jiakaojl.pre.SelectCityPre;

/*
*地址三级联动 选择
* */
public class SelectCityActivity extends JKActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.city_list)
    ListView listView;
    SelectCityAdapter adapter;
    SelectCityPre pre;
    /**
     * Starting at 11 makes any tap before a later level has loaded count as a province pick.
     */
    int status = 11;
    int priovinceid = 0;
    int cityid = 0;
    int countryid = 0;
    /**
     * Holds the last accepted response. onItemClick reads the tapped row's id from bean.getData(),
     * so that list's order must match the rows the adapter shows from getArrayData().
     */
    CityBean bean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new SelectCityPre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getProvince();
        adapter = new SelectCityAdapter(null);
        listView.setAdapter(adapter);
    }

    public void getProvince() {
        showDialog(null);
        pre.getProvince();
    }

    public void getCity() {
        showDialog(null);
        // Loads the cities of the province picked last; the reply arrives in success.
        pre.getCity(priovinceid);
    }

    public void getCountry() {
        showDialog(null);
        pre.getCountry(cityid);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        CityBean result = (CityBean) obj;
        // status and bean advance only when doStatus accepts the response, so a rejected load keeps the
        // previous level.
        if (doStatus(result)) {
            bean = result;
            // The adapter takes the new level's rows, replacing the previous level's list.
            adapter.setCity(bean.getArrayData());
            status = requestCode;
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // On failure, status and bean stay unchanged, so the list still shows the previous level
        // and tapping a row sends the request again.
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "选择城市";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // status holds the request code of the last loaded level: 11 province, 12 city, 13 country
        switch (status) {
            case 11:
                // For example, a province tap stores its id and requests cities. Once that reply
                // is accepted, status is 12, so the next tap counts as a city pick.
                priovinceid = ((CityBean.DataBean) bean.getData().get(position)).getId();
                getCity();
                break;
            case 12:
                cityid = ((CityBean.DataBean) bean.getData().get(position)).getId();
                getCountry();
                break;
            case 13:
                countryid = ((CityBean.DataBean) bean.getData().get(position)).getId();
                // The result carries the country's name plus all three ids. Earlier picks survive
                // because each field is overwritten only by a new tap at its own level.
                Intent intent=new Intent();
                intent.putExtra("name",((CityBean.DataBean) bean.getData().get(position)).getName());
                intent.putExtra("countryid",countryid);
                intent.putExtra("cityid",cityid);
                intent.putExtra("priovinceid",priovinceid);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
        }

    }
}

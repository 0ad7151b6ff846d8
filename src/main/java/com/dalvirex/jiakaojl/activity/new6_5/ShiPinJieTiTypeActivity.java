/*
 * Shows video categories in a grid and opens ShiPinJieTiActivity for the tapped one. initView
 * creates the HomePre presenter. initData reads examType, attaches the adapter to the shared list
 * and then requests the categories. The presenter answers through success with code 201, which
 * refills the list and refreshes the grid. Item 0 opens for every user; any later item needs
 * UserData.isSvip(), and otherwise showVip displays a VIP prompt.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.ShiPinTypeAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ShiPinTypeBean;
import com.dalvirex.jiakaojl.pre.HomePre;

import java.util.ArrayList;
import java.util.List;

public class ShiPinJieTiTypeActivity extends JKActivity {

    GridView gridView;

    HomePre pre;
    List<ShiPinTypeBean.DataBean> list = new ArrayList<>();
    ShiPinTypeAdapter adapter;
    /**
     * Stays 1 when the activity starts without a bundle; a bundle that lacks the key gives 0,
     * because that is what getInt returns by default.
     */
    private int examType=1;

    @Override
    public void initView() {
        pre=new HomePre(this);
    }

    @Override
    public void initData() {
        Bundle bundle =getActivityData();
        if(bundle!=null){
            examType=bundle.getInt("examType");
        }
        // The adapter must exist before the request goes out, because success calls
        // adapter.notifyDataSetChanged().
        toDate();
        pre.getShiPinType(examType+"");
    }

    public void toDate(){
        adapter=new ShiPinTypeAdapter(this,list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both branches pass the same extras, shipinType as a string and examType as an
                // int; only the SVIP check differs.
                if (position ==0){
                    Bundle bundle = new Bundle();
                    bundle.putString("shipinType",list.get(position).getShipinType()+"");
                    bundle.putInt("examType",examType);
                    gotoActivity(ShiPinJieTiActivity.class,bundle);
                }else{
                    if(UserData.isSvip()){
                        Bundle bundle = new Bundle();
                        bundle.putString("shipinType",list.get(position).getShipinType()+"");
                        bundle.putInt("examType",examType);
                        gotoActivity(ShiPinJieTiActivity.class,bundle);
                    }else{
                        showVip(examType,2,"开通至尊VIP服务之后才能查看相关内容");
                    }
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_shipin_jiexi_type;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "视频讲解";
    }

    @Override
    public void success(Object obj, int what) {
        super.success(obj, what);
        dismissDialog();
        if (what==201){
            ShiPinTypeBean bean = (ShiPinTypeBean) obj;
            // On a non-200 status the grid keeps its previous items, and on onFaild only the
            // dialog is dismissed.
            if (isStatus200(bean)){
                list.clear();
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isFuwuqi, Throwable ex) {
        super.onFaild(requestCode, isFuwuqi, ex);
        dismissDialog();
    }

}

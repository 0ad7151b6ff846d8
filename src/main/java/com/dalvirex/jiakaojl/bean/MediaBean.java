/*
 * Builds an in-memory catalogue of 35 MediaBaseBean entries, each pairing a numeric id, a Chinese
 * prompt text for a lighting-exam scenario (mostly night driving) and an Android raw resource id.
 * Nothing is loaded at construction: both lists start empty, and only initData fills sites, while
 * lights is never filled here. The getters hand back the live list objects held in the fields, and
 * the setters swap in whole new lists.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

public class MediaBean {
    /**
     * Starts empty; initData appends without clearing, so a second call leaves 70 entries with
     * every id appearing twice.
     */
    private List<MediaBaseBean> sites = new ArrayList<>();
    /**
     * Starts empty and stays so unless setLights replaces it.
     */
    private List<MediaBaseBean> lights = new ArrayList<>();

    /**
     * Ids run 1 to 35 in insertion order, so list index equals id minus one, e.g. id 8 sits at
     * index 7. Several entries share one resource: new613_20 backs ids 10 and 22, new613_3 backs 7
     * and 27, and meiyouxinhaodeng backs 23 and 24, so a lookup by resource id does not give a
     * single entry.
     */
    public void initData(){

        sites.add(new MediaBaseBean(1,"下面将进行模拟夜间行驶场景灯光使用的考试，请按语音指令在5秒内作出相应的灯光操作，请开启前照灯；", R.raw.kaishi1));
        sites.add(new MediaBaseBean(2,"路边临时停车", R.raw.tingche));
        sites.add(new MediaBaseBean(3,"夜间超越前方车辆", R.raw.new613_12));
        sites.add(new MediaBaseBean(4,"夜间与机动车会车", R.raw.new613_13));
        sites.add(new MediaBaseBean(5,"夜间通过没有交通信号灯控制的路口", R.raw.new613_14));
        sites.add(new MediaBaseBean(6,"夜间路口直行", R.raw.lukouzhixing));
        sites.add(new MediaBaseBean(7,"夜间在没有路灯照明不良条件下行驶", R.raw.new613_3));
        sites.add(new MediaBaseBean(8,"模拟夜间考试完成，请关闭所有灯光，请起步继续完成考试", R.raw.jieshu1));
        sites.add(new MediaBaseBean(9,"夜间通过急弯拱桥", R.raw.jiwangongqiao));
        sites.add(new MediaBaseBean(10,"夜间通过坡路，拱桥", R.raw.new613_20));
        sites.add(new MediaBaseBean(11,"夜间在有路灯的道路上行驶", R.raw.kudengxingshi));
        sites.add(new MediaBaseBean(12,"夜间同方向近距离跟车行驶", R.raw.new613_15));
        sites.add(new MediaBaseBean(13,"夜间在道路上发生故障或交通事故妨碍交通又难以移动", R.raw.new613_16));
        sites.add(new MediaBaseBean(14,"夜间通过拱桥人行横道", R.raw.renxinghengdao));
        sites.add(new MediaBaseBean(15,"夜间通过急弯坡路", R.raw.jiwanpodao));
        sites.add(new MediaBaseBean(16,"夜间在窄路窄桥与机动车非机动车会车", R.raw.new613_17));
        sites.add(new MediaBaseBean(17,"夜间在照明良好的道路上行驶", R.raw.new613_18));
        sites.add(new MediaBaseBean(18,"夜间直行通过路口", R.raw.new613_19));
        sites.add(new MediaBaseBean(19,"夜间路口右转弯", R.raw.yejianyouzhuan));
        sites.add(new MediaBaseBean(20,"夜间路口左转弯", R.raw.yejianzuozhuan));
        sites.add(new MediaBaseBean(21,"雾天行驶", R.raw.wutianxingshi));
        sites.add(new MediaBaseBean(22,"夜间通过坡路拱桥", R.raw.new613_20));
        sites.add(new MediaBaseBean(23,"夜间在没有交通信号控制的路口", R.raw.meiyouxinhaodeng));
        sites.add(new MediaBaseBean(24,"夜间在没有交通信号灯控制的路口", R.raw.meiyouxinhaodeng));
        sites.add(new MediaBaseBean(25,"下面将进行模拟夜间灯光的考试，请在语音播报叮一声结束后5秒内完成操作,请开启前照灯", R.raw.new613_1));
        sites.add(new MediaBaseBean(26,"夜间通过急弯", R.raw.new613_2));
        sites.add(new MediaBaseBean(27,"夜间在没有路灯，照明不良条件下行驶", R.raw.new613_3));
        sites.add(new MediaBaseBean(28,"夜间临时停车", R.raw.new613_4));
        sites.add(new MediaBaseBean(29,"模拟夜间考试完成，请关闭所有灯光", R.raw.new613_5));
        sites.add(new MediaBaseBean(30,"夜间通过坡路", R.raw.new613_6));
        sites.add(new MediaBaseBean(31,"夜间在窄路窄桥与机动车会车", R.raw.new613_7));
        sites.add(new MediaBaseBean(32,"夜间通过没有交通信号灯的路口", R.raw.new613_8));
        sites.add(new MediaBaseBean(33,"夜间通过拱桥", R.raw.new613_9));
        sites.add(new MediaBaseBean(34,"夜间通过有交通信号灯控制的路口", R.raw.new613_10));
        sites.add(new MediaBaseBean(35,"夜间通过人行横道", R.raw.new613_11));

    }

    public List<MediaBaseBean> getSites() {
        return sites;
    }

    public void setSites(List<MediaBaseBean> sites) {
        this.sites = sites;
    }

    public List<MediaBaseBean> getLights() {
        return lights;
    }

    public void setLights(List<MediaBaseBean> lights) {
        this.lights = lights;
    }
}

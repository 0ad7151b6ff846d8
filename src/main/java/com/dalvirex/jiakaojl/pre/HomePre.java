/*
 * Drives the home screen. It creates and switches four fragments that share one container, relays
 * refresh calls to some of them, and posts the home screen's network requests, whose replies and
 * failures go to the callback. fragmentList is the shared state: initFragment fills it in a fixed
 * order (practice, train, notice, driving school). changeAD, setGoodBadSub and showFragment reach
 * the fragments by those positions, so initFragment must run first.
 */
package com.dalvirex.jiakaojl.pre;

import androidx.fragment.app.FragmentManager;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.ShiPinJieTiBean;
import com.dalvirex.jiakaojl.bean.ShiPinTypeBean;
import com.dalvirex.jiakaojl.fragment.DSchoolFragment;
import com.dalvirex.jiakaojl.fragment.NoticeFragment;
import com.dalvirex.jiakaojl.fragment.PracticeFragment;
import com.dalvirex.jiakaojl.fragment.TrainFragment;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.bean.MiJuanBean;
import com.dalvirex.jiakaojl.bean.XiaZaiTiBean;
import com.dalvirex.jiakaojl.bean.ZhiZunFenLeiBean;
import com.dalvirex.baseproject.BaseBean;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.xutils.http.RequestParams;

public class HomePre extends JKBasePre {


    public HomePre(GActivityCallback callback) {
        super(callback);
    }

    /********
     * fragment控制
     **********/
    List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();

    /**
     * 初始化4个fragment，加入容器
     */
    public void initFragment(FragmentManager fm, int layId) {
        // A list of four means the fragments were already added, so a second call returns instead
        // of adding four more to the container.
        if (fragmentList != null && fragmentList.size() == 4) {
            return;
        }
        // A partly filled list is emptied so all four are rebuilt. Only the list is cleared;
        // fragments already added to the container are not removed here.
        if (fragmentList != null && fragmentList.size() > 0) {
            fragmentList.clear();
        }
        // This order fixes each fragment's index for the other methods: 0 practice, 1 train, 2
        // notice, 3 driving school. Each add is committed in its own transaction.
        PracticeFragment practiceFragment = new PracticeFragment();
        fragmentList.add(practiceFragment);
        fm.beginTransaction().add(layId, practiceFragment).commit();
        TrainFragment trainFragment = new TrainFragment();
        fragmentList.add(trainFragment);
        fm.beginTransaction().add(layId, trainFragment).commit();
        NoticeFragment noticeFragment = new NoticeFragment();
        fragmentList.add(noticeFragment);
        fm.beginTransaction().add(layId, noticeFragment).commit();
        DSchoolFragment dSchoolFragment = new DSchoolFragment();
        fragmentList.add(dSchoolFragment);
        fm.beginTransaction().add(layId, dSchoolFragment).commit();
    }

    public void changeAD() {
        // Refreshes index 1 (changeAD) and index 3 (getData); the instanceof checks skip a slot
        // that holds another type.
        if (fragmentList != null && fragmentList.size() >= 4) {
            BaseFragment fragment = fragmentList.get(1);
            if (fragment instanceof TrainFragment) {
                ((TrainFragment) fragment).changeAD();
            }
            fragment = fragmentList.get(3);
            if (fragment instanceof DSchoolFragment) {
                ((DSchoolFragment) fragment).getData();
            }
        }
    }

    public void setGoodBadSub(int type) {
        if (fragmentList != null && fragmentList.size() >= 2) {
            // The notice fragment sits at index 2. type picks what it loads: 5 calls getSubRec, 4
            // calls getSubFour, 1 calls getSubOne, and any other value does nothing.
            BaseFragment fragment = fragmentList.get(2);
            if (fragment instanceof NoticeFragment) {
                switch (type) {
                    case 5:
                        ((NoticeFragment) fragment).getSubRec();
                        break;
                    case 4:
                        ((NoticeFragment) fragment).getSubFour();
                        break;
                    case 1:
                        ((NoticeFragment) fragment).getSubOne();
                        break;
                }
            }
        }
    }

    /**
     * 显示第position个fragment
     */
    public void showFragment(FragmentManager fm, int position) {
        // Walks all four slots, so fragmentList must already hold four. E.g. position 2 shows the
        // notice fragment and hides the other three; a position outside 0 to 3 hides all of them.
        for (int i = 0; i < 4; i++) {
            if (i == position) {
                fm.beginTransaction().show(fragmentList.get(i)).commit();
            } else {
                fm.beginTransaction().hide(fragmentList.get(i)).commit();
            }
        }
    }

    public void uploadExam(JSONArray array) {
        // Delegates to a new SubPre that shares this callback and passes code 54, so the reply
        // reaches the same callback as this class's own requests.
        new SubPre(callback).uploadExam(array, 54);
    }

    /**
     * 视频讲解分类
     */
    public void getShiPinType(String examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysShiPinJieTi/getShiPinType");
        // examType is passed as the caller's text; the category list returns under code 201 as
        // ShiPinTypeBean.
        paramas.addBodyParameter("examType", examType);
        post(paramas, 201, ShiPinTypeBean.class);
    }

    /**
     * 一个分类的视频讲解
     */
    public void getShiPinJieXi(String examType, String shipinType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysShiPinJieTi/getShiPinJieTi");
        paramas.addBodyParameter("examType", examType);
        // shipinType names the category whose videos are wanted; the list returns under code 202.
        paramas.addBodyParameter("shipinType", shipinType);
        post(paramas, 202, ShiPinJieTiBean.class);
    }

    /**
     * Base handling runs first, then the callback gets the reply and its code.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }

    /**
     * 下载题: the wrong and collected question ids the server keeps for the signed-in user (205).
     */
    public void xiaZaiTi() {
        // The address is JKGlobalParams.BASE_URL plus a path rather than a fixed full address, and
        // no parameters of its own are added.
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkSubCollect/getCuoTiShouCang");
        post(paramas, 205, XiaZaiTiBean.class);
    }

    /**
     * 上传题: keeps the collected and wrong question ids ("3,7,12") for the signed-in user (206).
     */
    public void shangChuanTi(String shoucang, String cuoti) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkSubCollect/saveCuoTiShouCang");
        // Both lists travel as single comma-joined strings, so the caller must join the ids before
        // calling.
        paramas.addBodyParameter("shoucang", shoucang);
        paramas.addBodyParameter("cuoti", cuoti);
        post(paramas, 206, BaseBean.class);
    }

    /**
     * 考前密卷: the papers of a car type (203).
     */
    public void kaoQianMiJuan(String carType) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkSubMiJuan/getMiJuanList");
        // carType is sent as given; the papers come back as MiJuanBean.
        paramas.addBodyParameter("carType", carType);
        post(paramas, 203, MiJuanBean.class);
    }

    /**
     * 至尊分类: the VIP question categories of an exam type with the user's progress (142).
     */
    public void getZZFenLeiList(String examType) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkNewSubVip/getFenLeiList");
        paramas.addBodyParameter("examType", examType);
        post(paramas, 142, ZhiZunFenLeiBean.class);
    }
}

/*
 * Loads a paged list of videos for an exam type, downloads files and fetches a hint, all through
 * the base class's post and download helpers. getList restarts paging at page 1 under request code
 * 39, while loadMore asks for the page after currePage under code 40. success passes every result
 * to the activity callback and then, for code 40 only, updates the paging state. A page counts as
 * loaded only when its response succeeds with items, so a failed or empty load-more leaves
 * currePage where it was.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.VedioListBean;
import com.dalvirex.jiakaojl.callback.MyProgressCallBack;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.bean.ZhenCheHintBean;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VideoPre extends JKBasePre {
    /**
     * Last page confirmed as loaded; only success moves it forward.
     */
    int currePage = 1;
    /**
     * Page asked for by the latest loadMore, copied into currePage once that page returns items.
     */
    int lastPage = 1;
    /**
     * Becomes true when a load-more returns an empty list; getList resets it.
     */
    boolean islastpage = false;

    public VideoPre(GActivityCallback callback) {
        super(callback);
    }

    public boolean islastpage() {
        return islastpage;
    }

    public Callback.Cancelable download(String filepath, String url, MyProgressCallBack<File> callback) {
        RequestParams paramas = getParamas(url);
        return download(filepath, paramas, callback);
    }

    public void getList(int examType) {
        islastpage = false;
        currePage = 1;
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkShiPin/getAllShiPinByExamType");
        paramas.addBodyParameter("examType", "" + examType);
        paramas.addBodyParameter("currePage", "" + 1);
        // Code 39 has no case in success, so a fresh list changes no paging field beyond the reset
        // above.
        post(paramas, 39, VedioListBean.class);
    }
    public void loadMore(int examType) {
        // Example: with page 1 shown, currePage is 1, so this asks for page 2; currePage becomes 2
        // only if that response carries items.
        lastPage = currePage+1;
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkShiPin/getAllShiPinByExamType");
        paramas.addBodyParameter("examType", "" + examType);
        paramas.addBodyParameter("currePage", "" + lastPage);
        post(paramas, 40, VedioListBean.class);
    }
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // The callback runs before the paging fields below change, so islastpage() read inside it
        // still gives the value from before this response.
        callback.success(obj,requestCode);
        switch (requestCode){
            case 40:
                VedioListBean bean = (VedioListBean) obj;
                if(bean!=null&&bean.getStatus()==200&&bean.getData()!=null&&bean.getData().size()==0){
                    islastpage=true;
                }else if(bean!=null&&bean.getStatus()==200&&bean.getData()!=null&&bean.getData().size()>0){
                    islastpage=false;
                    currePage = lastPage;
                }else{
                    islastpage=false;
                }
                break;
        }
    }
    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode,isCancell,ex);
    }

    /**
     * 真车灯光: the hint of the real-car light practice (124).
     */
    public void getZhenCheHint() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "light/getZhenCheHint");
        post(paramas, 124, ZhenCheHintBean.class);
    }
}

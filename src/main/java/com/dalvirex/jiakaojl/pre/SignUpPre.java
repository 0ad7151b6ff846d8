/*
 * Builds the requests for finding driving schools and coaches and signing up with them. These
 * cover lists, details, reviews, class lists, red envelopes, sign-up, group-buy and flash-sale
 * offers, and home-page data. Each method fills RequestParams from its arguments and from UserData
 * (user id, school id, location, login state), usually skipping optional fields that are empty or
 * not positive. It then calls the inherited post with an integer code and a response class.
 * Several methods share a code: 71 for both school lists, 72 for the three coach lists and 74 for
 * the three detail lookups, which differ only in endpoint and, for 74, in the response class.
 * success and onFaild run BasePre's handling and then forward to the callback given to the
 * constructor.
 */
package com.dalvirex.jiakaojl.pre;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.BaoMingInfoBean;
import com.dalvirex.jiakaojl.bean.BaomingNumBean;
import com.dalvirex.jiakaojl.bean.BuyResultBean;
import com.dalvirex.jiakaojl.bean.CoachDetail2Bean;
import com.dalvirex.jiakaojl.bean.CoachDetailBean;
import com.dalvirex.jiakaojl.bean.CommentListBean;
import com.dalvirex.jiakaojl.bean.FaHongBaoBean;
import com.dalvirex.jiakaojl.bean.Home1FenleiBean;
import com.dalvirex.jiakaojl.bean.JiazhaoTypeBean;
import com.dalvirex.jiakaojl.bean.MiaoShaListBean;
import com.dalvirex.jiakaojl.bean.MiaoTimeBean;
import com.dalvirex.jiakaojl.bean.MyTuanMiaoListBean;
import com.dalvirex.jiakaojl.bean.RecommendClazzListBean;
import com.dalvirex.jiakaojl.bean.RedEnvelopeHistoryListBean;
import com.dalvirex.jiakaojl.bean.SchoolDetailBean;
import com.dalvirex.jiakaojl.bean.SignUpBean;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.bean.SignUpSchoolListBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoByIdBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;

import org.xutils.http.RequestParams;

public class SignUpPre extends BasePre {
    public SignUpPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     *
     * @param preference  质量  1-7
     * @param peiXunLeiXing
     * @param pageNum
     */
    public void getSchoolList(int preference,String peiXunLeiXing,int pageNum){
        // Delegates with an empty keyword, which the four-argument version treats as absent, so no
        // keyWord field is sent.
        getSchoolList(preference,peiXunLeiXing,pageNum,"");
    }
    /**
     *
     * @param preference  质量  1-7
     * @param peiXunLeiXing
     * @param pageNum
     */
    public void getSchoolList(int preference,String peiXunLeiXing,int pageNum,String keyWord){
        // Optional filters are added only when set: preference above 0, a non-empty training type
        // and keyword, and city or province only when UserData has location info and that field is
        // non-empty. For example, preference 0, type "" and no location send just pageNum and
        // searchType "1".
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getSchoolOrCoachList");
        if(preference>0){
            params.addBodyParameter("preference",""+preference);
        }
        if(!TextUtils.isEmpty(peiXunLeiXing))
            params.addBodyParameter("peiXunLeiXing",peiXunLeiXing);
        if(UserData.getLocationInfo()!=null) {
            if (!TextUtils.isEmpty(UserData.getLocationInfo().getCity()))
                params.addBodyParameter("cityName", UserData.getLocationInfo().getCity());
            if (!TextUtils.isEmpty(UserData.getLocationInfo().getProvince()))
                params.addBodyParameter("provinceName", UserData.getLocationInfo().getProvince());
        }
        if(!TextUtils.isEmpty(keyWord))
            params.addBodyParameter("keyWord",keyWord);
        // pageNum is always sent. searchType is fixed at "1" here, while getCoachList2 lets the
        // caller choose it.
        params.addBodyParameter("pageNum",""+pageNum);
        params.addBodyParameter("searchType","1");
        post(params, 71,SignUpSchoolListBean.class);
    }
    public void getMyTuanMiao(int pageNum,int type){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysCoach3/getMyTuanMiao");
        params.addBodyParameter("pageNum",""+pageNum);
        // A type of -1 means no type filter and the field is left out; any other value, such as 2,
        // is sent as "2".
        if(type!=-1) {
            params.addBodyParameter("type", "" + type);
        }
        // userId is added only for a logged-in user, so a guest request carries just the page and,
        // if given, the type.
        if(UserData.isLogin()){
            params.addBodyParameter("userId",UserData.getUid());
        }
        post(params, 88,MyTuanMiaoListBean.class);

    }
    public void buyTuanOrMiao(String id){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysJkjl/gouMaiTuanMiao");
        // There is no login check here: userId is whatever UserData.getUid returns at call time.
        params.addBodyParameter("tuanMiaoId",id);
        params.addBodyParameter("userId",UserData.getUid());
        post(params, 89,BuyResultBean.class);

    }
    public void getMiaoShaTime() {
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysJkjl/getMiaoSha");
        // The request has no body parameters and carries only the endpoint.
        post(params, 90,MiaoTimeBean.class);
    }

    public void getMiaoShaByTime(String time,String pageNum) {
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysJkjl/getMiaoShaByTime");
        // time and pageNum are strings passed through as given, while most other methods here
        // convert an int page themselves.
        params.addBodyParameter("time",time);
        params.addBodyParameter("pageNum",pageNum);
        post(params, 91,MiaoShaListBean.class);
    }

    public void getTuanMiaoById(String id){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysCoach3/getTuanMiaoById");
        params.addBodyParameter("id",id);
        post(params, 92,TuanMiaoByIdBean.class);
    }

    /**
     * tuanmUserId	团购Id
     userId	用户ID
     * @param tuiuanUserId
     */
    public void ShenQingTuikuan(String tuiuanUserId){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysJkjl/shenQingTuTuiKuan");
        // The argument is sent under the name tuanmUserId, and userId is added only when the user
        // is logged in.
        params.addBodyParameter("tuanmUserId",tuiuanUserId);
        if(UserData.isLogin())
            params.addBodyParameter("userId",UserData.getUid());
        post(params, 101,BaseBean.class);

    }

    public void getSchoolList(int pageNum,String keyWord){
        // Uses the same endpoint and code 71 as the filtered getSchoolList, but sends only the
        // page, an optional keyword and searchType "1". It sends no preference, training type or
        // location.
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getSchoolOrCoachList");
        params.addBodyParameter("pageNum",""+pageNum);
        if(!TextUtils.isEmpty(keyWord))
            params.addBodyParameter("keyWord",keyWord);
        params.addBodyParameter("searchType","1");
        post(params, 71,SignUpSchoolListBean.class);
    }

    public void famousTeacherCoach(String coachName,String pageNumber){
        RequestParams params=new RequestParams("https://app.example/jkjl/api/revisioninterface/famousTeacherCoach");
        // coachName and pageNumber are sent unchecked, even when empty. driverId is the stored
        // school id turned into text, and pageSize is fixed at 10.
        params.addBodyParameter("coachName",coachName);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("driverId",""+UserData.getSchoolId());
        params.addBodyParameter("pageSize","10");
        post(params,215,SignUpCoachListBean.class);
    }

    public void trainingFamousTeachers(String coachName,String pageNumber){
        // Sends the same fields and pageSize as famousTeacherCoach, but to a different endpoint
        // and under code 216, with the same response class.
        RequestParams params=new RequestParams("https://app.example/jkjl/api/revisioninterface/trainingFamousTeachers");
        params.addBodyParameter("coachName",coachName);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("driverId",""+UserData.getSchoolId());
        params.addBodyParameter("pageSize","10");
        post(params,216,SignUpCoachListBean.class);
    }


    public void getCoachList2(int preference,String peiXunLeiXing,int pageNumber,int searchType,String keyWord){
        // Applies the same filters and skip rules as the four-argument getSchoolList. The
        // differences: searchType comes from the caller, the page is still sent as pageNum, and
        // the reply is read as a coach list under code 72.
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getSchoolOrCoachList");
        if(preference>0){
            params.addBodyParameter("preference",""+preference);
        }
        if(!TextUtils.isEmpty(peiXunLeiXing))
            params.addBodyParameter("peiXunLeiXing",peiXunLeiXing);
        if(UserData.getLocationInfo()!=null) {
            if (!TextUtils.isEmpty(UserData.getLocationInfo().getCity()))
                params.addBodyParameter("cityName", UserData.getLocationInfo().getCity());
            if (!TextUtils.isEmpty(UserData.getLocationInfo().getProvince()))
                params.addBodyParameter("provinceName", UserData.getLocationInfo().getProvince());
        }
        if(!TextUtils.isEmpty(keyWord))
            params.addBodyParameter("keyWord",keyWord);
        params.addBodyParameter("pageNum",""+pageNumber);
        params.addBodyParameter("searchType",""+searchType);
        post(params, 72,SignUpCoachListBean.class);
    }
    public void getCoachList(int preference,String peiXunLeiXing,int searchType ,int pageNumber,String keyWord){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/zixunpeilian/jiaoLianList");
        // Longitude and latitude are added together when location info exists and skipped together
        // otherwise. Each is concatenated from the stored value into text.
        if(UserData.getLocationInfo()!=null) {
            params.addBodyParameter("longitude", ""+UserData.getLocationInfo().getLongitude());
            params.addBodyParameter("latitude", ""+UserData.getLocationInfo().getLatitude());
        }

        params.addBodyParameter("pageNumber",""+pageNumber);
        params.addBodyParameter("pageSize","10");
        // preference is sent as type even when it is 0, unlike getCoachList2, which leaves out a
        // non-positive preference. pageSize is fixed at 10.
        params.addBodyParameter("type",""+preference);
        // The user id goes under access_id here, where most requests in this class use uid or
        // userId.
        params.addBodyParameter("access_id",UserData.getUid());
        post(params, 72,SignUpCoachListBean.class);
    }

    public void getCoachList3(int preference,String peiXunLeiXing,int searchType ,int pageNumber,String keyWord){
        // Sends the same body as getCoachList to a different endpoint, sharing code 72 and
        // SignUpCoachListBean with both other coach-list methods.
        RequestParams params = new RequestParams("https://app.example/jkjl/api/zixunpeilian/newPeilianList");
        if(UserData.getLocationInfo()!=null) {
            params.addBodyParameter("longitude", ""+UserData.getLocationInfo().getLongitude());
            params.addBodyParameter("latitude", ""+UserData.getLocationInfo().getLatitude());
        }

        params.addBodyParameter("pageNumber",""+pageNumber);
        params.addBodyParameter("pageSize","10");
        params.addBodyParameter("type",""+preference);
        params.addBodyParameter("access_id",UserData.getUid());
        post(params, 72,SignUpCoachListBean.class);
    }

    public void getSchoolDetail(int schoolId){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getSchoolOrCoachInfo");
        // type is fixed at "1" for this lookup, while getCoachDetail sends the caller's type to
        // the same endpoint.
        params.addBodyParameter("otherId",""+schoolId);
        params.addBodyParameter("type","1");
        post(params, 74,SchoolDetailBean.class);
    }

    public void getCoachDetail(int schoolId,String type){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getSchoolOrCoachInfo");
        // Shares the endpoint and code 74 with getSchoolDetail but parses the reply as
        // CoachDetailBean. It adds uid only for a logged-in user.
        params.addBodyParameter("otherId",""+schoolId);
        params.addBodyParameter("type",""+type);
        if(UserData.isLogin()){
            params.addBodyParameter("uid",UserData.getUid());
        }
        post(params, 74,CoachDetailBean.class);
    }

    public void getCoachDetail2(int jiaoLianId){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/zixunpeilian/jiaoLianInfo");
        // Uses its own endpoint and sends the id as jlId instead of otherId, still under code 74,
        // with the reply parsed as CoachDetail2Bean.
        params.addBodyParameter("jlId",""+jiaoLianId);
        post(params, 74,CoachDetail2Bean.class);
    }

    /**
     *
     * @param id 驾培点或者教练的id
     * @param daFenOne 教学服务的 1-5
     * @param daFenTwo  教学环境 1-5
     * @param daFenThree  性价比 1-5
     * @param info
     * @param isNiMing   是否匿名  1 匿名 0 不是匿名
     */
    public void addDianPing(int id,int daFenOne,int daFenTwo,int daFenThree,String info,int isNiMing,int type){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/addDianPing");
        params.addBodyParameter("otherId",""+id);
        // Each score is sent only when above 0, so a score of 0 leaves that rating out instead of
        // sending "0". For example, scores 5, 0 and 3 send daFenOne "5" and daFenThree "3" only.
        if(daFenOne>0){
            params.addBodyParameter("daFenOne",""+daFenOne);
        }
        if(daFenTwo>0){
            params.addBodyParameter("daFenTwo",""+daFenTwo);
        }
        if(daFenThree>0){
            params.addBodyParameter("daFenThree",""+daFenThree);
        }
        // The text, type, anonymity flag and user id are always sent, whatever the scores were.
        params.addBodyParameter("info",""+info);
        params.addBodyParameter("type",""+type);
        params.addBodyParameter("isNiMing",""+isNiMing);
        params.addBodyParameter("uid",UserData.getUid());
        post(params, 75,BaseBean.class);
    }

    /**
     *
     * @param id 教练或者驾培点的id
     * @param type
     */
    public void getDianPingList(int id ,int type,int pageNum){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getMoreDianPingList");
        // All three values are converted to strings and sent with no range check on the page.
        params.addBodyParameter("otherId",""+id);
        params.addBodyParameter("type",""+type);
        params.addBodyParameter("pageNum",""+pageNum);
        post(params, 76,CommentListBean.class);
    }

    /**
     *
     * @param id 驾培点或者教练的id
     * @param type
     */
    public void getClazzTypeList(int id ,int type){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getMoreBanXingList");
        // Sends the same otherId and type pair as the review list, but without paging.
        params.addBodyParameter("otherId",""+id);
        params.addBodyParameter("type",""+type);
        post(params, 78,RecommendClazzListBean.class);
    }

    /**
     *
     * @param id 教练的ID
     * @param amount 红包金额
     */
    public void faHongBao(int id ,double amount){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/faHongBao");
        params.addBodyParameter("coachId",""+id);
        params.addBodyParameter("uid",UserData.getUid());
        // The amount is a double concatenated into text, so 5 is sent as "5.0" and 0.5 as "0.5".
        params.addBodyParameter("amount",""+amount);
        post(params, 77,FaHongBaoBean.class);
    }

    /**
     *
     * @param pageNum 页码
     */
    public void getHongBaoList(int pageNum ){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getHongBaoList");
        // Requests a page of the current user's red envelopes, keyed by uid from UserData.
        params.addBodyParameter("pageNum",""+pageNum);
        params.addBodyParameter("uid",UserData.getUid());
        post(params, 82,RedEnvelopeHistoryListBean.class);
    }

    /**
     *
     * @param id 驾培点或者教练id
     * @param phone
     * @param name
     * @param type
     */
    public void signUp(int id ,String phone,String name,int type,String yhqId,String recommend,String peiLianId){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/baoMing");
        // Phone and name are sent as given, and uid comes from UserData at call time.
        params.addBodyParameter("otherId",""+id);
        params.addBodyParameter("phoneNum",phone);
        params.addBodyParameter("xingMing",name);
        params.addBodyParameter("type",""+type);
        params.addBodyParameter("uid",UserData.getUid());
        // The coupon id is left out when empty or exactly "0", so "0" means no coupon. For
        // example, yhqId "12" is sent, while "0" and "" are not.
        if(!TextUtils.isEmpty(yhqId)&&!TextUtils.equals("0",yhqId))
            params.addBodyParameter("youHuiQuanId",""+yhqId);
        // peiLianId and the recommender's phone are optional and added only when non-empty.
        if(!TextUtils.isEmpty(peiLianId))
        params.addBodyParameter("peiLianId",peiLianId);
        if(!TextUtils.isEmpty(recommend))
            params.addBodyParameter("tuiJianRenPhone",recommend);


        post(params, 73, SignUpBean.class);
    }

    /**
     * 获取报名信息
     * @param baoMingSn
     */
    public void getBaoMingInfo(String baoMingSn){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkMyCoach/getBaoMingInfoBySn");
        // Looks up a sign-up record by its serial string and sends nothing else.
        params.addBodyParameter("baoMingSn",baoMingSn);
        post(params, 83, BaoMingInfoBean.class);
    }

    /**
     * 团秒首页数据
     */
    public void getTuanMDataShye(){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysJkjl/getTuanmDataShY");
        // Sends no parameters, and the reply is parsed as TuanMiaoIndexBean under code 84.
        post(params, 84, TuanMiaoIndexBean.class);
    }


    /**
     * 获取报名人数
     */
    public void getUserNumber(){
        RequestParams params = new RequestParams("https://app.example/jkjl/api/revisioninterface/userNumber");
        // Sends no input, so the count does not depend on the current user.
        post(params, 207, BaomingNumBean.class);
    }
    /**
     * 驾照类别的流程图
     */
    public void helpChooseSchoolType(){
        RequestParams params=new RequestParams("https://app.example/jkjl/api/revisioninterface/helpChooseSchoolType");
        // Sends no parameters and reads the reply as JiazhaoTypeBean under code 208.
        post(params,208,JiazhaoTypeBean.class);

    }
    /**
     * 首页分类数据
     */
    public void homepage() {
        RequestParams params=new RequestParams("https://app.example/jkjl/api/revisioninterface/homepage");
        // The user id goes as accessId and the stored school id as driverId, both read from
        // UserData when the method runs.
        params.addBodyParameter("accessId",UserData.getUid());
        params.addBodyParameter("driverId",""+UserData.getSchoolId());
        post(params,210,Home1FenleiBean.class);
    }

    /**
     * 用户帮你选驾校
     */
    public void helpChooseSchool(String name,String phone,String address,String type) {
        RequestParams params = new RequestParams("https://app.example/jkjl/api/revisioninterface/helpChooseSchool");
        // Each form value is concatenated with "" before it is added, and the user id goes under
        // access_id.
        params.addBodyParameter("access_id", UserData.getUid());
        params.addBodyParameter("name", "" + name);
        params.addBodyParameter("phone", "" + phone);
        params.addBodyParameter("address", "" + address);
        params.addBodyParameter("type", "" + type);

        // A plain BaseBean is enough here because the reply is only checked for the outcome of the
        // submission.
        post(params, 209, BaseBean.class);
    }




    @Override
    public void success(Object obj, int requestCode) {
        // BasePre handles the result before the callback receives the same object and code.
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // Failures follow the same order: base handling first, then the callback with the
        // arguments unchanged.
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}

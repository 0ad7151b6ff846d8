/*
 * Holds the server addresses the app calls, each built as BASE_URL plus a path. The H5 and
 * getIndexImage addresses end in an open query parameter, and the caller appends its value; for
 * example, ADinfoActivity appends the school id to SCHOOL_H5. Many names repeat a request code in
 * Constans, pairing an address with its code. Every field is a compile-time constant, so Java
 * copies the value into the classes that use it, and a change to BASE_URL takes effect there only
 * once they are recompiled.
 */
package com.dalvirex.jiakaojl;

import com.dalvirex.baseproject.BaseGlobalParams;

/**
 * Extending BaseGlobalParams makes its static members reachable through JKGlobalParams as well. A
 * field declared here with the same name hides the base field rather than overriding it.
 */
public class JKGlobalParams extends BaseGlobalParams {
    /**
     * BASE_URL ends in a slash, so each path below is appended without a leading one; the scheme
     * is plain http.
     */
    public static final String BASE_URL = "http://203.0.113.49:8899/jkjl/api/";
    /**
     * This address ends in "id=" with no value, and the caller appends the id: BASE_H5 + 5 asks
     * getHtml5 for id 5.
     */
    public static final String BASE_H5 = BASE_URL+"NkSubCorrelation/getHtml5?id=";
    /**
     * This is getIndexImage with only schoolId and no examType. ADinfoActivity appends the chosen
     * school's id, or 0.
     */
    public static final String SCHOOL_H5 = BASE_URL+"driverschool/getIndexImage?schoolId=";
    /**
     * These are the same getIndexImage endpoint with a fixed examType: 1 to 5 match SUBONE to
     * SUBFIVE in Constans. Each puts schoolId last, so the caller only has to append the id.
     */
    public static final String SUBONE_URL = BASE_URL+"driverschool/getIndexImage?examType=1&schoolId=";
    public static final String SUBFOUR_URL = BASE_URL+"driverschool/getIndexImage?examType=4&schoolId=";
    public static final String SUBFIVE_URL = BASE_URL+"driverschool/getIndexImage?examType=5&schoolId=";
    /**
     * EXAM_URL uses examType 6, which is outside the SUBONE to SUBFIVE values.
     */
    public static final String EXAM_URL = BASE_URL+ "driverschool/getIndexImage?examType=6&schoolId=";
    public static final String SUBTWO_URL = BASE_URL+"driverschool/getIndexImage?examType=2&schoolId=";
    public static final String SUBTHREE_URL = BASE_URL+"driverschool/getIndexImage?examType=3&schoolId=";
    /**
     * 登陆
     */
    public static final String LOGIN = BASE_URL + "member/userLogin";
    /**
     * 注册
     */
    public static final String REGIST = BASE_URL + "member/register";
    /**
     * 获取所有省
     */
    public static final String GET_PROVICE = BASE_URL + "common/getAllProvince";
    /**
     * 获取所有市
     */
    public static final String GET_CITY = BASE_URL + "common/getCityByProvinceId";
    /**
     * 获取所有区
     */
    public static final String GET_COUNTRY = BASE_URL + "common/getCountyByCityId";

    /**
     * 获取所有驾校
     */
    public static final String DSCHOOL_LIST = BASE_URL + "driverschool/getSchools";
    /**
     * 获取我的驾校
     */
    public static final String DSHOOL_INFO = BASE_URL + "driverschool/getMyDriverSchool";
    /**
     * 提交选择驾校
     */
    public static final String SELECT_DSCHOOL = BASE_URL + "driverschool/addMyDriverSchool";
    /**
     * 发送验证码
     */
    public static final String SEND_SMS = BASE_URL + "member/getIdentifyingCode";

    /**
     * 验证验证码
     */
    public static final String CHECKCODE = BASE_URL + "member/checkCode";
    /**
     * 重置密码
     */
    public static final String FORGETPSWSED = BASE_URL + "member/resetPwd";
    /*
   获取用户状态
     */
    public static final String USER_STATE = BASE_URL + "member/getAllUserStatues";
    /*
    获取驾校状态
     */
    public static final String DSCH_STATE = BASE_URL + "driverschool/getSchoolState";
    /**
     * 上传头像
     */
    public static final String UPLOADHEADER = BASE_URL + "member/uploadHeadImage";

    /**
     * 上传考试成绩
     */
    public static final String UPLOAD_EXAM = BASE_URL + "examRecord/saveNkSubExamRecord";
    /**
     * 获取考试id相应的记录
     */
    public static final String EXAM_RECORD_SORT = BASE_URL + "examRecord/getAllExamRecordSort";
    /**
     * 获取五套模拟题特色id
     */
    public static final String FIVE_EXAMIDS = BASE_URL + "nkSubFix/getFiveExamIds";
    /**
     * 获取最近五次背题系列考题id
     */
    public static final String EXAM_QUIZIDS = BASE_URL + "nkSubFix/getFiveExamByid";
    /**
     * 获取考试参考人信息
     */
    public static final String PAYMENT_INFO = BASE_URL + "examRecord/getThreeDaysPass";
    /**
     * 申请购买考试
     */
    public static final String APLY_PAYMENT = BASE_URL + "member/updatePayCard";

    /**
     * 获取弱项列表
     */
    public static final String SUBERRORPRONE = BASE_URL + "NkSubErrorprone/getFiveHundredData";
    /**
     * 上传答错题id号
     */
    public static final String UPLOAD_QUIZ = BASE_URL + "examRecord/updateSubjectErrorNumber";
    /**
     * 获取相关知识点列表
     */
    public static final String ALLCORRELATION = BASE_URL + "NkSubCorrelation/getAllCorrelation";
    /**
     * 生成订单获取订单号
     */
    public static final String ORDER_NUM = BASE_URL + "member/order/recharge";
    /*
    获取所有考试技巧
     */
    public static final String ALL_SKILL = BASE_URL + "nkSubDtjq/getAllDtjqData";
    /**
     * 获取作弊列表
     */
    public static final String CHEATS_LIST = BASE_URL + "testCheat/getTestCheatData";
    /**
     * 获取好中差评
     */
    public static final String GETALLGOODBAD = BASE_URL + "goodOrBadNew/getAllGoodBad";

    /**
     * 提交好中差评
     */
    public static final String SUBMIT_GOODBAD = BASE_URL + "goodOrBadNew/saveGoodOrBadNews";
    /**
     * USERSTATUES has no note; it shares its name with Constans.USERSTATUES (37).
     */
    public static final String USERSTATUES = BASE_URL + "goodOrBadNew/getBadNewsBecase";
    /**
     * 获取所有知识点
     */
    public static final String ALLKnowPoint = BASE_URL + "nkSubKnowledge/getAllKnowledgeByExamType";
    /*
  获取驾校通知
    */
    public static final String SCHOOLNOTICE = BASE_URL + "schoolBu/getMyDriverSchoolBull";

    /**
     * 获取微信订单号
     */
    public static final String WX_PAY = BASE_URL + "member/pay/weixinPay";

    /*
    生成微信支付订单
     */
    public static final String GET_ODER = BASE_URL + "member/order/recharge";
    /**
     * 修改用户昵称
     */
    public static final String UPDATE_NICK = BASE_URL + "member/updateUserName";

    /*
  意见反馈
   */
    public static final String FEED_BACK = BASE_URL + "nkSysFeedback/saveFeedback";

    /*
    联系我们
     */
    public static final String CONTACT_US = BASE_URL + "nkSysContactus/getAllContactus";
    /**
     * 获取视频列表
     */
    public static final String VEDIO_LIST = BASE_URL + "nkShiPin/getAllShiPinByExamType";
}

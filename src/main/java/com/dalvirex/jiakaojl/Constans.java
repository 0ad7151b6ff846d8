/*
 * Holds the integer codes the app tells its cases apart by: question kinds and results, practice
 * modes, subjects and licence groups, and one code per server request. Many of the request codes
 * share a name with a URL in JKGlobalParams, pairing a code with its address. Numbers repeat
 * across groups (12 is MULTI, WRONG and CITY), so a code only has meaning next to the group it is
 * compared with.
 */
package com.dalvirex.jiakaojl;

/**
 * Fields of an interface are implicitly public static final, so the modifiers written below change
 * nothing. Any class that implements Constans can use these names without the Constans prefix.
 */
public interface Constans {
    //单选题
    public static final int SINGLE = 10;
    //判断题
    public static final int JUDGE = 11;
    //多选题
    public static final int MULTI = 12;
    //未做题
    public static final int NODO = 13;

    //错题
    public static final int WRONG = 12;
    //全对
    public static final int CORRECT = 11;


    //协议注册
    public static final int REGISTER = 14;
    //登陆
    public static final int LOGIN = 16;
    //忘记密码第一步
    public static final int FORGETPSWFST = 17;
    //忘记密码第二步
    public static final int FORGETPSWSED = 18;


    //顺序练习
    public static final int EXER_CAPTER = 14;
    //专项练习
    public static final int EXER_SKILL = 15;
    //收藏练习
    public static final int EXER_COLLECT = 16;
    //错题练习
    public static final int EXER_ERROR = 17;
    //背题练习
    public static final int EXER_RECITE = 18;
    //随机练习
    public static final int EXER_RANDOM = 11;
    //未做练习
    public static final int EXER_NODO = 13;
    //筛选练习
    public static final int EXER_FILTER = 19;


    /**
     * USERSTATUES has no note here; its name matches JKGlobalParams.USERSTATUES, the
     * goodOrBadNew/getBadNewsBecase address.
     */
    public static final int USERSTATUES = 37;
    //正常考试
    public static final int PRACTICE = 3;
    //全部考卷
    public static final int EXAM_ALL = 11;
    //考试记录
    public static final int EXAM_RECORD_SORT = 28;


    //选择驾校
    public static final int DSCHOOL_LIST = 19;
    //根据省获取城市列表
    public static final int CITY = 12;
    //根据城市获取县列表
    public static final int COUNTRY = 13;
    //省
    public static final int PROVINCE = 11;
    //询问提交
    public static final int SELECT_DSCHOOL = 23;
    //获取驾校信息
    public static final int DSHOOL_INFO = 24;
    //获取驾校状态
    public static final int DSCH_STATE = 53;
    //获取用户状态
    public static final int USER_STATE = 50;

    //科目及练习模式
    public static final int SUBONE = 1, GONGGU = 2, SUBTWO = 2, SUBTHREE = 3, SUBFOUR = 4, SUBFIVE = 5;
    /**
     * With A2B2 = 2 and A1A3B1 = 3 on the next line, these hold the same numbers that
     * UserData.getType reads from the "questions" cache: 1 gives "C1", 2 "B2", 3 "A1" and 4 "D".
     */
    public static final int C = 1, RECOVE = 4;
    //A2和B准驾车型
    public static final int A2B2 = 2, A1A3B1 = 3;

    //知识点
    public static final int KNOWPOINT = 1;
    public static final int ADMIN_LIST = 27;
    //最近模拟做过的五套题
    public static final int FIVE_EXAMIDS = 29;
    //最近背题模式做过的五套题
    public static final int EXAM_QUIZIDS = 30;
    //获取考试参考人数（支付状态）
    public static final int PAYMENT_INFO = 31;
    //申请购买（生成订单！）
    public static final int APLY_PAYMENT = 32;
    //传入题目id,返回题目对应的好中差评次数
    public static final int GETALLGOODBAD = 33;
    //提交好中差评
    public static final int SUBMIT_GOODBAD = 34;
    /**
     * 35 and 36 continue the rating codes that start at SUBMIT_GOODBAD = 34.
     */
    public static final int SUBMIT_BAD = 35;
    public static final int SUBMIT_GOOD = 36;
    //获取弱项列表与订阅信息
    public static final int SUBERRORPRONE = 21;
    //获取相关知识点列表
    public static final int ALLCORRELATION = 20;
    //上传图像
    public static final int UPLOADHEADER = 22;
    //筛选试题
    public static final int FILTER_QUIZ = 25;
    //上传考试记录
    public static final int UPLOAD_EXAM = 26;
    //错误率最高的100题的id
    public static final int ERROR_COUNT = 41;
    //答题次数最高的100题的id
    public static final int CORRECT_COUNT = 42;
    //未做题最多的100题的id
    public static final int NODO_COUNT = 43;
    //获取微信订单号
    public static final int WX_PAY = 44;
    //生成支付号码与实际付款
    public static final int GET_ODER = 45;
    //修改用户昵称
    public static final int UPDATE_NICK = 46;
    //订阅信息
    public static final int ORDER_NUM = 47;
    //所有技巧
    public static final int ALL_SKILL = 48;
    //考试作弊列表
    public static final int CHEATS_LIST = 49;
    //所有知识点
    public static final int ALLKnowPoint = 51;
    //获取驾校通知
    public static final int SCHOOLNOTICE = 52;
    //获取视频列表
    public static final int VEDIO_LIST = 39;
    //获取视频分类
    public static final int LOAD_VEDIO_LIST = 40;
    //三天连续通过
    public static final int THREEDAYS = 38;
    //更新题目
    public static final int ALL_UPLOAD = 54;
    //修改密码
    public static final int CHANGE_PSW = 55;
    //上传答错题id号
    public static final int UPLOAD_QUIZ = 56;
    //意见反馈
    public static final int FEED_BACK = 57;
    //联系我们
    public static final int CONTACT_US = 58;

    /**
     * The three values keep N_S = N_V + V_S (10 + 70 = 80), so a change to one needs a matching
     * change to another.
     */
    public static final int N_S = 80;
    public static final int N_V = 10;
    public static final int V_S = 70;
    /**
     * The OD_ values keep the same sum: OD_N_V + OD_V_S = 58 + 110 = 168 = OD_N_S.
     */
    public static final int OD_N_S = 168;
    public static final int OD_N_V = 58;
    public static final int OD_V_S = 110;

    /**
     * These are the only String constants here, and no two of them share a value, unlike the int
     * codes above.
     */
    public static final String DBQUIZ = "tiku";
    public static final String PICQUIZ = "pic";
    public static final String GIFQUIZ = "gif";
}

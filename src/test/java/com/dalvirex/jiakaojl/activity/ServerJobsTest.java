/*
 * Checks app features whose content comes from ApiServer replies, scripted through Host's run
 * commands: notice and skill pages, comment likes, pictures, news, class types, sign-up, exam
 * records and videos. The @Before method starts the server and launches the app again for every
 * test, and tests that need a user log in first. Asserts match lines of out, which the
 * two-space-prefixed lines of the screen dump and the server log lines share.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvirex.jiakaojl.Host;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Test;

import server.ApiServer;

/** The jobs that rest on the server's replies: pages, pictures, news, comments, sign-up, records, videos. */
public class ServerJobsTest extends Host {

    @Before
    public void begin() {
        ApiServer.start();
        launch();
    }

    /**
     * Matches by prefix, so "tv_zancount: 2" would also match a line "tv_zancount: 20".
     */
    boolean shown(String text) {
        return out.stream().anyMatch(l -> l.startsWith("  " + text));
    }

    @Test
    public void aNoticeAndASkillOpenTheirOwnPages() throws Exception {
        // User 1 is logged in because the notices belong to a student's school.
        login("13800000001", "123456");
        run("open activity.SchoolNoticeActivity", "item snotic_list 1");
        assertTrue(shown("page: 科二考试报名 12月25日前到前台登记科二考试。"));
        run("back", "open activity.SkillActivity {\"data\":{\"examType\":1,\"title\":\"答题技巧\"}}", "item list 0");
        assertTrue(shown("page: 判断题技巧"));
    }

    @Test
    public void aLikeOnAQuestionCommentCountsForThatComment() throws Exception {
        login("13800000002", "abc123");
        run("open activity.zhizun.ZhiZunGridActivity {\"data\":{\"examType\":1}}", "item gridview 0", "click ll_optiona",
                "click tv_hasMore");
        ((PullLoadMoreRecyclerView) view("recyclerview")).getRecyclerView().scrollToPosition(1);
        settle();
        run("click linear_item", "click tv_hasMore", "click tv_hasMore");
        ((PullLoadMoreRecyclerView) view("recyclerview")).getRecyclerView().scrollToPosition(1);
        settle();
        // Output is cleared and show() prints the current screen again, so the like count read is
        // the one now bound for that comment.
        out.clear();
        show();
        assertTrue(shown("tv_zancount: 2"));
    }

    @Test
    public void theSchoolVenueCoachAndLightPicturesLoad() throws Exception {
        run("open activity.ChangdiDaoHang2Activity", "back",
                "open activity.signup.SchoolInfoDetailActivity {\"schoolId\":1,\"ranking\":\"1\",\"phone\":\"0571-80000001\"}", "back",
                "open activity.signup.CoachInfoDetailActivity {\"coachId\":1,\"pingFen\":\"4.9\"}", "back",
                "open activity.new6_5.DengGuangMoNiActivity", "item sub3voice_recycle2 1");
        // Each picture must appear as a server line "server: <path> {} -> … bytes", showing it was
        // requested and a body came back.
        for (String picture : new String[] {"/img/venue1.png", "/img/school1.png", "/img/coach1a.png", "/res/light/jiwan.png"}) {
            assertTrue(picture, out.stream().anyMatch(l -> l.startsWith("  server: " + picture + " {} -> ") && l.endsWith(" bytes")));
        }
    }

    @Test
    public void theNewsListShowsRowsAndOpensOne() throws Exception {
        run("open activity.zixun.ZiXunListActivity {\"type\":\"1\",\"title\":\"学车资讯\"}");
        assertTrue(shown("tv_name: 新规：科目一考试预约流程"));
        run("item recyclerview 0");
        assertTrue(shown("page: 新规：科目一考试预约流程 2026-12-10 考生在交管平台预约科目一考试，考前一天可取消一次。"));
    }

    @Test
    public void theClassTypePageLoads() throws Exception {
        run("open activity.jiaxiao.BanXingJSActivity");
        assertTrue(shown("page: C1普通班 ￥3800 周一至周日练车"));
    }

    @Test
    public void afterLoggingInAgainTheSignUpShows() throws Exception {
        // The same open command is used before and after the new login, so both visits go to
        // school 2.
        String school = "open activity.signup.SchoolInfoDetailActivity {\"schoolId\":2,\"ranking\":\"2\",\"phone\":\"0571-80000002\"}";
        login("13800000002", "abc123");
        run(school, "click schoolInfoDetail_linear_signIn", "type iWantSignIn_edit_name 周同学",
                "type iWantSignIn_edit_phoneNumber 13800000002", "click iWantSignIn_txtBtn_signIn", "back", "back", "back",
                "open activity.menu.SettingActivity", "click setting_exist");
        login("13800000002", "abc123");
        out.clear();
        run(school, "click schoolInfoDetail_linear_signIn");
        assertTrue(shown("started: IWantSignInSuccessActivity"));
    }

    @Test
    public void browsingARecordLeavesTheErrorRatios() throws Exception {
        login("13800000001", "123456");
        run("open activity.menu.ChoiceQueBankActivity", "click que_ll_c", "back",
                "open activity.SimulationTestActivity {\"data\":{\"examtype\":1}}", "click simulation_test", "click ll_optiona", "click exercise_submit", "click button2", "back");
        // The quizStats table is snapshot before browsing the record; an equal table afterwards
        // shows updateSubjectErrorNumber was called without changing it.
        String before = ApiServer.get().table("quizStats").toJSONString();
        run("open activity.ExaRecordActivity {\"data\":{\"examtype\":1}}", "item exarecord_list 0");
        assertTrue(shown("server: /jkjl/api/examRecord/updateSubjectErrorNumber"));
        assertEquals(before, ApiServer.get().table("quizStats").toJSONString());
    }

    @Test
    public void aSubjectFourVideoOpensItsRelatedQuestions() throws Exception {
        run("open activity.new6_5.ShiPinJieTiTypeActivity {\"data\":{\"examType\":4}}", "item gridView 0", "click tv_xiangguan");
        // "1/2" means the video's related-question practice holds two questions.
        assertTrue(shown("exer_progress: 1/2"));
    }

    @Test
    public void aGoodsRowShowsItsPage() throws Exception {
        run("open activity.new6_5.XuecheYpActivity", "item recyclerview 0");
        assertTrue(shown("page: 学车手套 ￥19.90 防滑透气，握方向盘更稳"));
    }

    @Test
    public void theVideosShowTheirPages() throws Exception {
        login("13800000001", "123456");
        run("open activity.VideoListActivity {\"data\":{\"examtype\":2}}", "item gridview 0", "back",
                "open activity.KaochangVideoActivity {\"data\":{\"examtype\":2}}", "item recycleView1 0", "back",
                "open activity.new6_5.ShiPinJieTiTypeActivity {\"data\":{\"examType\":4}}", "item gridView 0");
        // Each of the three titles must appear as a page line, one for each video screen opened
        // above.
        for (String page : new String[] {"科目二教学视频1", "考场实拍1号线", "第1讲 交通信号"}) assertTrue(page, shown("page: " + page));
    }
}

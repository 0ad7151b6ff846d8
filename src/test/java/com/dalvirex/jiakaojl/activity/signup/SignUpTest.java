/*
 * Opens school, sign-up, search and coach screens with SchoolAppTest's start helper and checks
 * them against the server's data. It covers a school page's name, class rows and comment count,
 * and the class page opened from a row. It also covers the comment list opened for that school,
 * and a sign-up refused without a name and then stored with a number the success screen shows. The
 * last two cover a name search narrowing the school list and a coach page with its school and
 * class.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.SchoolAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A school's page with its class types and comments; signing up (a name is needed; the
 * sign-up is kept and its number shown); schools searched by name; a coach's page.
 */
public class SignUpTest extends SchoolAppTest {

    /** A school's page, opened with its id, its ranking (here the same number) and its phone. */
    private SchoolInfoDetailActivity schoolPage(int schoolId, String phone) {
        Intent intent = new Intent();
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("ranking", String.valueOf(schoolId));
        intent.putExtra("phone", phone);
        return start(SchoolInfoDetailActivity.class, intent);
    }

    @Test
    public void schoolPageShowsDataClassesAndComments() {
        SchoolInfoDetailActivity page = schoolPage(1, "0571-80000001");
        await(() -> "示范驾校".equals(page.schoolInfoDetailTvSchoolName.getText().toString()));
        assertEquals(2, page.schoolInfoDetailLinearContainerRecommendClass.getChildCount());
        // The expected count comes from the comments table, filtered by type 1 and otherId 1, so
        // the check holds whatever rows other tests added.
        long comments = server().table("comments").stream()
                .filter(o -> ((JSONObject) o).getIntValue("type") == 1 && ((JSONObject) o).getIntValue("otherId") == 1).count();
        assertEquals(String.valueOf(comments), page.schoolInfoDetailTvCommentCount.getText().toString());
        tap(page.schoolInfoDetailLinearContainerRecommendClass.getChildAt(0));
        ClazzTypeDetailActivity clazz = next(page, ClazzTypeDetailActivity.class);
        assertEquals("C1普通班", clazz.clazzTypeDetailTvName.getText().toString());
    }

    @Test
    public void moreCommentsOpensThisSchoolsComments() {
        SchoolInfoDetailActivity page = schoolPage(2, "0571-80000002");
        await(() -> "安达驾校".equals(page.schoolInfoDetailTvSchoolName.getText().toString()));
        tap(page.schoolInfoDetailLinearMoreComment);
        // The more-comments tap starts the comment list for a result, carrying the school's id 2
        // as otherId.
        assertEquals(2, nextForResult(page, SchoolCommentListActivity.class).intent.getIntExtra("otherId", 0));
    }

    @Test
    public void signingUpNeedsANameThenKeepsTheSignUp() {
        server();
        // Removing baoMingSn from user 2's status lets the later wait detect the number the
        // sign-up stores.
        user(2).getJSONObject("userStatus").remove("baoMingSn");
        login(2);
        Intent intent = new Intent();
        intent.putExtra("otherId", 2);
        intent.putExtra("type", 1);
        intent.putExtra("schoolName", "安达驾校");
        IWantSignInActivity signIn = start(IWantSignInActivity.class, intent);
        tap(signIn.iWantSignInTxtBtnSignIn);
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());

        signIn.iWantSignInEditName.setText("周同学");
        signIn.iWantSignInEditPhoneNumber.setText("13800000002");
        tap(signIn.iWantSignInTxtBtnSignIn);
        // The wait ends once the server has stored the number; settle then runs pending work
        // before the success screen is read.
        await(() -> user(2).getJSONObject("userStatus").containsKey("baoMingSn"));
        settle();
        IWantSignInSuccessActivity done = next(signIn, IWantSignInSuccessActivity.class);
        await(() -> "安达驾校".equals(done.tvSchoolCoachName.getText().toString()));
        // The number shown must be the one the server stored for user 2.
        assertEquals(user(2).getJSONObject("userStatus").getString("baoMingSn"), done.tvSignUpSn.getText().toString());
    }

    @Test
    public void schoolsAreSearchedByName() {
        SchoolCoachMoreListActivity more = start(SchoolCoachMoreListActivity.class, null);
        // Waiting for all 3 schools lets the first load finish before the search text is set.
        await(() -> more.schoolCoachMoreListRecyclerView.getRecyclerView().getAdapter().getItemCount() == 3);
        more.schoolCoachMoreListEtSearch.setText("安达");
        // Calling onEditorAction with the search action takes the same path as pressing search on
        // the keyboard.
        more.schoolCoachMoreListEtSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> more.schoolCoachMoreListRecyclerView.getRecyclerView().getAdapter().getItemCount() == 1);
    }

    @Test
    public void aCoachPageShowsTheCoachAndHisClasses() {
        CoachInfoDetailActivity coach = start(CoachInfoDetailActivity.class, new Intent().putExtra("coachId", 1).putExtra("pingFen", "4.9"));
        await(() -> "张教练".equals(coach.rankingCoachTvCoachName.getText().toString()));
        assertEquals("示范驾校", coach.coachInfoDetail_tv_schoolName.getText().toString());
        assertEquals(1, coach.coachInfoDetailLinearContainerRecommendClass.getChildCount());
    }
}

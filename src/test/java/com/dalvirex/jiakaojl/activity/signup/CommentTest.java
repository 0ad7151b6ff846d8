/*
 * Checks the school comment screens against SchoolAppTest's server. One test sends a comment after
 * the empty-text toast and finds it in the comments table and in the school's list. The other two
 * seed a school with comments, open SchoolCommentListActivity at its first page of 10 and load
 * more. One loads normally and the other loads again after a failed request. schoolComments counts
 * rows of type 1 for school 1, and firstPageOfComments does the seeding.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.SchoolAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.SchoolApi;

import static org.junit.Assert.assertEquals;

/**
 * A comment on a school needs its text; one sent, with its scores and anonymity, shows in
 * the school's comment list.
 */
public class CommentTest extends SchoolAppTest {

    private long schoolComments() {
        return server().table("comments").stream()
                .filter(o -> ((JSONObject) o).getIntValue("type") == 1 && ((JSONObject) o).getIntValue("otherId") == 1).count();
    }

    @Test
    public void aCommentSentShowsInTheCommentList() {
        login(1);
        Intent intent = new Intent();
        intent.putExtra("schoolId", 1);
        intent.putExtra("schoolName", "示范驾校");
        intent.putExtra("ranking", "1");
        intent.putExtra("schoolLogo", "");
        CommentSchoolActivity comment = start(CommentSchoolActivity.class, intent);
        tap(comment.titleCommit);
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());
        long before = schoolComments();

        comment.commentSchoolEditCommentContent.setText("场地干净，教练准时");
        comment.commentSchoolRatingBarLCSJ.setProgress(4);
        comment.commentSchoolRatingBarLCCD.setProgress(5);
        comment.commentSchoolRatingBarTGL.setProgress(3);
        // Tapping the no-name option is what makes the stored row's isNiMing equal 1.
        tap(comment.commentSchoolTxtNoName);
        tap(comment.titleCommit);
        await(comment::isFinishing);
        assertEquals(before + 1, schoolComments());
        JSONObject sent = server().table("comments").getJSONObject(server().table("comments").size() - 1);
        assertEquals(1, sent.getIntValue("isNiMing"));
        // The second rating bar, set to 5, is stored as daFenTwo.
        assertEquals(5, sent.getIntValue("daFenTwo"));

        Intent list = new Intent();
        list.putExtra("otherId", 1);
        list.putExtra("type", 1);
        SchoolCommentListActivity comments = start(SchoolCommentListActivity.class, list);
        await(() -> comments.schoolCommentListRecyclerView.getRecyclerView().getAdapter().getItemCount() == before + 1);
    }

    /** Gives the school otherId that many comments and opens its comment list at its first page of 10. */
    private SchoolCommentListActivity firstPageOfComments(int otherId, int count) {
        // Ids of 100 times otherId plus i keep the seeded rows of different schools apart: school
        // 2 gets 200 to 211.
        for (int i = 0; i < count; i++) {
            JSONObject row = new JSONObject();
            row.put("id", 100 * otherId + i);
            row.put("type", 1);
            row.put("otherId", otherId);
            row.put("info", "点评" + i);
            server().table("comments").add(row);
        }
        Intent list = new Intent();
        list.putExtra("otherId", otherId);
        list.putExtra("type", 1);
        SchoolCommentListActivity comments = start(SchoolCommentListActivity.class, list);
        await(() -> comments.schoolCommentListRecyclerView.getRecyclerView().getAdapter().getItemCount() == 10);
        return comments;
    }

    @Test
    public void theCommentListLoadsItsNextPageOnce() {
        // 12 comments make a first page of 10 and a second of 2. settle lets any repeated load
        // finish, so a count of 12 shows the page was added once.
        SchoolCommentListActivity comments = firstPageOfComments(2, 12);
        comments.schoolCommentListRecyclerView.loadMore();
        await(() -> comments.schoolCommentListRecyclerView.getRecyclerView().getAdapter().getItemCount() != 10);
        settle();
        assertEquals(12, comments.schoolCommentListRecyclerView.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        SchoolCommentListActivity comments = firstPageOfComments(3, 25);
        // Emptying the log first lets the next await see only the request made by the failing
        // loadMore.
        server().takeLog();
        // The handler throws, so this page request fails.
        server().handle("/jkjl/api/nkMyCoach/getMoreDianPingList", (p, srv) -> {
            throw new IllegalStateException("down");
        });
        try {
            comments.schoolCommentListRecyclerView.loadMore();
            await(() -> !server().takeLog().isEmpty());
            settle();
        } finally {
            // Registering the school routes again in finally restores the normal handler even if
            // the wait fails.
            SchoolApi.register(server());
        }
        comments.schoolCommentListRecyclerView.loadMore();
        await(() -> comments.schoolCommentListRecyclerView.getRecyclerView().getAdapter().getItemCount() != 10);
        settle();
        // Of 25 comments, the retry after the failure loads page two, giving 10 plus 10 = 20; the
        // failed page is fetched rather than skipped.
        assertEquals(20, comments.schoolCommentListRecyclerView.getRecyclerView().getAdapter().getItemCount());
    }
}

package com.dalvirex.jiakaojl.activity.results;

import static org.junit.Assert.assertTrue;

import com.dalvirex.jiakaojl.live.LiveHost;

import org.junit.Test;

/** The transcript from the start: shared once the person allows storage. */
public class ShareTranscriptTest extends LiveHost {

    @Test
    public void theTranscriptIsSharedOnceStorageIsAllowed() throws Exception {
        logIn("13800000002");
        launch();
        run("open activity.results.JkTrainTranscriptActivity", "click tv_input", "item tabers 2",
                "type et_date 2025-06-20", "type et_score 92", "click tv_submit");
        assertTrue(out.contains("  tv_subject: 科目三") && out.contains("  tv_score: 92分"));
        run("click ll_share");
        assertTrue(out.contains("    tv_title: 读写存储权限说明"));
        out.clear();
        // The person allows; the share sheet opens with the score.
        run("click tv_confirm");
        assertTrue(out.contains("    tv_score: 92") && out.contains("    tv_share0: 微信"));
    }
}

/*
 * Opens the learners' post list and waits until its row count equals the number of server "posts"
 * rows of type "2". It then taps the first row and checks that the detail screen shows that row's
 * name and a one-row list.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.SchoolAppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The learners' posts list the newest first and open their details.
 */
public class PostListTest extends SchoolAppTest {

    @Test
    public void learnersPostsOpenTheirDetails() {
        WoYaoXueCheListActivity list = start(WoYaoXueCheListActivity.class, null);
        long learners = server().table("posts").stream().filter(o -> "2".equals(((JSONObject) o).getString("type"))).count();
        await(() -> list.listView.getCount() == learners);
        // Read before the click, so the name the detail screen must show comes from the list's
        // first, newest row.
        String newest = list.list.get(0).getName();
        list.listView.performItemClick(null, 0, 0);
        XueCheDetailsActivity details = next(list, XueCheDetailsActivity.class);
        await(() -> newest.equals(details.tv_name.getText().toString()));
        assertEquals(1, details.listView.getCount());
    }
}

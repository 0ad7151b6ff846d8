/*
 * A web page that loads the class-type page from the server's base URL plus "page/banxing".
 */
package com.dalvirex.jiakaojl.activity.jiaxiao;

import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.activity.menu.WebActivity;

/**
 * 班型介绍: the page from the server.
 */
public class BanXingJSActivity extends WebActivity {

    @Override
    public void initData() {
        load(JKGlobalParams.BASE_URL + "page/banxing");
    }

    @Override
    public String setTitle() {
        return "班型介绍";
    }
}

/*
 * Reuses WebActivity's page and loading, but loads a fixed server page instead of the "url" extra,
 * under a fixed title.
 */
package com.dalvirex.jiakaojl.activity.menu;

import com.dalvirex.jiakaojl.JKGlobalParams;

/**
 * 包过协议: the page from the server.
 */
public class PaulXieyiActivity extends WebActivity {

    @Override
    public void initData() {
        load(JKGlobalParams.BASE_URL + "page/baoguoxieyi");
    }

    @Override
    public String setTitle() {
        return "包过协议";
    }
}

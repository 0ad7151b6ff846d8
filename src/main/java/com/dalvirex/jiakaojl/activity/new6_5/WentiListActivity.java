/*
 * Reuses WebActivity's page and loading, but loads the fixed server page "page/wenti" instead of
 * the "url" extra.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.activity.menu.WebActivity;

/**
 * 常见问题: the page from the server.
 */
public class WentiListActivity extends WebActivity {

    @Override
    public void initData() {
        load(JKGlobalParams.BASE_URL + "page/wenti");
    }

    @Override
    public String setTitle() {
        return "常见问题";
    }
}

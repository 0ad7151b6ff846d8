/*
 * Reuses WebActivity's page and loading, but loads the fixed server page "page/zhaosheng" instead
 * of the "url" extra.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.activity.menu.WebActivity;

/**
 * 招生代理: the page from the server.
 */
public class ZhaoShengActivity extends WebActivity {

    @Override
    public void initData() {
        load(JKGlobalParams.BASE_URL + "page/zhaosheng");
    }

    @Override
    public String setTitle() {
        return "招生代理";
    }
}

/*
 * Opens MyQianBaoActivity against ShopAppTest's server and checks the three balance fields and the
 * list of records.
 */
package com.dalvirex.jiakaojl.activity.qianbao;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The wallet: the server's balances of the logged-in user and the records of its first page. */
public class MyQianBaoTest extends ShopAppTest {

    @Test
    public void theWalletShowsTheServersBalance() throws Exception {
        MyQianBaoActivity wallet = Robolectric.buildActivity(MyQianBaoActivity.class).setup().get();
        TextView all = (TextView) wallet.findViewById(R.id.tv_all_price);
        // The balances arrive asynchronously, so the test waits for the total to get text. The
        // total, 900.18, is the other two fields added: 600.00 plus 300.18.
        await(() -> all.getText().length() > 0);
        assertEquals("900.18", all.getText().toString());
        assertEquals("600.00", ((TextView) wallet.findViewById(R.id.tv_keti)).getText().toString());
        assertEquals("300.18", ((TextView) wallet.findViewById(R.id.tv_buketi)).getText().toString());
        assertEquals(3, wallet.listview.getAdapter().getCount());
    }
}

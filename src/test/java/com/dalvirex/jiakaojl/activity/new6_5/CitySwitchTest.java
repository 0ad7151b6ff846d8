package com.dalvirex.jiakaojl.activity.new6_5;

import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.UserData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The city switcher lists the cities (hot ones in its header) and keeps the city picked
 * as the location the school lists read.
 */
public class CitySwitchTest extends SchoolAppTest {

    @Test
    public void aPickedCityBecomesTheLocation() {
        LocationListActivity loc = start(LocationListActivity.class, null);
        await(() -> loc.mRv.getAdapter().getItemCount() == 6);
        loc.onCityItemClick(null, 1);
        assertTrue(loc.isFinishing());
        assertEquals("杭州市", UserData.getLocationInfo().getCity());
        assertEquals("浙江省", UserData.getLocationInfo().getProvince());
    }
}

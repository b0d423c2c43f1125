/*
 * Opens the organiser's wallet and checks the pending amount, then checks that the balance equals
 * the withdrawable amount plus the pending 50.00. It then opens the details list, applies the
 * last-month time filter, and checks which records remain and their status and amount. The second
 * test checks that an unverified user who taps withdraw is sent to verification.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.Authentication.AuthenticationSeclectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import apiserver.ApiServer;

import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.login;
import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The wallet summed from the payment records, and its details filtered to the last month; the withdrawal gate. */
@RunWith(RobolectricTestRunner.class)
public class InComeActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void incomeAndItsDetailsOfTheLastMonth() {
        // login and row come from MyOrderActivityTest; row returns the list row whose timetx text
        // matches, or null when none does.
        AppDriver app = login("13800000002").click("walletUserll");
        assertEquals(InComeActivity.class, app.top().getClass());
        assertEquals("50.00", app.text("djsje"));
        // BigDecimal keeps the two-place amounts exact; for example, a withdrawable 120.00 plus
        // 50.00 must show a balance of 170.00.
        assertEquals(new BigDecimal(app.text("ktxje")).add(new BigDecimal("50.00")), new BigDecimal(app.text("zhye")));

        app.click("details");
        assertEquals("收支明细", app.text("title_tx"));
        assertNotNull(row(app, "income_rv", R.id.timetx, "2026-10-15 10:00"));
        ViewGroup menu = (ViewGroup) app.click("dropdown_tab_0").view("dropDownMenu");
        // the menu's container (tabs, line, container) holds content, mask and the popups: time, type, status
        ListView times = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(0);
        // Position 2 is the last-month item, whose label is checked next.
        times.performItemClick(times.getChildAt(2), 2, 2);
        app.settle();
        assertEquals("最近一个月", app.text("dropdown_tab_0"));
        // The older record falls outside the month and must be gone.
        assertNull(row(app, "income_rv", R.id.timetx, "2026-10-15 10:00"));
        TextView pending = row(app, "income_rv", R.id.timetx, "2026-12-12 10:00").findViewById(R.id.statustx);
        assertEquals("未结算", pending.getText().toString());
        assertEquals("-30.00", ((TextView) row(app, "income_rv", R.id.timetx, "2026-12-08 10:00").findViewById(R.id.moneytx)).getText().toString());
    }

    @Test
    public void withdrawalAsksAnUnverifiedUserToVerify() {
        AppDriver app = login("13800000001").click("walletUserll").click("gotixian");
        assertEquals(AuthenticationSeclectActivity.class, app.top().getClass());
    }
}

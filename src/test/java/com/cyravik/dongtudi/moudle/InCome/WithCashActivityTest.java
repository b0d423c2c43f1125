/*
 * Follows a verified organiser from the wallet to a withdrawal. It notes the withdrawable and
 * withdrawn amounts, binds a bank card through AddCardActivity and the bank picker, withdraws
 * 10.00, and checks that both amounts moved by ten. It then fills in the whole amount and tries to
 * withdraw more than is left, which the page refuses.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.Test.SideBarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import apiserver.ApiServer;

import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.login;
import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A verified organiser binds a bank card and withdraws within the available balance. */
@RunWith(RobolectricTestRunner.class)
public class WithCashActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void bindACardAndWithdrawNoMoreThanTheBalance() {
        AppDriver app = login("13800000002").click("walletUserll");
        // Both amounts are read before any change, because the later checks compare against them.
        BigDecimal available = new BigDecimal(app.text("ktxje")), withdrawn = new BigDecimal(app.text("yjtxje_datas"));
        app.click("gotixian");
        assertEquals(WithCashActivity.class, app.top().getClass());
        assertEquals("请先点此绑定银行卡", app.text("acuser_datas"));

        app.click("selectcard").click("addcard");
        assertEquals(AddCardActivity.class, app.top().getClass());
        // For an organiser, the card form asks for the company name and fills it in.
        assertEquals("企业名称：", app.text("card_name_tx"));
        assertEquals("南宁户外俱乐部", app.text("card_name_et"));
        // Submitting with the other fields empty shows the status message.
        app.click("sumit");
        assertEquals("请完整输入所有信息！", app.text("svprogresshud_status"));
        app.click("card_zongbank_et");
        assertEquals(SideBarActivity.class, app.top().getClass());
        ListView banks = (ListView) app.type("friend_search", "工商").view("listView");
        // Filtering the bank list leaves exactly one row, which is then tapped.
        assertEquals(1, banks.getChildCount());
        banks.performItemClick(banks.getChildAt(0), 0, 0);
        app.settle();
        assertEquals("中国工商银行", app.text("card_zongbank_et"));
        app.type("card_num_et", "6222020000001234").click("sumit");
        assertTrue(app.toasts.contains("保存成功！"));
        // Taps the new card to select it; going back then returns to the withdrawal page, which
        // shows the bank and the number.
        row(app, "cardlist", R.id.code, "6222020000001234").findViewById(R.id.card_ll).performClick();
        app.settle().back();
        assertEquals("中国工商银行6222020000001234", app.text("acuser_datas"));

        app.click("tixiannow");
        assertEquals("请输入金额", app.text("svprogresshud_status"));
        app.type("moneyet", "10.00").click("tixiannow");
        assertTrue(app.toasts.contains("操作成功"));
        app.back().click("walletUserll");
        // For example, 120.00 available becomes 110.00; toPlainString keeps both decimal places
        // for the comparison.
        assertEquals(available.subtract(BigDecimal.TEN).toPlainString(), app.text("ktxje"));
        assertEquals(withdrawn.add(BigDecimal.TEN).toPlainString(), app.text("yjtxje_datas"));

        app.click("gotixian").click("tixianall");
        // tixianall fills in only the whole-number part, so 110.00 shows as 110.
        assertEquals(available.subtract(BigDecimal.TEN).toBigInteger().toString(), app.text("moneyet"));
        // The original available amount is ten more than what is left, so it is refused.
        app.type("moneyet", available.toPlainString()).click("tixiannow");
        assertEquals("提现金额不能大于可提现金额", app.text("svprogresshud_status"));
    }
}

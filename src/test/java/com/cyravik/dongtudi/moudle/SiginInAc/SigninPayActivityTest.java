/*
 * Starts from FindFragmentTest.find(), opens the second activity and calls the page's signUp
 * JavaScript bridge to open the sign-up form. It switches ticket, sex and ID type, and fills in
 * name, phone, ID number and birthday. Signing up is refused until the agreement is ticked, and
 * paying is refused until a method is chosen; the test then lands on OrderPayActivity. The stored
 * order and sign-up are checked, and a simulated payment failure leaves the order in state 0.
 */
package com.cyravik.dongtudi.moudle.SiginInAc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Findpage.FindFragmentTest;
import com.cyravik.dongtudi.moudle.OrderPay.OrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signing up from an activity's page with a chosen ticket, the form's fields and the agreement ticked, choosing how to pay, and the order's payment page, which leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SigninPayActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void signUpMakesAnUnpaidOrderThatThePaymentPageLeavesUnpaid() throws Exception {
        AppDriver app = new AppDriver();
        FindFragmentTest.find(app);
        app.click("click_item_rv:1").js("signUp", "");
        assertEquals(SignInAcActivity.class, app.top().getClass());
        // reback returns to the detail page, so the sign-up form is opened again.
        app.click("reback");
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        app.js("signUp", "");
        assertEquals("城市定向越野赛", app.text("ac_title_tx"));
        assertEquals("成人票", app.text("ticket_name"));
        // Each *_rl opens a list whose entries are text1:n: ticket entry 1 gives the student
        // ticket, sex entry 0 gives 男, ID type entry 0 gives 身份证.
        app.click("ticket_type_rl").click("text1:1").click("sex_rl").click("text1:0").click("card_type_rl").click("text1:0");
        app.type("real_name_et", "张三丰").type("phone_et", "13900000009").type("cardnum_et", "450102199005200011").click("brithday_rl");
        ((DatePicker) ((ViewGroup) ((ViewGroup) app.view("custom")).getChildAt(0)).getChildAt(0)).updateDate(1990, 4, 20);
        // The picker was set to 1990, month 4, which counts from 0 and so is May; button1
        // confirms, and 1990-05-20 reaches signDatas.
        app.click("button1");
        assertEquals("学生票", app.text("ticket_name"));
        assertEquals("男", app.text("sex_tag"));
        app.view("signin_now").performClick();
        assertEquals("请先同意用户协议", app.text("svprogresshud_status"));
        app.settle().click("is_agree").click("signin_now");
        assertEquals(SigninPayActivity.class, app.top().getClass());
        assertEquals("城市定向越野赛", app.text("ac_title_rv"));
        assertEquals("学生票", app.text("ticket_name"));
        assertEquals("￥38.00", app.text("ticket_price"));
        app.view("pay_now").performClick();
        assertEquals("请选择支付方式", app.text("svprogresshud_status"));

        app.settle().click("wxpay_rl").click("pay_now");
        assertEquals(OrderPayActivity.class, app.top().getClass());
        // The payment page's id extra is the order's uuid, and state 0 is unpaid.
        Map<String, Object> order = ApiServer.Store.one("indent", "uuid", app.top().getIntent().getStringExtra("id"));
        assertEquals("0", order.get("state"));
        assertEquals("38.00", order.get("money"));
        Map<String, Object> signup = ApiServer.Store.one("signup", "uuid", order.get("signupId"));
        assertEquals("张三丰", signup.get("name"));
        // The sign-up data is stored as label/value pairs in this order, followed by the ID number
        // and the birthday.
        assertTrue(String.valueOf(signup.get("signDatas")).matches(".*性别, signData=男.*证件类型, signData=身份证.*450102199005200011.*1990-05-20.*"));
        // payFail shows pay_state and leaves the order state unchanged.
        app.js("payFail", "");
        assertEquals(View.VISIBLE, app.view("pay_state").getVisibility());
        assertEquals("0", order.get("state"));
    }
}

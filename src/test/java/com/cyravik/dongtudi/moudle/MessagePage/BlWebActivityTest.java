/*
 * Searches tribes from the home screen and opens the first result's web page, then acts as that
 * page's script. It posts the join request over HTTP itself with the signed-in user's token, and
 * calls back into the app through app.js. A free tribe answers code 200 and the callback opens its
 * group chat. A paid tribe answers with a cost, leaves an unpaid order row in the store, and
 * viewing it is refused with a toast while the web page stays on top.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.v7.widget.RecyclerView;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.Util.GreenDaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tribe's page from search; joining a free tribe opens its group chat, a paid join leaves an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class BlWebActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void joinsAFreeTribeFromItsPageAndAPaidOneStaysUnpaid() throws Exception {
        AppDriver app = new AppDriver().login("13800000122");
        open(app, "骑行");
        // The page URL is loaded with the tribe id, an empty refereesId and then the token.
        assertTrue(((android.webkit.WebView) app.view("webview")).getUrl().contains("tribe_details.jsp?uuid=t3&refereesId=&token="));
        // the page's script joins, then tells the app
        String join = script(app, "t3");
        assertTrue(join.contains("\"code\":\"200\""));
        app.js("jointTribeSuccess", "{\"tribeId\":\"t3\",\"tribeName\":\"邕城骑行部落\"}");
        assertEquals(TalkActivity.class, app.top().getClass());
        assertEquals("邕城骑行部落", app.text("talk_title"));
        assertFalse(app.toasts.contains("您不在该群"));

        while (!(app.top() instanceof MainActivity)) app.back();
        open(app, "摄影");
        assertTrue(script(app, "t2").contains("\"cost\":\"9.90\""));
        // Store.one returns the order row for user ut2; type "2", state "0" and tribe t2 are
        // expected.
        Map<String, Object> order = ApiServer.Store.one("indent", "userId", "ut2");
        assertEquals("2", order.get("type"));
        assertEquals("0", order.get("state"));
        assertEquals("t2", order.get("tribeId"));
        app.js("viewTribe", "{\"uuid\":\"t2\",\"tribe_name\":\"邕城摄影部落\"}");
        assertTrue(app.toasts.contains("您不在该群"));
        assertEquals(BlWebActivity.class, app.top().getClass());
    }

    /** Home's search, tribes, the first found: its page. */
    private static void open(AppDriver app, String words) {
        // "sc_bl" switches the search to tribes before the words are typed and sent.
        app.click("search_edit").click("sc_bl").type("textContent", words).click("search_tx");
        ((RecyclerView) app.view("allscrv")).getChildAt(0).performClick();
        app.settle();
        assertEquals(BlWebActivity.class, app.top().getClass());
    }

    /** What the tribe page's script sends to join, with the signed-in user's token. */
    private static String script(AppDriver app, String tribeId) throws Exception {
        // The token is the signature of the local GreenDao user record, so the request acts as the
        // account that login() signed in.
        String token = GreenDaoManager.getInstance(app.app()).getUser().getSignature();
        HttpURLConnection http = (HttpURLConnection) new URL("http://server.example/cyravik/api/tribe/join").openConnection();
        // setDoOutput(true) lets the body be written; taking the output stream makes
        // HttpURLConnection send a POST.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            // The form body carries the token, the tribe id and an empty refereesId.
            out.write(("token=" + token + "&tribeId=" + tribeId + "&refereesId=").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            // The delimiter \A matches only the start of input, so next() returns the whole body
            // as one token; an empty body would throw NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }
}

/*
 * Robolectric tests for the Me page's favourites, follows list, organiser detail page, unfollow
 * flow and business card, driven through AppDriver against the in-process ApiServer. The first
 * test seeds a user with one cellect row and one attention row, walks the screens, then unfollows
 * and checks both the shown count and the store. The second reads the card's QR bitmap, decodes it
 * with ZXing and parses the text as MyCard JSON.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.bean.MyCard;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Favourites, follows (organiser page, unfollow) and my business card. */
@RunWith(RobolectricTestRunner.class)
public class WDGZActivityTest {

    @Before
    public void server() throws Exception {
        // Runs before each test, so every test talks to a started server.
        ApiServer.start();
    }

    @Test
    public void favouritesFollowsAndUnfollow() {
        Map<String, Object> user = new HashMap<>();
        user.put("phone", "13900000020");
        user.put("pwd", "e99a18c428cb38d5f260853678922e03");
        user.put("cName", "关注者");
        // The stored record comes back with its generated "uuid", which links the rows below to
        // this user.
        Object id = ApiServer.Store.add("user", user).get("uuid");
        Map<String, Object> cellect = new HashMap<>(), attention = new HashMap<>();
        cellect.put("userId", id);
        cellect.put("activityId", "a2");
        attention.put("userId", id);
        attention.put("attentionUserId", "u2");
        // Only ids are seeded, so the title and club name asserted below must come from the
        // server's own a2 and u2 records.
        ApiServer.Store.add("cellect", cellect);
        ApiServer.Store.add("attention", attention);

        AppDriver app = new AppDriver().login("13900000020").click("bm_me").click("soucang_ll");
        assertEquals(1, ((RecyclerView) app.view("soucangrv")).getAdapter().getItemCount());
        assertEquals("邕江夜跑", app.text("ac_title_rv"));

        app.back().click("guanzhu_ll");
        // The follow count is shown as text, "1" for the single attention row.
        assertEquals("1", app.text("number"));
        assertEquals("南宁户外俱乐部", app.text("user_name"));
        app.click("user_name");
        assertEquals(GZZBFXQActivity.class, app.top().getClass());
        assertEquals("南宁户外俱乐部", app.text("zbfname"));
        assertTrue(app.view("status_notstart_rv").isShown()); // his activities' sign-up hasn't begun (state 10)

        ListView items = (ListView) app.back().click("share_img").view("select_dialog_listview");
        // performItemClick fires the list's listener directly.
        items.performItemClick(items.getChildAt(0), 0, 0); // 取消关注
        // settle lets the confirmation dialog appear before its positive button is pressed.
        app.settle().click("button1"); // 警告: 确定
        assertEquals("0", app.text("number"));
        // The unfollow must remove the row on the server, not just change the screen.
        assertEquals(0, ApiServer.Store.where("attention", "userId", id).size());
    }

    @Test
    public void myCardHoldsWhatHomeScans() throws Exception {
        AppDriver app = new AppDriver().login("13800000001").click("bm_me").click("cardUserll");
        assertEquals("张三", app.text("user_name"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.view("qrcodeiv")).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decoding checks the encoded content, not just that an image exists; ZXing throws if it
        // finds no code.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        MyCard card = new Gson().fromJson(text, MyCard.class);
        assertEquals("myCard", card.getType());
        // The card carries the logged-in user's uuid.
        assertEquals("u1", card.getData().getUuId());
    }
}

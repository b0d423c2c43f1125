/*
 * Builds QR images three ways: copied from the user's own card screen, made by CodeCreator from a
 * tribe JSON payload or an INTERH5 URL, and a blank bitmap. Each image is written to a temp PNG
 * and its path is handed to AppDriver.camera, which feeds it to the scanner as a frame. The tests
 * check which activity each decoded payload routes to and the extras it passes. A refused camera
 * permission only shows a toast.
 */
package com.cyravik.dongtudi.moudle.QRCode.android;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.bean.TrideQR;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.BeFriends.BeFriendsActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BlWebActivity;
import com.cyravik.dongtudi.moudle.QRCode.encode.CodeCreator;
import com.cyravik.dongtudi.moudle.homepage.HomeFragmentTest;
import com.cyravik.dongtudi.moudle.mepage.GeRen.MyCardQRActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab's scanner reads QR codes the app makes and opens what they name. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /**
     * Writes the bitmap as PNG at quality 100 to a temp file deleted when the JVM exits and
     * returns the path, which is the form camera takes.
     */
    private static String png(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void scanningMyCardOpensBeFriends() throws Exception {
        AppDriver app = HomeFragmentTest.login().click("bm_me").click("cardUserll");
        assertEquals(MyCardQRActivity.class, app.top().getClass());
        // The card QR is copied off the screen rather than built here, so the test covers the
        // exact payload MyCardQRActivity makes. The expected id u1 is 张三, the user
        // HomeFragmentTest.login signs in.
        String card = png(((BitmapDrawable) ((ImageView) app.view("qrcodeiv")).getDrawable()).getBitmap());
        app.back().click("bm_home").click("qrscan").permissions(true);
        assertEquals(CaptureActivity.class, app.top().getClass());
        app.camera(card);
        assertEquals(BeFriendsActivity.class, app.top().getClass());
        assertEquals("u1", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void aFrameWithoutCodeKeepsScanningTribeAndPosterCodesOpenTheirPages() throws Exception {
        AppDriver app = HomeFragmentTest.login().click("qrscan").permissions(true);
        // An empty 200x200 ARGB bitmap holds no code, so the scanner must stay on CaptureActivity
        // instead of opening any page.
        app.camera(png(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(CaptureActivity.class, app.top().getClass());
        // The tribe payload is the Gson JSON of a TrideQR of type tride with ids t1 and u2. It
        // must route to BlWebActivity with t1 as trideId and u2 as refereesId.
        String tribe = new Gson().toJson(new TrideQR("tride", new TrideQR.DataBean("t1", "u2")));
        app.camera(png(CodeCreator.createQRCode(tribe, 480, 480, null)));
        assertEquals(BlWebActivity.class, app.top().getClass());
        assertEquals("t1", app.top().getIntent().getStringExtra("trideId"));
        assertEquals("u2", app.top().getIntent().getStringExtra("refereesId"));
        // A code holding BaseApplication.INTERH5 followed by a1 routes to ACDetailsActivity, which
        // receives the whole URL in its url extra, not only the id.
        app.back().click("qrscan").camera(png(CodeCreator.createQRCode(BaseApplication.INTERH5 + "a1", 200, 200, null)));
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        assertEquals(BaseApplication.INTERH5 + "a1", app.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void deniedCameraShowsTheMessage() {
        // With the permission refused, the test finds the message in the driver's recorded toasts,
        // not on a screen.
        AppDriver app = HomeFragmentTest.login().click("qrscan").permissions(false);
        assertTrue(app.toasts.contains("没有权限无法扫描呦"));
    }
}

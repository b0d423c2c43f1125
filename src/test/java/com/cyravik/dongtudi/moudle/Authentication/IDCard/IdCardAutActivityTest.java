/*
 * A new user whose authState is "0" is added to the server's store and logged in, then reaches the
 * choice between personal and organisation verification. Each test fills the form and supplies its
 * photos through the upload dialog's 相册 item. It submits once without the agreement, expecting a
 * refusal, and then again with it. The personal case is checked through the user record and the
 * review page; the organisation case is checked by the next screen.
 */
package com.cyravik.dongtudi.moudle.Authentication.IDCard;

import android.widget.ListView;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.Authentication.OfficerActivity;
import com.cyravik.dongtudi.moudle.mepage.CompanyCompleteAutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new user applies for personal verification with two gallery photos, or starts one for an organisation; the agreement must be ticked. */
@RunWith(RobolectricTestRunner.class)
public class IdCardAutActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** A new user, logged in, on the choice of verifications; the gallery hands out a photo. */
    private static AppDriver newUser(Map<String, Object> user) throws Exception {
        // The user map is filled here and given to the store, so the caller's map is the one the
        // assertions later read.
        user.put("phone", "13900000010");
        user.put("pwd", "e99a18c428cb38d5f260853678922e03");
        user.put("cName", "新用户");
        user.put("authState", "0");
        ApiServer.Store.add("user", user);
        File photo = File.createTempFile("idcard", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The file's path is given to the image picker through this system property.
        System.setProperty("imagepicker.pick", photo.getPath());
        // After login the me tab opens the verification entry. waitFor gives the page time to load
        // before un_companyconfim is tapped.
        return new AppDriver().login("13900000010").click("bm_me").click("translateUser").waitFor(1000).click("un_companyconfim");
    }

    @Test
    public void personalVerificationIsUnderReview() throws Exception {
        Map<String, Object> user = new HashMap<>();
        AppDriver app = newUser(user).click("normal_user_autrl")
                .type("real_name_et", "王小明").type("idcard_num_et", "450102199001010022")
                .type("phone_num_et", "13900000010").type("introduction_et", "喜欢户外运动");
        // Both photo slots go through the same dialog, and each pick is settled before the next
        // slot is opened.
        for (String slot : new String[]{"handleidcard", "idcardback"}) {
            ListView items = (ListView) app.click(slot).click("upload_data_button").view("select_dialog_listview");
            items.performItemClick(items.getChildAt(1), 1, 1); // 相册
            app.settle();
        }
        app.click("submit_aut");
        assertEquals("请同意用户认证协议", app.text("svprogresshud_status"));

        app.click("is_agree").click("submit_aut");
        assertEquals(MainActivity.class, app.top().getClass());
        // The checks read the map that was given to the store, so they expect the submission to be
        // written into that same user record.
        assertEquals("1", user.get("authState"));
        assertEquals("0", user.get("authType"));

        // Going to the home tab and back to me reopens the me page, which then leads to the review
        // page.
        app.click("bm_home").click("bm_me").click("confirm_shz");
        assertEquals(CompanyCompleteAutActivity.class, app.top().getClass());
        assertEquals("待审核", app.text("tt_tx"));
        assertEquals("王小明", app.text("name_tx"));
        // Only the last four digits of the ID number are compared.
        assertTrue(app.text("master_shz_idnumber_tx").endsWith("0022"));
    }

    @Test
    public void organisationVerificationGoesOnToItsOfficerOnlyWithTheAgreement() throws Exception {
        AppDriver app = newUser(new HashMap<>()).click("ograztion_user_autrl")
                .type("ogz_name_et", "南宁读书会").type("company_lawname_et", "王小明")
                .type("ogz_number_et", "91450100MA5K00001X").type("ogz_introduction_et", "每周六读书");
        ListView items = (ListView) app.click("ogz_businesslicense_iv").click("upload_data_button").view("select_dialog_listview");
        items.performItemClick(items.getChildAt(1), 1, 1); // 相册
        app.settle().click("submit_aut");
        assertEquals("请同意用户认证协议", app.text("svprogresshud_status"));

        app.click("is_agree").click("submit_aut");
        // With the agreement ticked, an organisation goes on to OfficerActivity instead of
        // returning to the main screen.
        assertEquals(OfficerActivity.class, app.top().getClass());
    }
}

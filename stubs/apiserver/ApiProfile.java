// Part of the API server stand-in (see ApiServer): verification, favourites, follows, fans, business card, help and feedback.
// Tables: authentication (one application per user, the latest counts; the user row keeps authState "1" under review and
// authType), cellect {userId, activityId}, attention {userId follows attentionUserId, createDate}, helpType {typeName,
// problems: help uuids}, help {title, details}, feedback.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiContent.map;

class ApiProfile {

    /** Fans' follow times for timeType 1..6: within a week, a month, three months, half a year, a year; more than a year. */
    private static final int[][] SINCE = {{}, {Calendar.DAY_OF_MONTH, -7}, {Calendar.MONTH, -1}, {Calendar.MONTH, -3},
            {Calendar.MONTH, -6}, {Calendar.YEAR, -1}, {Calendar.YEAR, -1}};

    static void register() {
        ApiServer.on("/user/authentication", req -> {
            Map<String, Object> user = req.user();
            String type = req.need("authType", "请选择认证类型");
            if (!"012".contains(type) || type.length() != 1) throw new Fail("400", "认证类型错误");
            for (String img : new String[]{"frontImgId", "versoImgId"}) {
                if (!ApiServer.UPLOADS.containsKey(req.get(img))) throw new Fail("400", "请上传证件照片");
            }
            if (!"0".equals(type) && !ApiServer.UPLOADS.containsKey(req.get("licenseimage"))) throw new Fail("400", "请上传营业执照");
            Map<String, Object> auth = map("userId", user.get("uuid"), "authType", type, "cardType", req.get("ctype"),
                    "uName", req.need("uname", "请输入姓名"), "authPhone", req.need("phone", "请输入手机号"),
                    "idCardCode", req.need("idCardCode", "请输入证件号码"), "frontImgId", req.get("frontImgId"),
                    "versoImgId", req.get("versoImgId"), "synopsis", req.get("synopsis"), "createDate", ApiWallet.now());
            if (!"0".equals(type)) {
                auth.putAll(map("orgName", req.need("orgName", "请输入名称"), "orgCode", req.need("orgCode", "请输入代码"),
                        "legalName", req.need("legalName", "请输入法人姓名"), "licenseImage", req.get("licenseimage")));
            }
            Store.add("authentication", auth);
            user.put("authState", "1");
            user.put("authType", type);
            user.put("uName", auth.get("uName"));
            return null;
        });
        ApiServer.on("/user/get/authData", req -> {
            Map<String, Object> auth = auth(req.user().get("uuid"));
            if (auth == null) throw new Fail("400", "暂无认证信息");
            return ApiAccounts.pick(auth, "authType", "uName", "cardType", "synopsis", "authPhone", "idCardCode", "orgName",
                    "frontImgId", "versoImgId", "licenseImage");
        });
        ApiServer.on("/cellect/get/list/activity", req -> {
            List<Map<String, Object>> acs = new ArrayList<>();
            for (Map<String, Object> c : Store.where("cellect", "userId", req.user().get("uuid"))) {
                Map<String, Object> a = Store.one("activity", "uuid", c.get("activityId"));
                if (a != null) acs.add(a);
            }
            return ApiContent.acRows(acs);
        });
        ApiServer.on("/attention/get/myattention/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : Store.where("attention", "userId", req.user().get("uuid"))) {
                Map<String, Object> u = Store.one("user", "uuid", a.get("attentionUserId"));
                if (u != null) {
                    Map<String, Object> row = organiser(u);
                    row.putAll(map("uuid", u.get("uuid"), "authState", ApiAccounts.authState(u), "authType", u.get("authType")));
                    list.add(row);
                }
            }
            return list;
        });
        ApiServer.on("/attention/attention/get/myattention/info", req -> {
            req.user();
            Map<String, Object> u = Store.one("user", "uuid", req.get("attentionUserId"));
            if (u == null) throw new Fail("400", "该用户不存在");
            Map<String, Object> data = organiser(u);
            List<Map<String, Object>> acs = new ArrayList<>();
            for (Map<String, Object> a : ApiContent.activities()) if (u.get("uuid").equals(a.get("userId"))) acs.add(a);
            data.put("activityList", ApiServer.page(ApiContent.acRows(acs), req));
            return data;
        });
        ApiServer.on("/attention/del", req -> {
            Object me = req.user().get("uuid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : Store.where("attention", "userId", me)) if (req.get("userId").equals(a.get("attentionUserId"))) rows.add(a);
            if (rows.isEmpty()) throw new Fail("400", "您未关注该用户");
            Store.table("attention").removeAll(rows);
            return null;
        });
        ApiServer.on("/attention/get/attention/list", req -> {
            Object me = req.user().get("uuid");
            Map<?, ?> find = ApiServer.GSON.fromJson(req.get("findJson").isEmpty() ? "{}" : req.get("findJson"), Map.class);
            String title = find.get("findTitle") == null ? "" : String.valueOf(find.get("findTitle")).trim();
            int time = (int) ApiContent.number(find.get("timeType"));
            String since = time > 0 && time < SINCE.length ? ago(SINCE[time]) : "";
            List<Map<String, Object>> fans = new ArrayList<>();
            for (Map<String, Object> a : ApiContent.newest(Store.where("attention", "attentionUserId", me))) {
                Map<String, Object> u = Store.one("user", "uuid", a.get("userId"));
                String at = String.valueOf(a.get("createDate"));
                if (u == null || !String.valueOf(u.get("cName")).contains(title)) continue;
                if (!since.isEmpty() && (time == 6) != (at.compareTo(since) < 0)) continue;
                fans.add(map("uuid", u.get("uuid"), "c_name", u.get("cName"), "sex", u.get("sex"), "head_img_id", u.get("headImgId"), "sign_time", at));
            }
            return ApiServer.page(fans, req);
        });
        ApiServer.on("/help/get/help/list", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : Store.table("helpType")) list.add(map("uuid", t.get("uuid"), "typeName", t.get("typeName")));
            return list;
        });
        ApiServer.on("/help/get/help/problem/list", req -> {
            req.user();
            Map<String, Object> type = Store.one("helpType", "uuid", req.need("helpId", "请选择帮助分类"));
            if (type == null) throw new Fail("400", "该分类不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object id : (List<?>) type.get("problems")) {
                Map<String, Object> h = Store.one("help", "uuid", id);
                if (h != null) list.add(map("title", h.get("title"), "details", h.get("details")));
            }
            return list;
        });
        ApiServer.on("/user/user/userFeedback", req -> {
            Object me = req.user().get("uuid");
            String describe = req.need("describe", "请输入问题！").trim();
            if (describe.length() < 10 || describe.length() > 200) throw new Fail("400", "请输入10到200个字");
            Store.add("feedback", map("userId", me, "describe", describe, "phone", req.get("phone"), "createDate", ApiWallet.now()));
            return null;
        });
    }

    /** The user's latest verification application. */
    static Map<String, Object> auth(Object userId) {
        Map<String, Object> last = null;
        for (Map<String, Object> a : Store.where("authentication", "userId", userId)) last = a;
        return last;
    }

    /** An organiser's card: name, avatar, intro (from the verification), published activities and fans. */
    static Map<String, Object> organiser(Map<String, Object> u) {
        Map<String, Object> auth = auth(u.get("uuid"));
        int acs = 0;
        for (Map<String, Object> a : ApiContent.activities()) if (u.get("uuid").equals(a.get("userId"))) acs++;
        return map("uName", u.get("cName"), "headImgId", u.get("headImgId"), "userSynopsis", auth == null ? "" : auth.get("synopsis"),
                "activityCount", acs, "attentionCount", Store.where("attention", "attentionUserId", u.get("uuid")).size());
    }

    static String ago(int[] field) {
        Calendar c = Calendar.getInstance();
        c.add(field[0], field[1]);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime());
    }
}

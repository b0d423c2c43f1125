// Part of the API server stand-in (see ApiServer): tribes, their members, announcements, activities and agency records.
// Tables: tribe {uuid, name, headImgId, backImgId, userId, intro, money, signType "0" free / "1" fixed years / "2" dates,
// times, payStartTime, payEndTime, province, city, location, lat, lng, createDate}; tribeMember {tribeId, userId, level
// "0" owner / "1" partner / "2" member, refereesId}; tribeAnn {tribeId, title, details, createDate}; tribeAgency {tribeId,
// activityId, agencyUserId (who shared), userId (who signed up through the share), createDate}. A tribe's activities are
// its owner's published ones and the ones the owner resells (table agency, state "1"). Joining a free tribe (from its web
// page) makes a member; a paid one makes an unpaid order (table indent, type 2) and no member until it is paid.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static apiserver.ApiContent.map;
import static apiserver.ApiWallet.money;
import static apiserver.ApiWallet.str;

class ApiTribes {

    static void register() {
        ApiServer.on("/tribe/add", req -> {
            Map<String, Object> user = req.user();
            String type = req.get("signType");
            if (!type.matches("[012]")) throw new Fail("400", "请选择部落类型");
            Map<String, Object> t = map("name", req.need("tribeName", "请输入部落名称").trim(), "userId", user.get("uuid"),
                    "money", "0.00", "signType", type, "createDate", ApiWallet.now());
            if (!"0".equals(type)) {
                BigDecimal cost = money(req.get("triCost"));
                if (cost.signum() <= 0) throw new Fail("400", "请输入大于0的金额");
                t.put("money", cost.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                if ("1".equals(type)) {
                    if (!req.get("times").matches("[1-9]\\d{0,1}")) throw new Fail("400", "请输入正确的固定时长");
                    t.put("times", req.get("times"));
                } else {
                    String start = req.get("payStartTime"), end = req.get("payEndTime");
                    if (!start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail("400", "请选择时间！");
                    if (start.compareTo(end) >= 0) throw new Fail("400", "时间选择不正确！");
                    t.put("payStartTime", start);
                    t.put("payEndTime", end);
                }
            }
            edit(t, req, "请输入完整资料！");
            Store.add("tribe", t);
            Store.add("tribeMember", map("tribeId", t.get("uuid"), "userId", user.get("uuid"), "level", "0", "createDate", t.get("createDate")));
            return null;
        });
        ApiServer.on("/tribe/update", req -> {
            Map<String, Object> t = owned(req);
            t.put("name", req.need("triName", "请输入部落名称").trim());
            edit(t, req, "请输入完整资料！");
            return null;
        });
        ApiServer.on("/tribe/get/myTribe", req -> {
            Object me = req.user().get("uuid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.where("tribeMember", "userId", me)) {
                Map<String, Object> t = Store.one("tribe", "uuid", m.get("tribeId"));
                if (t == null) continue;
                Map<String, Object> row = info(t);
                row.put("user_level", m.get("level"));
                list.add(row);
            }
            return list;
        });
        ApiServer.on("/tribe/tribeInfo", req -> info(tribe(req.get("tribeId"))));
        ApiServer.on("/tribe/info", req -> info(tribe(req.get("uuid"))));
        ApiServer.on("/tribe/join", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> t = tribe(req.get("tribeId"));
            if (level(t, user.get("uuid")) != null) throw new Fail("400", "您已加入该部落");
            if (money(t.get("money")).signum() == 0) {
                Store.add("tribeMember", map("tribeId", t.get("uuid"), "userId", user.get("uuid"), "level", "2",
                        "refereesId", req.get("refereesId"), "createDate", ApiWallet.now()));
                return map("tribeId", t.get("uuid"), "tribeName", t.get("name"), "indentId", "");
            }
            Map<String, Object> o = null;
            for (Map<String, Object> i : Store.where("indent", "userId", user.get("uuid"))) {
                if ("2".equals(i.get("type")) && "0".equals(i.get("state")) && t.get("uuid").equals(i.get("tribeId"))) o = i;
            }
            if (o == null) {
                o = Store.add("indent", map("userId", user.get("uuid"), "activityId", "", "signupId", "", "money", t.get("money"),
                        "state", "0", "type", "2", "tribeId", t.get("uuid"), "refereesId", req.get("refereesId"), "createDate", ApiWallet.now()));
            }
            return map("tribeId", t.get("uuid"), "tribeName", t.get("name"), "indentId", o.get("uuid"), "cost", o.get("money"));
        });
        ApiServer.on("/tribe/tribe/exit", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> m = member(tribe(req.get("tribeId")), user.get("uuid"));
            if ("0".equals(m.get("level"))) throw new Fail("400", "部落主不能退出部落");
            Store.table("tribeMember").remove(m);
            return null;
        });
        ApiServer.on("/tribe/announcement/get", req -> {
            Map<String, Object> t = tribe(req.get("tribeId"));
            member(t, req.user().get("uuid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : Store.where("tribeAnn", "tribeId", t.get("uuid"))) {
                list.add(0, map("uuid", a.get("uuid"), "title", a.get("title"), "details", a.get("details"), "createDate", a.get("createDate")));
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/tribe/announcement/add", req -> {
            Map<String, Object> t = owned(req);
            if (req.get("title").trim().isEmpty() || req.get("details").trim().isEmpty()) throw new Fail("400", "请输入标题和内容！");
            Store.add("tribeAnn", map("tribeId", t.get("uuid"), "title", req.get("title"), "details", req.get("details"),
                    "type", req.get("type"), "createDate", ApiWallet.now()));
            return null;
        });
        ApiServer.on("/tribe/set/partner/level", req -> {
            Map<String, Object> t = owned(req);
            String level = req.get("level");
            if (!level.matches("[12]")) throw new Fail("400", "身份设置不正确");
            Map<String, Object> m = level(t, req.need("userId", "请选择部落成员"));
            if (m == null) throw new Fail("400", "该用户不是部落成员");
            if ("0".equals(m.get("level"))) throw new Fail("400", "不能修改部落主的身份");
            m.put("level", level);
            return null;
        });
        ApiServer.on("/tribe/get/activity", req -> {
            Map<String, Object> t = tribe(req.get("tribeId"));
            member(t, req.user().get("uuid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : activities(t)) {
                Map<String, Object> g = null;
                for (Map<String, Object> x : Store.where("agency", "activityId", a.get("uuid"))) if (t.get("userId").equals(x.get("userId"))) g = x;
                rows.add(map("uuid", a.get("uuid"), "ac_title", a.get("title"), "banner_img", a.get("image"), "province", "",
                        "city", a.get("city"), "ac_location", a.get("address"), "paperCost", ApiActivities.tickets(a).get(0).get("paperCost"),
                        "state", ApiOrganiser.state(a), "ac_start_time", a.get("startDate"), "ac_end_time", a.get("endDate"),
                        "create_date", a.get("createDate"), "agency_percent", a.get("agencyPercent"), "agency_fee", a.get("agencyFee"),
                        "partner_percent", g == null ? "" : g.get("partnerPercent"), "common_percent", g == null ? "" : g.get("commonPercent"),
                        "tribe_id", t.get("uuid")));
            }
            return ApiServer.page(rows, req);
        });
        ApiServer.on("/tribe/get/agencyInfo", req -> {
            Map<String, Object> t = tribe(req.get("tribeId"));
            Object me = req.user().get("uuid");
            boolean owner = "0".equals(member(t, me).get("level"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : Store.where("tribeAgency", "tribeId", t.get("uuid"))) {
                if (!req.get("activityId").equals(r.get("activityId")) || !owner && !me.equals(r.get("agencyUserId"))) continue;
                list.add(0, map("agency_name", name(r.get("agencyUserId")), "u_name", name(r.get("userId")), "creatr_datetime", r.get("createDate")));
            }
            return ApiServer.page(list, req);
        });
    }

    /** Sets what the create and edit forms send: intro, cover, place (an address naming a province and city). */
    private static void edit(Map<String, Object> t, Req req, String msg) {
        String intro = req.need("synopsis", msg), cover = req.need("backImgId", msg), place = req.get("triLocation");
        t.put("intro", intro);
        t.put("backImgId", cover);
        t.put("headImgId", cover);
        if (place.isEmpty() || "null".equals(place)) {
            if (t.get("location") == null && t.get("city") == null) throw new Fail("400", msg);
            return;
        }
        Matcher m = Pattern.compile("^(.*?(?:省|自治区))?(.*?市)?").matcher(place);
        m.find();
        t.put("location", place);
        t.put("province", m.group(1) == null ? "" : m.group(1));
        t.put("city", m.group(2) == null ? "" : m.group(2));
        t.put("lat", req.need("latitude", msg));
        t.put("lng", req.need("longitude", msg));
    }

    /** A tribe as the app's tribe beans read it. */
    private static Map<String, Object> info(Map<String, Object> t) {
        Map<String, Object> owner = Store.one("user", "uuid", t.get("userId"));
        boolean paid = money(t.get("money")).signum() > 0;
        return map("uuid", t.get("uuid"), "tribe_name", t.get("name"), "synopsis", t.get("intro"), "head_img_id", t.get("headImgId"),
                "back_img_id", t.get("backImgId") == null ? t.get("headImgId") : t.get("backImgId"), "province", str(t.get("province")),
                "city", t.get("city"), "tri_location", t.get("location") == null ? t.get("city") : t.get("location"),
                "latitude", t.get("lat"), "longitude", t.get("lng"), "tri_cost", t.get("money"),
                "sign_type", t.get("signType") == null ? paid ? "1" : "0" : t.get("signType"),
                "pay_start_time", t.get("payStartTime"), "pay_end_time", t.get("payEndTime"), "valid_time", t.get("times"),
                "create_uid", t.get("userId"), "create_date", t.get("createDate"), "creatr_datetime", t.get("createDate"),
                "auth_type", owner != null && "2".equals(owner.get("authState")) ? "1" : "0",
                "uName", owner == null ? "" : owner.containsKey("uName") ? owner.get("uName") : owner.get("cName"),
                "p_num", String.valueOf(Store.where("tribeMember", "tribeId", t.get("uuid")).size()),
                "acCount", String.valueOf(activities(t).size()), "state", "1");
    }

    /** The owner's published activities, then the ones the owner resells, newest first. */
    private static List<Map<String, Object>> activities(Map<String, Object> t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : ApiContent.activities()) if (t.get("userId").equals(a.get("userId"))) list.add(a);
        for (Map<String, Object> g : Store.where("agency", "userId", t.get("userId"))) {
            Map<String, Object> a = Store.one("activity", "uuid", g.get("activityId"));
            if ("1".equals(g.get("state")) && a != null && !list.contains(a) && ApiContent.SHOWN.contains(str(a.get("state")))) list.add(a);
        }
        return list;
    }

    private static Map<String, Object> tribe(String id) {
        Map<String, Object> t = Store.one("tribe", "uuid", id);
        if (t == null) throw new Fail("400", "部落不存在");
        return t;
    }

    private static Map<String, Object> level(Map<String, Object> t, Object userId) {
        for (Map<String, Object> m : Store.where("tribeMember", "tribeId", t.get("uuid"))) if (userId.equals(m.get("userId"))) return m;
        return null;
    }

    private static Map<String, Object> member(Map<String, Object> t, Object userId) {
        Map<String, Object> m = level(t, userId);
        if (m == null) throw new Fail("400", "您不在该部落");
        return m;
    }

    /** The tribe of the request, which its user must own. */
    private static Map<String, Object> owned(Req req) {
        Map<String, Object> t = tribe(req.get("tribeId"));
        if (!"0".equals(member(t, req.user().get("uuid")).get("level"))) throw new Fail("400", "只有部落主可以管理部落");
        return t;
    }

    private static Object name(Object userId) {
        Map<String, Object> u = Store.one("user", "uuid", userId);
        return u == null ? "" : u.get("cName");
    }
}

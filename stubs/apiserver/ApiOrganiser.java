// Part of the API server stand-in (see ApiServer): the organiser's activities, statistics, announcements, sign-ups and
// ticket checking. A published activity (state "10") answers the state its dates give it now: 10 not started, 11 signing
// up, 12 sign-up closed, 13 running, 20 finished; other states (00 draft, 02, 05, 30) are kept. A sign-up (table signup)
// is paid in state 1 (to attend) or 2 (done); checking its ticket marks it checked "1" and keeps a row in table verify.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ApiOrganiser {

    static void register() {
        ApiServer.on("/myIndex/activity", req -> {
            Map<String, Object> user = req.user();
            Map<String, String> find = find(req);
            String state = str(find.get("findType")), cost = str(find.get("costType"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : newest(Store.where("activity", "userId", user.get("uuid")))) {
                String s = state(a);
                boolean free = money(a.get("money")).signum() == 0;
                if ("00".equals(s) || !str(a.get("title")).contains(str(find.get("title")))) continue;
                if (!state.isEmpty() && !"0".equals(state) && !state.equals(s)) continue;
                if ("1".equals(cost) && !free || "2".equals(cost) && free) continue;
                list.add(map("uuid", a.get("uuid"), "acTitle", a.get("title"), "bannerImg", a.get("image"),
                        "acStartTime", a.get("startDate"), "state", s, "shareSum", count(a.get("shares")),
                        "clickSum", count(a.get("clicks")), "acSignUpCount", paid(a).size()));
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/activity/statistical", req -> {
            Map<String, Object> a = mine(req, req.get("activityId"));
            String today = ApiWallet.now().substring(0, 10);
            BigDecimal signUps = BigDecimal.ZERO, agency = BigDecimal.ZERO;
            int signUpsToday = 0, clicksToday = 0;
            List<Map<String, Object>> paid = paid(a);
            for (Map<String, Object> s : paid) {
                signUps = signUps.add(money(s.get("money")));
                if (str(s.get("createDate")).startsWith(today)) signUpsToday++;
            }
            // resellers' agency orders (type 1) for this activity, once paid
            for (Map<String, Object> o : Store.where("indent", "activityId", a.get("uuid"))) {
                if ("1".equals(str(o.get("type"))) && ("1".equals(str(o.get("state"))) || "2".equals(str(o.get("state"))))) {
                    agency = agency.add(money(o.get("money")));
                }
            }
            for (Map<String, Object> c : Store.where("click", "activityId", a.get("uuid"))) {
                if (str(c.get("createDate")).startsWith(today)) clicksToday++;
            }
            return map("title", a.get("title"), "sumCost", signUps.add(agency).setScale(2).toString(),
                    "signUpSumCost", signUps.setScale(2).toString(), "agencySumCost", agency.setScale(2).toString(),
                    "sumClick", count(a.get("clicks")), "todayClickCount", String.valueOf(clicksToday),
                    "sumSignUpCount", String.valueOf(paid.size()), "signUpTodayCount", signUpsToday);
        });
        ApiServer.on("/activity/announcement/add", req -> {
            Map<String, Object> a = mine(req, req.get("activityId"));
            Store.add("activityAnnouncement", map("activityId", a.get("uuid"), "title", req.need("title", "请输入公告标题"),
                    "details", req.need("details", "请输入公告内容"), "type", req.get("type"), "createDate", ApiWallet.now()));
            return null;
        });
        ApiServer.on("/activity/signup/find", req -> {
            Map<String, Object> a = mine(req, req.get("activityId"));
            Map<String, String> find = find(req);
            String word = str(find.get("title")), type = str(find.get("findType"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : newest(Store.where("signup", "activityId", a.get("uuid")))) {
                if (!str(s.get("name")).contains(word) && !str(s.get("phone")).contains(word)) continue;
                if (!type.isEmpty() && !"00".equals(type) && !type.equals(filter(s))) continue;
                Map<String, Object> u = Store.one("user", "uuid", s.get("userId"));
                list.add(map("acSignUpId", s.get("uuid"), "headImgId", u == null ? "" : u.get("headImgId"), "name", s.get("name"),
                        "phone", s.get("phone"), "paperName", s.get("ticket"), "paperCost", s.get("money"), "signState", s.get("state")));
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/activity/activity/signup/get/signUpData", req -> {
            Map<String, Object> s = ticket(req, req.get("acSignUpId"));
            Map<String, Object> a = Store.one("activity", "uuid", s.get("activityId"));
            List<Map<String, Object>> form = new ArrayList<>();
            if (s.get("signDatas") instanceof List) {
                for (Object item : (List<?>) s.get("signDatas")) {
                    form.add(map("signCname", ((Map<?, ?>) item).get("signCname"), "signData", ((Map<?, ?>) item).get("signData")));
                }
            } else {
                form.add(map("signCname", "姓名", "signData", s.get("name")));
                form.add(map("signCname", "手机", "signData", s.get("phone")));
            }
            return map("signDatas", form, "acTitle", a.get("title"), "acStartTime", a.get("startDate"), "acEndTime", a.get("endDate"),
                    "location", a.get("address"), "paperName", s.get("ticket"), "paperCost", s.get("money"));
        });
        ApiServer.on("/activity/verify/paper", req -> {
            Map<String, Object> s = ticket(req, req.get("paperId"));
            if (!str(s.get("activityId")).equals(req.get("activityId"))) throw new Fail("400", "该电子票不属于本活动");
            if ("1".equals(str(s.get("checked")))) throw new Fail("400", "该电子票已验票，请勿重复验票");
            if (!"1".equals(str(s.get("state"))) && !"2".equals(str(s.get("state")))) throw new Fail("400", "该电子票未付款或已退款，不能验票");
            s.put("checked", "1");
            Store.add("verify", map("signupId", s.get("uuid"), "activityId", s.get("activityId"), "userId", req.user().get("uuid"), "createDate", ApiWallet.now()));
            return null;
        });
        ApiServer.on("/activity/signup/verify/paper/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : newest(Store.where("activity", "userId", req.user().get("uuid")))) {
                if ("00".equals(str(a.get("state")))) continue;
                int checked = 0, all = 0;
                for (Map<String, Object> s : paid(a)) {
                    all++;
                    if ("1".equals(str(s.get("checked")))) checked++;
                }
                list.add(map("activityId", a.get("uuid"), "acBannerId", a.get("image"), "acTitle", a.get("title"),
                        "notVerifyCount", String.valueOf(all - checked), "verifyCount", String.valueOf(checked)));
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/activity/signup/verify/paper/log", req -> {
            Map<String, Object> a = mine(req, req.get("activityId"));
            String checked = "2".equals(req.get("findType")) ? "1" : "0";
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : paid(a)) {
                if (!checked.equals("1".equals(str(s.get("checked"))) ? "1" : "0")) continue;
                Map<String, Object> u = Store.one("user", "uuid", s.get("userId"));
                list.add(map("cName", s.get("name"), "headImgId", u == null ? "" : u.get("headImgId"),
                        "paperName", s.get("ticket"), "paperCost", s.get("money")));
            }
            return ApiServer.page(list, req);
        });
    }

    /** The state an activity shows now: a published one's follows its sign-up and activity dates. */
    static String state(Map<String, Object> a) {
        String state = str(a.get("state")), now = ApiWallet.now();
        if (!"10".equals(state)) return state;
        if (now.compareTo(str(a.get("endDate"))) >= 0) return "20";
        if (now.compareTo(str(a.get("startDate"))) >= 0) return "13";
        if (now.compareTo(str(a.get("signEndDate"))) >= 0) return "12";
        return now.compareTo(str(a.get("signStartDate"))) >= 0 ? "11" : "10";
    }

    /** The sign-up drawer's code of a sign-up: 0 done (or checked in), 1 not checked yet, 2 unpaid, 4 cancelled, 5 refunded. */
    private static String filter(Map<String, Object> s) {
        String state = str(s.get("state"));
        if ("2".equals(state) || "1".equals(state) && "1".equals(str(s.get("checked")))) return "0";
        return "1".equals(state) ? "1" : "0".equals(state) ? "2" : "4".equals(state) ? "4" : "3".equals(state) ? "5" : "";
    }

    /** The request user's own activity of that id. */
    private static Map<String, Object> mine(Req req, String id) {
        Map<String, Object> user = req.user();
        Map<String, Object> a = Store.one("activity", "uuid", id);
        if (a == null) throw new Fail("400", "活动不存在");
        if (!str(user.get("uuid")).equals(str(a.get("userId")))) throw new Fail("400", "您不是该活动的主办方");
        return a;
    }

    /** The sign-up of a ticket, for the organiser of its activity only. */
    private static Map<String, Object> ticket(Req req, String id) {
        Map<String, Object> s = Store.one("signup", "uuid", id);
        if (s == null) throw new Fail("400", "电子票不存在");
        mine(req, str(s.get("activityId")));
        return s;
    }

    private static List<Map<String, Object>> paid(Map<String, Object> a) {
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Map<String, Object> s : Store.where("signup", "activityId", a.get("uuid"))) {
            if ("1".equals(str(s.get("state"))) || "2".equals(str(s.get("state")))) paid.add(s);
        }
        return paid;
    }

    private static Map<String, String> find(Req req) {
        Map<String, String> find = req.get("findJson").isEmpty() ? null : ApiServer.GSON.fromJson(req.get("findJson"),
                new TypeToken<Map<String, String>>() {
                }.getType());
        return find == null ? new LinkedHashMap<>() : find;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort((x, y) -> str(y.get("createDate")).compareTo(str(x.get("createDate"))));
        return rows;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static BigDecimal money(Object o) {
        return str(o).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o));
    }

    private static int count(Object o) {
        return str(o).isEmpty() ? 0 : new BigDecimal(str(o)).intValue();
    }
}

// Part of the API server stand-in (see ApiServer): activities: Find tab, activity details, sign-up and resale.
// The Find list filters the published activities by price, by the days they run (today, tomorrow, the weekend, the next
// week or month, counted from the real date) and sorts them; a view counts a click (a draft is viewed by its owner
// only). A sign-up keeps a sign-up (the chosen ticket; its form data: name, phone and the other fields filled) and an
// order (table indent, type 0), unpaid (state 0) until paid, or to attend (1) when free. A resale (agency) application
// keeps the shares in table agency and, when the activity asks a fee, an unpaid order of type 1 for it.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiContent.map;

class ApiActivities {

    static void register() {
        ApiServer.on("/activity/find/page", req -> {
            req.user();
            Map<String, String> find = ApiServer.GSON.fromJson(req.get("findJson"), new TypeToken<Map<String, String>>() {
            }.getType());
            if (find == null) find = new HashMap<>();
            String title = str(find.get("title")), cost = str(find.get("costType")), sort = str(find.get("findType"));
            LocalDate[] days = days(str(find.get("timeType")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : ApiContent.activities()) {
                boolean free = money(a.get("money")).signum() == 0;
                if (!str(a.get("title")).contains(title) || "1".equals(cost) && !free || "2".equals(cost) && free) continue;
                if (days != null && (str(a.get("startDate")).compareTo(days[1].toString()) >= 0
                        || str(a.get("endDate")).compareTo(days[0].toString()) < 0)) continue;
                list.add(a);
            }
            if ("2".equals(sort)) {
                list = ApiContent.byNumber(list, "clicks");
            } else if ("3".equals(sort)) {
                list = ApiContent.nearest(list, req);
            } else if (!"1".equals(sort)) {
                // overall: the ones still to come or running first, the soonest first; finished ones last
                list.sort(Comparator.comparing((Map<String, Object> a) -> "20".equals(ApiOrganiser.state(a)) ? 1 : 0)
                        .thenComparing(a -> str(a.get("startDate"))));
            }
            List<Map<String, Object>> rows = ApiContent.acRows(list);
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("state", ApiOrganiser.state(list.get(i)));
            return ApiServer.page(rows, req);
        });
        ApiServer.on("/activity/view", req -> {
            // the organiser's own screens view activities under review ("02") or refused ("05") too; a draft only its owner
            Map<String, Object> a = Store.one("activity", "uuid", req.get("activityId"));
            Map<String, Object> viewer = req.get("token").isEmpty() ? null : Store.one("user", "token", req.get("token"));
            if (a == null || "00".equals(a.get("state")) && (viewer == null || !str(viewer.get("uuid")).equals(str(a.get("userId")))))
                throw new Fail("400", "活动不存在");
            a.put("clicks", String.valueOf(money(a.get("clicks")).intValue() + 1));
            Store.add("click", map("activityId", a.get("uuid"), "createDate", ApiWallet.now()));
            Map<String, Object> owner = Store.one("user", "uuid", a.get("userId"));
            Object name = owner == null ? "" : owner.get("cName");
            return map("uuid", a.get("uuid"), "acTitle", a.get("title"), "bannerImg", a.get("image"), "city", a.get("city"),
                    "acLocation", a.get("address"), "acStartTime", a.get("startDate"), "acEndTime", a.get("endDate"),
                    "regStartTime", a.get("signStartDate"), "regEndTime", a.get("signEndDate"), "state", ApiOrganiser.state(a),
                    "createDate", a.get("createDate"), "clickSum", a.get("clicks"), "agencyPercent", a.get("agencyPercent"),
                    "agencyFee", a.get("agencyFee"), "paperTypeData", tickets(a), "signFromData", list(a.get("signFromJson")),
                    "user", map("uuid", a.get("userId"), "cName", name, "uName", name));
        });
        ApiServer.on("/activity/signup/add", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> a = activity(req);
            String now = ApiWallet.now();
            if (now.compareTo(str(a.get("signStartDate"))) < 0 || now.compareTo(str(a.get("signEndDate"))) >= 0) {
                throw new Fail("400", "该活动当前不在报名时间内");
            }
            Map<String, Object> ticket = tickets(a).get(0);
            for (Map<String, Object> t : tickets(a)) if (str(t.get("paperName")).equals(req.get("paperName"))) ticket = t;
            String cost = money(ticket.get("paperCost")).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            String state = money(cost).signum() == 0 ? "1" : "0";
            String name = req.get("name").isEmpty() ? str(user.get("cName")) : req.get("name");
            String phone = req.get("phone").isEmpty() ? str(user.get("phone")) : req.get("phone");
            List<Object> form = new ArrayList<>();
            form.add(map("signCname", "姓名", "signData", name));
            form.add(map("signCname", "手机", "signData", phone));
            form.addAll(list(req.get("signDataJson")));
            Map<String, Object> s = Store.add("signup", map("activityId", a.get("uuid"), "userId", user.get("uuid"), "name", name,
                    "phone", phone, "ticket", ticket.get("paperName"), "money", cost, "state", state, "checked", "0",
                    "createDate", ApiWallet.now(), "signDatas", form));
            Map<String, Object> o = Store.add("indent", map("userId", user.get("uuid"), "activityId", a.get("uuid"), "signupId",
                    s.get("uuid"), "money", cost, "state", state, "type", "0", "payType", req.get("payType"),
                    "refundType", str(a.get("refundModeId")), "createDate", ApiWallet.now()));
            return map("indentId", o.get("uuid"), "signUpId", s.get("uuid"), "cost", cost, "indentState", state);
        });
        ApiServer.on("/activity/getAgencyInfo", req -> {
            req.user();
            Map<String, Object> a = agencyActivity(req);
            return map("activityTitle", a.get("title"), "agencyPercent", a.get("agencyPercent"), "agencyFee", fee(a));
        });
        ApiServer.on("/activity/add/agency", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> a = agencyActivity(req);
            BigDecimal partner = percent(req, "partnerPercent"), common = percent(req, "commonPercent");
            if (partner.add(common).compareTo(money(a.get("agencyPercent"))) > 0) throw new Fail("400", "分润比例之和不能超过" + a.get("agencyPercent") + "%");
            for (Map<String, Object> g : Store.where("agency", "activityId", a.get("uuid"))) {
                if (str(g.get("userId")).equals(user.get("uuid"))) throw new Fail("400", "您已申请过该活动的代销");
            }
            String fee = fee(a);
            boolean free = money(fee).signum() == 0;
            Map<String, Object> o = free ? map("uuid", "") : Store.add("indent", map("userId", user.get("uuid"),
                    "activityId", a.get("uuid"), "money", fee, "state", "0", "type", "1", "createDate", ApiWallet.now()));
            Store.add("agency", map("activityId", a.get("uuid"), "userId", user.get("uuid"), "partnerPercent", partner.toString(),
                    "commonPercent", common.toString(), "indentId", o.get("uuid"), "state", free ? "1" : "0", "createDate", ApiWallet.now()));
            return map("idnentId", o.get("uuid"), "partnerPercent", partner.toString(), "agencyFee", fee, "commonPercent", common.toString());
        });
    }

    /** The days [from, to) a time filter names: 1 today, 2 tomorrow, 3 the weekend, 4 the next week, 5 the next month; else none. */
    static LocalDate[] days(String time) {
        LocalDate today = LocalDate.now();
        switch (time) {
            case "1":
                return new LocalDate[]{today, today.plusDays(1)};
            case "2":
                return new LocalDate[]{today.plusDays(1), today.plusDays(2)};
            case "3":
                LocalDate sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
                return new LocalDate[]{today.getDayOfWeek() == DayOfWeek.SUNDAY ? today : sunday.minusDays(1), sunday.plusDays(1)};
            case "4":
                return new LocalDate[]{today, today.plusDays(7)};
            case "5":
                return new LocalDate[]{today, today.plusMonths(1)};
            default:
                return null;
        }
    }

    static Map<String, Object> activity(Req req) {
        Map<String, Object> a = Store.one("activity", "uuid", req.need("activityId", "活动不存在"));
        if (a == null || !ApiContent.SHOWN.contains(str(a.get("state")))) throw new Fail("400", "活动不存在");
        return a;
    }

    /** An activity whose organiser offers a share to resellers. */
    static Map<String, Object> agencyActivity(Req req) {
        Map<String, Object> a = activity(req);
        if (money(a.get("agencyPercent")).signum() <= 0) throw new Fail("400", "该活动未开启代销");
        return a;
    }

    static String fee(Map<String, Object> a) {
        return money(a.get("agencyFee")).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /** The activity's tickets as the form sent them; one at its price for an activity made without them. */
    static List<Map<String, Object>> tickets(Map<String, Object> a) {
        List<Map<String, Object>> list = str(a.get("acPaperTypeJson")).isEmpty() ? null
                : ApiServer.GSON.fromJson(str(a.get("acPaperTypeJson")), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(map("paperName", "普通票", "paperCost", a.get("money"), "paperSum", a.get("peopleNum")));
        }
        return list;
    }

    /** A list the app sends as JSON (the sign-up form, its filled fields); none for nothing or "null". */
    static List<Map<String, Object>> list(Object json) {
        List<Map<String, Object>> list = str(json).isEmpty() ? null
                : ApiServer.GSON.fromJson(str(json), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    static BigDecimal percent(Req req, String name) {
        try {
            BigDecimal p = new BigDecimal(req.need(name, "请填写完整的分润的设置").trim());
            if (p.signum() >= 0) return p;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("400", "请输入正确的分润设置");
    }

    static BigDecimal money(Object o) {
        try {
            return new BigDecimal(str(o).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}

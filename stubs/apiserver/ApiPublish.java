// Part of the API server stand-in (see ApiServer): creating, publishing, drafting and editing activities.
// An activity is kept in the canonical `activity` table (title, address, city, lat, lng, dates, money, peopleNum, image,
// userId, state "10" published / "00" draft, createDate, labels, details) with the rest of the form kept as sent.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ApiPublish {

    private static final String[] KEPT = {"acPaperTypeJson", "signFromJson", "roadbookJson", "agencyFee", "agencyPercent",
            "refundModeId", "labelJson"};

    static void register() {
        // a new activity, or a draft saved again (activityId) as draft or published
        ApiServer.on("/activity/add", req -> {
            Map<String, Object> user = req.user();
            String id = req.get("activityId");
            Map<String, Object> row = id.isEmpty() || "null".equals(id) ? null : mine(id, user);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("userId", user.get("uuid"));
                row.put("clicks", "0");
                row.put("createDate", ApiWallet.now());
                Store.add("activity", row);
            }
            fill(row, req);
            return reply(row);
        });
        ApiServer.on("/activity/update", req -> {
            Map<String, Object> row = mine(req.need("activityId", "活动不存在"), req.user());
            fill(row, req);
            return reply(row);
        });
        ApiServer.on("/activity/activity/get/updateData", req -> {
            Map<String, Object> row = mine(req.need("activityId", "活动不存在"), req.user());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activityid", row.get("uuid"));
            data.put("bannerId", row.get("image"));
            data.put("title", row.get("title"));
            data.put("regStartTime", row.get("signStartDate"));
            data.put("regEndTime", row.get("signEndDate"));
            data.put("acStartTime", row.get("startDate"));
            data.put("acEndTime", row.get("endDate"));
            data.put("acLocation", row.get("address"));
            data.put("latitude", row.get("lat"));
            data.put("longitude", row.get("lng"));
            data.put("details", row.get("details"));
            for (String key : KEPT) data.put(key, row.get(key));
            // rows made without the form (the seed) answer the form their fields imply
            if (row.get("signFromJson") == null) {
                data.put("signFromJson", "[{\"isMust\":\"1\",\"orderNo\":\"\",\"signCname\":\"姓名\",\"signName\":\"name\",\"textType\":\"0\"},"
                        + "{\"isMust\":\"1\",\"orderNo\":\"\",\"signCname\":\"手机\",\"signName\":\"phone\",\"textType\":\"0\"}]");
            }
            if (row.get("acPaperTypeJson") == null) {
                Map<String, Object> ticket = new LinkedHashMap<>();
                ticket.put("paperName", "普通票");
                ticket.put("paperCost", row.get("money"));
                ticket.put("paperSum", row.get("peopleNum"));
                ticket.put("paperInventory", row.get("peopleNum"));
                List<Object> tickets = new ArrayList<>();
                tickets.add(ticket);
                data.put("acPaperTypeJson", ApiServer.GSON.toJson(tickets));
            }
            if (row.get("refundModeId") == null) data.put("refundModeId", "1");
            return data;
        });
        ApiServer.on("/myIndex/activity/drafts", req -> {
            List<Map<String, Object>> drafts = new ArrayList<>();
            for (Map<String, Object> row : Store.where("activity", "userId", req.user().get("uuid"))) {
                if (!"00".equals(row.get("state"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("uuid", row.get("uuid"));
                item.put("acTitle", row.get("title"));
                item.put("bannerImg", row.get("image"));
                item.put("acStartTime", row.get("startDate"));
                drafts.add(0, item);
            }
            return drafts;
        });
    }

    /** What the app reads back (ACRB): the activity's id, title, poster and creation time. */
    private static Map<String, Object> reply(Map<String, Object> row) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uuid", row.get("uuid"));
        data.put("acTitle", row.get("title"));
        data.put("bannerImg", row.get("image"));
        data.put("createDate", row.get("createDate"));
        return data;
    }

    /** The user's own activity of that id. */
    private static Map<String, Object> mine(String id, Map<String, Object> user) {
        Map<String, Object> row = Store.one("activity", "uuid", id);
        if (row == null) throw new Fail("400", "活动不存在");
        if (!String.valueOf(user.get("uuid")).equals(row.get("userId"))) throw new Fail("400", "无权修改该活动");
        return row;
    }

    /** Copies the form into the row under the canonical names; the rest is kept as sent. */
    private static void fill(Map<String, Object> row, Req req) {
        row.put("title", req.need("acTitle", "请输入活动标题"));
        row.put("address", req.get("acLocation"));
        Matcher city = Pattern.compile("[^省区市]+市").matcher(req.get("acLocation"));
        row.put("city", city.find() ? city.group() : "");
        row.put("lat", req.get("latitude"));
        row.put("lng", req.get("longitude"));
        row.put("signStartDate", day(req.get("regStartTime"), " 00:00"));
        row.put("signEndDate", day(req.get("regEndTime"), " 23:59"));
        row.put("startDate", day(req.get("acStartTime"), " 00:00"));
        row.put("endDate", day(req.get("acEndTime"), " 23:59"));
        row.put("image", req.get("bannerId"));
        row.put("details", req.get("details"));
        row.put("state", "00".equals(req.get("state")) ? "00" : "10");
        for (String key : KEPT) {
            // an edit that didn't load the road book sends it as "null": the stored one stays
            if (!"roadbookJson".equals(key) || !"null".equals(req.get(key)) || row.get(key) == null) row.put(key, req.get(key));
        }
        // the cheapest ticket is the activity's price; the tickets together are its places
        BigDecimal money = null;
        long people = 0;
        List<Map<String, String>> tickets = parse(req.get("acPaperTypeJson"));
        for (Map<String, String> t : tickets) {
            BigDecimal cost = new BigDecimal(t.get("paperCost"));
            if (money == null || cost.compareTo(money) < 0) money = cost;
            people += Long.parseLong(t.get("paperSum"));
        }
        row.put("money", (money == null ? BigDecimal.ZERO : money).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        row.put("peopleNum", String.valueOf(people));
        List<String> labels = new ArrayList<>();
        for (Map<String, String> l : parse(req.get("labelJson"))) labels.add(l.get("labelName"));
        row.put("labels", String.join(",", labels));
    }

    /** A day as the app sends it (yyyy-MM-dd), with the time of day the canonical table keeps. */
    private static String day(String date, String time) {
        return date.length() == 10 ? date + time : date;
    }

    private static List<Map<String, String>> parse(String json) {
        if (json.isEmpty() || "null".equals(json)) return new ArrayList<>();
        return ApiServer.GSON.fromJson(json, new TypeToken<List<Map<String, String>>>() {
        }.getType());
    }
}

// Part of the API server stand-in (see ApiServer): content the app shows: the home feed (banners, headlines, hot
// activities, news, sponsors), the system code lists, the user's position, search (/find, /get), news details and the
// web pages the WebViews open.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ApiContent {

    static final String WEB = "http://server.example/webapp/appview";
    /** The states of a published activity: not started, signing up, sign-up closed, running, finished, closed. */
    static final List<String> SHOWN = Arrays.asList("10", "11", "12", "13", "20", "30");

    static void register() {
        ApiServer.on("/index/banner", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : top(inCity(activities(), req.get("city")), 3)) {
                list.add(map("picuid", a.get("image"), "clickType", "1",
                        "acUrl", WEB + "/activity/activityDetails.jsp?pageId=" + a.get("uuid") + "&createDate=" + a.get("createDate")));
            }
            for (Map<String, Object> n : top(news(), 1)) {
                list.add(map("picuid", n.get("image"), "clickType", "1", "acUrl", WEB + "/news/newsDetails.jsp?newsId=" + n.get("uuid")));
            }
            return map("bannerImageList", list);
        });
        ApiServer.on("/index/rollnews", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : top(news(), 5)) list.add(map("rollnewstitle", "头条", "rollnesdetails", n.get("title")));
            return map("rollnewsList", list);
        });
        ApiServer.on("/index/activity", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : top(activities(), 10)) {
                Map<String, Object> owner = Store.one("user", "uuid", a.get("userId"));
                list.add(map("ac_id", a.get("uuid"), "ac_title", a.get("title"), "ac_address", a.get("address"),
                        "ac_peoplenum", a.get("peopleNum"), "ac_image", a.get("image"), "ac_money", a.get("money"),
                        "ac_startner", owner == null ? "" : owner.get("cName"), "ac_startnerimg", owner == null ? "" : owner.get("headImgId"),
                        "is_company", a.get("isCompany"), "createDate", a.get("createDate")));
            }
            return map("homeActivityList", list);
        });
        ApiServer.on("/index/news", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : top(news(), 4)) {
                list.add(map("homenewsimg", n.get("image"), "homenewstime", n.get("createDate"),
                        "homenewstitle", n.get("title"), "homenewsurlid", n.get("uuid")));
            }
            return map("homenewslist", list);
        });
        ApiServer.on("/syscode/valid", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : Store.where("syscode", "code", req.need("code", "缺少参数code"))) {
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.putIfAbsent("itemCode", row.get("itemValue"));
                item.putIfAbsent("sortNo", String.valueOf(list.size() + 1));
                list.add(item);
            }
            return list;
        });
        ApiServer.on("/user/update/location", req -> {
            Map<String, Object> user = req.user();
            user.put("lat", req.need("latitude", "缺少位置"));
            user.put("lng", req.need("longitude", "缺少位置"));
            return null;
        });
        ApiServer.on("/find", req -> {
            req.user();
            String type = req.get("findType");
            String[] words = req.get("findData").trim().split("\\s+");
            if ("1".equals(type)) {
                return map("activityData", ApiServer.page(acRows(nearest(match(activities(), words, "title", "address", "labels", "city"), req)), req));
            } else if ("2".equals(type)) {
                return map("newsData", ApiServer.page(newsRows(match(news(), words, "title", "details"), "creatrDatetime"), req));
            } else if ("3".equals(type)) {
                return map("tribeData", ApiServer.page(tribeRows(nearest(match(Store.table("tribe"), words, "name", "intro"), req)), req));
            }
            throw new Fail("400", "搜索类型错误");
        });
        ApiServer.on("/get", req -> {
            req.user();
            String type = req.get("findType");
            if ("1".equals(type)) {
                return map("acNearbyData", map("datas", acRows(top(nearest(activities(), req), 5))),
                        "acRecommendData", map("datas", acRows(top(byNumber(activities(), "clicks"), 5))));
            } else if ("2".equals(type)) {
                return map("newsData", map("datas", newsRows(top(news(), 10), "createDate")));
            } else if ("3".equals(type)) {
                List<Map<String, Object>> tribes = tribeRows(Store.table("tribe"));
                List<Map<String, Object>> tribesNear = tribeRows(nearest(Store.table("tribe"), req));
                tribes.sort(Comparator.comparing((Map<String, Object> t) -> (Integer) t.get("peopleCount")).reversed());
                return map("tribeNearbyData", map("datas", top(tribesNear, 5)), "tribeTotData", map("datas", top(tribes, 5)));
            }
            throw new Fail("400", "搜索类型错误");
        });
        ApiServer.on("/news/getInfo", req -> {
            Map<String, Object> n = Store.one("news", "uuid", req.need("newsId", "缺少资讯id"));
            if (n == null) throw new Fail("400", "资讯不存在");
            return map("title", n.get("title"), "details", n.get("details"), "bannerId", n.get("image"));
        });
    }

    /** The web pages the app opens in its WebViews: a plain page naming what it shows. */
    static String page(String path, Req req) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> row = null;
        String title = name;
        if (name.startsWith("activityDetails")) {
            row = Store.one("activity", "uuid", req.get("pageId"));
            title = row == null ? "活动不存在" : "活动详情：" + row.get("title");
        } else if (name.startsWith("newsDetails")) {
            row = Store.one("news", "uuid", req.get("newsId"));
            title = row == null ? "资讯不存在" : "资讯：" + row.get("title");
        } else if (name.startsWith("tribe_details")) {
            row = Store.one("tribe", "uuid", req.get("uuid"));
            title = row == null ? "部落不存在" : "部落：" + row.get("name");
        }
        String body = row == null ? "<p>" + req.p + "</p>" : String.valueOf(row.containsKey("details") ? row.get("details") : row.get("intro"));
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** Published activities, newest first. */
    static List<Map<String, Object>> activities() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : Store.table("activity")) if (SHOWN.contains(String.valueOf(a.get("state")))) list.add(a);
        return newest(list);
    }

    static List<Map<String, Object>> news() {
        return newest(new ArrayList<>(Store.table("news")));
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> list) {
        list.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createDate"))).reversed());
        return list;
    }

    static List<Map<String, Object>> byNumber(List<Map<String, Object>> list, String key) {
        list.sort(Comparator.comparing((Map<String, Object> r) -> -number(r.get(key))));
        return list;
    }

    static <T> List<T> top(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** The city's rows ("北京" names 北京市); "全国" or none: all. */
    static List<Map<String, Object>> inCity(List<Map<String, Object>> list, String city) {
        String c = city.trim().replaceAll("市$", "");
        if (c.isEmpty() || "全国".equals(c)) return list;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : list) if (String.valueOf(r.get("city")).replaceAll("市$", "").equals(c)) found.add(r);
        return found;
    }

    /** The rows holding every word in one of the fields. */
    static List<Map<String, Object>> match(List<Map<String, Object>> list, String[] words, String... fields) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : list) {
            StringBuilder text = new StringBuilder();
            for (String f : fields) text.append(r.get(f)).append(' ');
            boolean all = true;
            for (String w : words) all &= text.toString().toLowerCase().contains(w.toLowerCase());
            if (all) found.add(r);
        }
        return found;
    }

    /** Nearest first to the position sent (latitude, longitude); without one the order stays. */
    static List<Map<String, Object>> nearest(List<Map<String, Object>> list, Req req) {
        final double lat = number(req.get("latitude")), lng = number(req.get("longitude"));
        List<Map<String, Object>> sorted = new ArrayList<>(list);
        if (Double.isNaN(lat) || Double.isNaN(lng)) return sorted;
        sorted.sort(Comparator.comparing((Map<String, Object> r) -> {
            double d = Math.pow(number(r.get("lat")) - lat, 2) + Math.pow((number(r.get("lng")) - lng) * Math.cos(Math.toRadians(lat)), 2);
            return Double.isNaN(d) ? Double.MAX_VALUE : d;
        }));
        return sorted;
    }

    static double number(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static List<Map<String, Object>> acRows(List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : list) {
            List<Map<String, Object>> labels = new ArrayList<>();
            for (String l : String.valueOf(a.get("labels")).split("[,，\\s]+")) {
                if (!l.isEmpty() && !"null".equals(l) && labels.size() < 3) labels.add(map("labelId", labelId(l)));
            }
            rows.add(map("uuid", a.get("uuid"), "acTitle", a.get("title"), "bannerImg", a.get("image"), "regEndTime", a.get("signEndDate"),
                    "city", a.get("city"), "cost", a.get("money"), "state", a.get("state"), "acLabel", labels));
        }
        return rows;
    }

    /** A label's code: as sent when it is a number, else its place in the label list (1, 2, ...), as the list views draw it. */
    static String labelId(String label) {
        if (label.matches("\\d+")) return label;
        List<Map<String, Object>> all = Store.where("syscode", "code", "label");
        for (int i = 0; i < all.size(); i++) {
            if (label.equals(all.get(i).get("itemName")) || label.equals(all.get(i).get("itemValue"))) return String.valueOf(i + 1);
        }
        return "0";
    }

    static List<Map<String, Object>> newsRows(List<Map<String, Object>> list, String dateName) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : list) rows.add(map("uuid", n.get("uuid"), "title", n.get("title"), "indexImgesId", n.get("image"), dateName, n.get("createDate")));
        return rows;
    }

    static List<Map<String, Object>> tribeRows(List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : list) {
            rows.add(map("uuid", t.get("uuid"), "tribeName", t.get("name"), "headImgId", t.get("headImgId"), "synopsis", t.get("intro"),
                    "peopleCount", Store.where("tribeMember", "tribeId", t.get("uuid")).size(), "latitude", t.get("lat"), "longitude", t.get("lng")));
        }
        return rows;
    }
}

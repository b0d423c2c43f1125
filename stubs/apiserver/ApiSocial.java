// Part of the API server stand-in (see ApiServer): friends and nearby people, and the tribe members / a user's tribe
// level the chat screens read. Tables: friend {userId, friendId} (one row each way), friendMsg {uuid, userId asks
// joinUserId, remarkMsg, state "00" waiting / "10" accepted, createDate}. Nearby: users with a position (user lat/lng)
// within 50 km of the position sent who are not the asker or a friend, nearest first.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static apiserver.ApiContent.map;

class ApiSocial {

    static void register() {
        ApiServer.on("/user/friend/user/friend/find/friend", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : Store.where("friend", "userId", req.user().get("uuid"))) {
                Map<String, Object> u = Store.one("user", "uuid", f.get("friendId"));
                list.add(map("uuid", u.get("uuid"), "c_name", u.get("cName"), "head_img_id", u.get("headImgId"), "sex", u.get("sex")));
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/user/friend/get/addFriendMsg/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.where("friendMsg", "joinUserId", req.user().get("uuid"))) {
                Map<String, Object> u = Store.one("user", "uuid", m.get("userId"));
                list.add(0, map("uuid", m.get("uuid"), "name", u.get("cName"), "headImgId", u.get("headImgId"),
                        "remarkMsg", m.get("remarkMsg"), "state", m.get("state")));
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/user/friend/update/friendMsg", req -> {
            Object me = req.user().get("uuid");
            Map<String, Object> m = Store.one("friendMsg", "uuid", req.get("uuid"));
            if (m == null || !me.equals(m.get("joinUserId"))) throw new Fail("400", "好友申请不存在");
            if (!"00".equals(m.get("state"))) throw new Fail("400", "该申请已处理");
            m.put("state", "10");
            if (!friends(m.get("userId"), m.get("joinUserId"))) {
                Store.add("friend", map("userId", m.get("userId"), "friendId", m.get("joinUserId")));
                Store.add("friend", map("userId", m.get("joinUserId"), "friendId", m.get("userId")));
            }
            return null;
        });
        ApiServer.on("/user/friend/get/notAdd/list", req -> ApiServer.page(nearby(req), req));
        ApiServer.on("/user/friend/get/notAdd/map", req -> {
            List<Map<String, Object>> list = nearby(req);
            return map("pageNum", 1, "isHasNextPage", false, "total", list.size(), "datas", list);
        });
        ApiServer.on("/user/friend/add", req -> {
            Object me = req.user().get("uuid");
            String who = req.need("joinUserId", "请选择要添加的用户");
            if (Store.one("user", "uuid", who) == null) throw new Fail("400", "该用户不存在");
            if (who.equals(me)) throw new Fail("400", "不能添加自己为好友");
            if (friends(me, who)) throw new Fail("400", "你们已经是好友了");
            for (Map<String, Object> m : Store.where("friendMsg", "userId", me)) {
                if (who.equals(m.get("joinUserId")) && "00".equals(m.get("state"))) Store.table("friendMsg").remove(m);
            }
            Store.add("friendMsg", map("userId", me, "joinUserId", who, "remarkMsg", req.get("remarkMsg"), "state", "00",
                    "createDate", ApiWallet.now()));
            return null;
        });
        ApiServer.on("/tribe/get/member", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : Store.where("tribeMember", "tribeId", tribe(req).get("uuid"))) {
                Map<String, Object> u = Store.one("user", "uuid", t.get("userId"));
                list.add(map("uuid", u.get("uuid"), "c_name", u.get("cName"), "head_img_id", u.get("headImgId"), "sex", u.get("sex"),
                        "rc_token", "rc-" + u.get("uuid"), "user_level", Integer.parseInt(String.valueOf(t.get("level")))));
            }
            list.sort(Comparator.comparing(r -> (Integer) r.get("user_level")));
            return map("count", list.size(), "datas", list);
        });
        ApiServer.on("/tribe/get/userLevel", req -> {
            Object tribeId = tribe(req).get("uuid");
            for (Map<String, Object> t : Store.where("tribeMember", "userId", req.need("userId", "缺少用户"))) {
                if (tribeId.equals(t.get("tribeId"))) return map("isJoinTribe", "1", "level", t.get("level"));
            }
            return map("isJoinTribe", "0", "level", "");
        });
    }

    private static Map<String, Object> tribe(Req req) {
        Map<String, Object> tribe = Store.one("tribe", "uuid", req.need("tribeId", "缺少部落"));
        if (tribe == null) throw new Fail("400", "部落不存在");
        return tribe;
    }

    private static boolean friends(Object a, Object b) {
        for (Map<String, Object> f : Store.where("friend", "userId", a)) {
            if (b.equals(f.get("friendId"))) return true;
        }
        return false;
    }

    /** Users within 50 km of the position sent, not the asker nor a friend, nearest first; signTime tells the distance. */
    private static List<Map<String, Object>> nearby(Req req) {
        Object me = req.user().get("uuid");
        double lat = number(req.need("latitude", "获取位置失败")), lng = number(req.need("longitude", "获取位置失败"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : Store.table("user")) {
            double km = km(lat, lng, number(u.get("lat")), number(u.get("lng")));
            if (km <= 50 && !me.equals(u.get("uuid")) && !friends(me, u.get("uuid"))) {
                list.add(map("userId", u.get("uuid"), "name", u.get("cName"), "headImgId", u.get("headImgId"),
                        "latitude", u.get("lat"), "longitude", u.get("lng"), "signTime", String.format("%.1fkm", km), "km", km));
            }
        }
        Collections.sort(list, Comparator.comparing(r -> (Double) r.get("km")));
        for (Map<String, Object> r : list) r.remove("km");
        return list;
    }

    private static double number(Object s) {
        try {
            return Double.parseDouble(String.valueOf(s));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in km (NaN when a position is missing, which no comparison passes). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}

// Part of the API server stand-in (see ApiServer): accounts. Users are kept with phone, MD5 password, name, avatar id,
// verification state and a token; SMS codes are kept per phone and printed to the log instead of being sent.
// Also the "me" pages: /myIndex/index (personal), /myIndex/myIndex/myIndent/latestOne, /myIndex/index/org (organiser).
// Rows keep the seed's verification state (authState "0" none, "1" under review, "2" verified, "3" refused); replies
// carry the app's ("0" under review, "1" verified, "2" refused, "" none), see authState().
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ApiAccounts {

    /** The last code "sent" to each phone; a right code is used up. */
    public static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final Random RANDOM = new Random();

    static void register() {
        ApiServer.on("/sms/sendmsg", req -> {
            String phone = req.need("phone", "请输入手机号");
            if ("1".equals(req.get("type"))) req.user();
            String code = System.getProperty("sms.code", String.format("%06d", RANDOM.nextInt(1000000)));
            SMS_CODES.put(phone, code);
            ApiServer.log("SMS code for " + phone + ": " + code);
            return null;
        });
        ApiServer.on("/user/login", req -> {
            Map<String, Object> user = Store.one("user", "phone", req.need("phone", "请输入手机号"));
            if (user == null) throw new Fail("400", "该手机号未注册");
            if (!req.get("pwd").equalsIgnoreCase(String.valueOf(user.get("pwd")))) throw new Fail("400", "密码错误");
            return login(user);
        });
        ApiServer.on("/user/login/msm", req -> {
            if (Store.one("user", "phone", req.need("phone", "请输入手机号")) == null) throw new Fail("400", "该手机号未注册");
            return login(Store.one("user", "phone", checkCode(req)));
        });
        ApiServer.on("/user/register", req -> {
            if (Store.one("user", "phone", req.need("phone", "请输入手机号")) != null) throw new Fail("400", "该手机号已注册");
            String phone = checkCode(req);
            newUser(phone, req.need("pwd", "请输入密码"), "用户" + phone.substring(phone.length() - 4), "", "2");
            return null;
        });
        ApiServer.on("/user/login/wx", req -> {
            Map<String, Object> user = Store.one("user", "openid", req.need("openid", "微信授权失败"));
            if (user == null) {
                user = newUser("", "", req.get("cname"), req.get("headImgId"), req.get("sex"));
                user.put("openid", req.get("openid"));
            }
            return login(user);
        });
        ApiServer.on("/user/reset/pwd", req -> {
            if (Store.one("user", "phone", req.need("phone", "请输入手机号")) == null) throw new Fail("400", "该手机号未注册");
            Store.one("user", "phone", checkCode(req)).put("pwd", req.need("pwd", "请输入密码"));
            return null;
        });
        ApiServer.on("/user/update/pwd", req -> {
            Map<String, Object> user = req.user();
            String phone = String.valueOf(user.get("phone"));
            String code = SMS_CODES.get(phone);
            if (code == null || !code.equals(req.need("mcode", "请输入验证码"))) throw new Fail("400", "验证码错误");
            SMS_CODES.remove(phone);
            user.put("pwd", req.need("pwd", "请输入密码"));
            return null;
        });
        ApiServer.on("/user/verifyphone", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> other = Store.one("user", "phone", req.need("phone", "请输入手机号"));
            if (other != null && other != user) throw new Fail("400", "该手机号已被绑定");
            user.put("phone", checkCode(req));
            return null;
        });
        ApiServer.on("/user/get/user", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> data = pick(user, "uuid", "phone", "cName", "headImgId", "sex", "authType");
            data.put("uName", user.containsKey("uName") ? user.get("uName") : user.get("cName"));
            data.put("authState", authState(user));
            return data;
        });
        ApiServer.on("/fileUpload", req -> {
            if (req.files.isEmpty()) throw new Fail("400", "请选择文件");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", ApiServer.keepUpload(req.files.values().iterator().next()));
            return data;
        });
        ApiServer.on("/myIndex/index", req -> {
            Map<String, Object> user = req.user();
            Object id = user.get("uuid");
            Map<String, Object> data = pick(user, "headImgId");
            data.put("cname", user.get("cName"));
            data.put("level", "Lv" + (1 + Store.where("signup", "userId", id).size() / 5));
            data.put("indentCount", Store.where("indent", "userId", id).size());
            data.put("attentionCount", Store.where("attention", "userId", id).size());
            data.put("collectCount", Store.where("cellect", "userId", id).size());
            return data;
        });
        ApiServer.on("/myIndex/myIndex/myIndent/latestOne", req -> {
            List<Map<String, Object>> indents = Store.where("indent", "userId", req.user().get("uuid"));
            indents.removeIf(i -> Store.one("activity", "uuid", i.get("activityId")) == null);
            Map<String, Object> indent = latest(indents);
            Map<String, Object> ac = indent == null ? null : Store.one("activity", "uuid", indent.get("activityId"));
            Map<String, Object> data = new LinkedHashMap<>();
            if (ac != null) {
                data.put("acTitle", ac.get("title"));
                data.put("bannerImg", ac.get("image"));
                data.put("acStartTime", ac.get("startDate"));
                data.put("acLocation", ac.get("address"));
                data.put("indentId", indent.get("uuid"));
                data.put("state", indent.get("state"));
            }
            return data;
        });
        ApiServer.on("/myIndex/index/org", req -> {
            Map<String, Object> user = req.user();
            Object id = user.get("uuid");
            Map<String, Object> data = pick(user, "cName", "headImgId");
            BigDecimal income = BigDecimal.ZERO;
            for (Map<String, Object> p : Store.where("payment", "userId", id)) income = income.add(new BigDecimal(String.valueOf(p.get("money"))).max(BigDecimal.ZERO));
            data.put("sumIncome", income.setScale(2).toString());
            data.put("attentionCount", String.valueOf(Store.where("attention", "attentionUserId", id).size()));
            List<Map<String, Object>> acs = Store.where("activity", "userId", id);
            data.put("activityCount", String.valueOf(acs.size()));
            Map<String, Object> ac = latest(acs);
            if (ac != null) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("activityId", ac.get("uuid"));
                a.put("acTitle", ac.get("title"));
                a.put("acStateTime", ac.get("startDate"));
                a.put("bannerImg", ac.get("image"));
                a.put("state", ApiOrganiser.state(ac));
                a.put("clickCount", ac.containsKey("clicks") ? ac.get("clicks") : "0");
                a.put("shareCount", ac.containsKey("shares") ? ac.get("shares") : "0");
                a.put("signUpCount", String.valueOf(Store.where("signup", "activityId", ac.get("uuid")).size()));
                data.put("activity", a);
            }
            return data;
        });
    }

    /** Checks the SMS code sent for the request's phone and uses it up; answers the phone. */
    static String checkCode(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String code = SMS_CODES.get(phone);
        if (code == null || !code.equals(req.need("mcode", "请输入验证码"))) throw new Fail("400", "验证码错误");
        SMS_CODES.remove(phone);
        return phone;
    }

    static Map<String, Object> newUser(String phone, String pwd, String name, String head, String sex) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("phone", phone);
        user.put("pwd", pwd);
        user.put("cName", name);
        user.put("headImgId", head);
        user.put("sex", sex);
        user.put("authState", "0");
        user.put("authType", "");
        return Store.add("user", user);
    }

    /** A new token for the user; the reply carries it with the user. */
    static Map<String, Object> login(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        user.put("rcToken", "rc-" + user.get("uuid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.get("token"));
        data.put("user", pick(user, "uuid", "phone", "rcToken", "cName", "headImgId"));
        return data;
    }

    /** The user's verification state as the app reads it: "0" under review, "1" verified, "2" refused, "" none. */
    static String authState(Map<String, Object> user) {
        String s = String.valueOf(user.get("authState"));
        int i = "123".indexOf(s);
        return s.length() != 1 || i < 0 ? "" : String.valueOf(i);
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : keys) data.put(k, row.get(k));
        return data;
    }

    /** The row with the latest createDate. */
    static Map<String, Object> latest(List<Map<String, Object>> rows) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : rows) {
            if (last == null || String.valueOf(r.get("createDate")).compareTo(String.valueOf(last.get("createDate"))) >= 0) last = r;
        }
        return last;
    }
}

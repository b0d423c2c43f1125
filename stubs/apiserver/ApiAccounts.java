// Part of the API server stand-in (see ApiServer): accounts. Users are kept with phone, MD5 password, name, avatar id,
// verification state and a token; SMS codes are kept per phone and printed to the log instead of being sent.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class ApiAccounts {

    static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final Random RANDOM = new Random();

    static void register() {
        ApiServer.on("/sms/sendmsg", req -> {
            String phone = req.need("phone", "请输入手机号");
            if ("1".equals(req.get("type"))) req.user();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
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
            String phone = checkCode(req);
            Map<String, Object> user = Store.one("user", "phone", phone);
            if (user == null) user = newUser(phone, "", "用户" + phone.substring(phone.length() - 4), "");
            return login(user);
        });
        ApiServer.on("/user/register", req -> {
            String phone = checkCode(req);
            if (Store.one("user", "phone", phone) != null) throw new Fail("400", "该手机号已注册");
            newUser(phone, req.need("pwd", "请输入密码"), "用户" + phone.substring(phone.length() - 4), "");
            return null;
        });
        ApiServer.on("/user/login/wx", req -> {
            Map<String, Object> user = Store.one("user", "openid", req.need("openid", "微信授权失败"));
            if (user == null) {
                user = newUser("", "", req.get("cname"), req.get("headImgId"));
                user.put("openid", req.get("openid"));
                user.put("sex", req.get("sex"));
            }
            return login(user);
        });
        ApiServer.on("/user/reset/pwd", req -> {
            Map<String, Object> user = Store.one("user", "phone", checkCode(req));
            if (user == null) throw new Fail("400", "该手机号未注册");
            user.put("pwd", req.need("pwd", "请输入密码"));
            return null;
        });
        ApiServer.on("/user/update/pwd", req -> {
            Map<String, Object> user = req.user();
            String code = SMS_CODES.get(String.valueOf(user.get("phone")));
            if (code == null || !code.equals(req.get("mcode"))) throw new Fail("400", "验证码错误");
            SMS_CODES.remove(String.valueOf(user.get("phone")));
            user.put("pwd", req.need("pwd", "请输入密码"));
            return null;
        });
        ApiServer.on("/user/verifyphone", req -> {
            Map<String, Object> user = req.user();
            String phone = checkCode(req);
            Map<String, Object> other = Store.one("user", "phone", phone);
            if (other != null && other != user) throw new Fail("400", "该手机号已被绑定");
            user.put("phone", phone);
            return null;
        });
        ApiServer.on("/user/get/user", Req::user);
        ApiServer.on("/fileUpload", req -> {
            if (req.files.isEmpty()) throw new Fail("400", "请选择文件");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", ApiServer.keepUpload(req.files.values().iterator().next()));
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

    static Map<String, Object> newUser(String phone, String pwd, String name, String head) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("phone", phone);
        user.put("pwd", pwd);
        user.put("cName", name);
        user.put("headImgId", head);
        user.put("authState", "0");
        return Store.add("user", user);
    }

    /** A new token for the user; the reply carries it with the user. */
    static Map<String, Object> login(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        user.put("rcToken", "rc-" + user.get("uuid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.get("token"));
        data.put("user", user);
        return data;
    }
}

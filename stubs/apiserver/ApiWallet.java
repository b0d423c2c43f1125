// Part of the API server stand-in (see ApiServer): orders, invoices, income and withdrawal. Orders (table indent) keep
// their state (0 unpaid, 1 to attend, 2 done, 3 refunded, 4 cancelled); a sign-up is refunded only inside the window
// of the activity's refund rule (refundModeId 1 before sign-up ends, 2 before it starts, 3 before it ends, 4 never).
// Invoices are kept in table invoice; the wallet is summed from the user's payment records and withdrawals are
// kept there too, as negative amounts of the balance project named 提现.
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Store;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ApiWallet {

    static void register() {
        ApiServer.on("/indent/find/page", req -> {
            String userId = str(req.user().get("uuid"));
            Map<String, String> find = findJson(req);
            int[] months = {1, 3, 6, 12};
            int findTime = num(find.get("findTime"), 1);
            Date from = ago(Calendar.MONTH, months[Math.max(1, Math.min(4, findTime)) - 1]);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : newest(Store.where("indent", "userId", userId))) {
                String state = str(find.get("indentType"));
                if ((state.isEmpty() || state.equals(str(o.get("state")))) && !date(o.get("createDate")).before(from)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("indentId", o.get("uuid"));
                    row.put("title", title(o));
                    row.put("imgId", image(o));
                    row.put("indentState", str(o.get("state")));
                    row.put("indentTime", o.get("createDate"));
                    row.put("cost", str(o.get("money")));
                    row.put("indentType", str(o.get("type")));
                    row.put("acSignUpId", str(o.get("signupId")));
                    row.put("refundType", refundRule(o));
                    row.put("indentNum", o.containsKey("num") ? o.get("num") : o.get("uuid"));
                    list.add(row);
                }
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/indent/cancel", req -> {
            Map<String, Object> o = order(req);
            if (!"0".equals(str(o.get("state")))) throw new Fail("400", "该订单不能取消");
            setState(o, "4");
            return null;
        });
        ApiServer.on("/activity/signup/refund", req -> {
            Map<String, Object> o = order(req);
            if (!"1".equals(str(o.get("state")))) throw new Fail("400", "该订单不能取消报名");
            Map<String, Object> ac = Store.one("activity", "uuid", o.get("activityId"));
            String rule = refundRule(o);
            if ("4".equals(rule)) throw new Fail("400", "该活动不支持退款");
            String[] limits = {"signEndDate", "startDate", "endDate"};
            String[] msgs = {"报名已截止，不能取消报名", "活动已开始，不能取消报名", "活动已结束，不能取消报名"};
            int i = num(rule, 0) - 1;
            if (ac != null && i >= 0 && i < 3 && ac.get(limits[i]) != null && !new Date().before(date(ac.get(limits[i]))))
                throw new Fail("400", msgs[i]);
            setState(o, "3");
            return null;
        });
        ApiServer.on("/indent/get", req -> {
            Map<String, Object> o = order(req);
            Map<String, Object> ac = Store.one("activity", "uuid", o.get("activityId"));
            Map<String, Object> s = signup(o);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("indentState", str(o.get("state")));
            data.put("indentType", str(o.get("type")));
            data.put("bannerImg", image(o));
            data.put("title", title(o));
            data.put("time", ac == null ? str(o.get("createDate")) : ac.get("startDate") + " 至 " + ac.get("endDate"));
            data.put("signName", s == null ? "" : s.get("name"));
            data.put("phone", s == null ? "" : s.get("phone"));
            data.put("paperName", s == null ? "" : s.get("ticket"));
            data.put("cost", str(o.get("money")));
            data.put("acSignUpId", str(o.get("signupId")));
            data.put("activityId", str(o.get("activityId")));
            return data;
        });
        ApiServer.on("/activity/signup/get/signFromData", req -> {
            String userId = str(req.user().get("uuid"));
            Map<String, Object> s = Store.one("signup", "uuid", req.need("acSignUpId", "报名信息不存在"));
            Map<String, Object> ac = s == null ? null : Store.one("activity", "uuid", s.get("activityId"));
            if (s == null || !userId.equals(str(s.get("userId"))) && (ac == null || !userId.equals(str(ac.get("userId")))))
                throw new Fail("400", "报名信息不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            if (s.get("signDatas") instanceof List) {
                for (Object item : (List<?>) s.get("signDatas")) {
                    Map<?, ?> m = (Map<?, ?>) item;
                    list.add(pair(str(m.get("signCname")), str(m.get("signData"))));
                }
            } else {
                list.add(pair("姓名", str(s.get("name"))));
                list.add(pair("手机", str(s.get("phone"))));
            }
            return list;
        });
        ApiServer.on("/indent/get/invoice", req -> {
            Map<String, Object> user = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : newest(Store.where("indent", "userId", user.get("uuid")))) {
                if (!invoiceable(o)) continue;
                Map<String, Object> s = signup(o);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("indentId", o.get("uuid"));
                row.put("cost", str(o.get("money")));
                row.put("title", title(o));
                row.put("userName", s == null ? user.get("cName") : s.get("name"));
                row.put("time", o.get("createDate"));
                list.add(row);
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/indent/add/invoice", req -> {
            String userId = str(req.user().get("uuid"));
            List<Map<String, String>> ids = ApiServer.GSON.fromJson(req.need("indentIdsJson", "没有选中开票订单！"),
                    new TypeToken<List<Map<String, String>>>() {
                    }.getType());
            if (ids == null || ids.isEmpty()) throw new Fail("400", "没有选中开票订单！");
            List<String> indentIds = new ArrayList<>();
            BigDecimal cost = BigDecimal.ZERO;
            for (Map<String, String> id : ids) {
                Map<String, Object> o = Store.one("indent", "uuid", id.get("indentId"));
                if (o == null || !userId.equals(str(o.get("userId"))) || !invoiceable(o)) throw new Fail("400", "该订单不能开票");
                indentIds.add(str(o.get("uuid")));
                cost = cost.add(money(o.get("money")));
            }
            String type = "1".equals(req.get("type")) ? "1" : "0";
            Map<String, Object> invoice = new LinkedHashMap<>();
            invoice.put("userId", userId);
            invoice.put("indentIds", indentIds);
            for (String f : new String[]{"tallageName", "ramark", "recipients", "consigneeAddress", "phone"})
                invoice.put(f, req.need(f, "请输入完整信息！"));
            invoice.put("tallageCode", "0".equals(type) ? req.need("tallageCode", "请输入完整信息！") : "");
            invoice.put("type", type);
            invoice.put("invoiceCost", cost.setScale(2, RoundingMode.HALF_UP).toPlainString());
            invoice.put("invoiceState", "0");
            invoice.put("creatrDatetime", now());
            Store.add("invoice", invoice);
            return null;
        });
        ApiServer.on("/indent/get/invoice/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> i : Store.where("invoice", "userId", req.user().get("uuid"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("creatrDatetime", i.get("creatrDatetime"));
                row.put("invoiceCost", i.get("invoiceCost"));
                row.put("invoiceState", i.get("invoiceState"));
                list.add(0, row);
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/wallet/wallet/get", req -> wallet(str(req.user().get("uuid"))));
        ApiServer.on("/wallet/wallet/get/paymentdetails", req -> {
            String userId = str(req.user().get("uuid"));
            Map<String, String> find = findJson(req);
            String time = str(find.get("timeType")), project = str(find.get("balanceProject")), state = str(find.get("findState"));
            int[][] spans = {{Calendar.DATE, 7}, {Calendar.MONTH, 1}, {Calendar.MONTH, 3}, {Calendar.MONTH, 6}, {Calendar.YEAR, 1}};
            int t = num(time, 0);
            Date from = t >= 1 && t <= 5 ? ago(spans[t - 1][0], spans[t - 1][1]) : new Date(0);
            List<Map<String, Object>> table = Store.table("payment");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : newest(Store.where("payment", "userId", userId))) {
                if (!project.isEmpty() && !"00".equals(project) && !project.equals(str(p.get("project")))) continue;
                if (!state.isEmpty() && !"00".equals(state) && !state.equals(payState(p))) continue;
                if (date(p.get("createDate")).before(from)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("balanceProjectName", projectName(str(p.get("project"))));
                row.put("transactionAmount", money(p.get("money")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                row.put("lastUpdateDatetime", p.get("createDate"));
                row.put("state", payState(p));
                row.put("id", table.indexOf(p) + 1);
                list.add(row);
            }
            return ApiServer.page(list, req);
        });
        ApiServer.on("/wallet/wallet/withdrawapply", req -> {
            String userId = str(req.user().get("uuid"));
            Map<String, Object> card = Store.one("bank", "uuid", req.get("bankCodeId"));
            if (card == null || !userId.equals(str(card.get("userId")))) throw new Fail("400", "请选择银行卡");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.need("withdrawMoney", "请输入金额").trim());
            } catch (NumberFormatException e) {
                throw new Fail("400", "请输入正确的金额");
            }
            if (amount.signum() <= 0) throw new Fail("400", "请输入正确的金额");
            if (amount.compareTo(new BigDecimal(str(wallet(userId).get("availableBalance")))) > 0)
                throw new Fail("400", "提现金额不能大于可提现金额");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("userId", userId);
            p.put("project", withdrawProject());
            p.put("money", amount.negate().setScale(2, RoundingMode.HALF_UP).toPlainString());
            p.put("state", "0");
            p.put("bankId", card.get("uuid"));
            p.put("createDate", now());
            Store.add("payment", p);
            return null;
        });
        ApiServer.on("/bank/get/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : Store.where("bank", "userId", req.user().get("uuid"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("bankName", b.get("bankName"));
                row.put("bankCode", b.get("bankCode"));
                row.put("uuid", b.get("uuid"));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("datas", list);
            return data;
        });
        ApiServer.on("/bank/add", req -> {
            String userId = str(req.user().get("uuid"));
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userId", userId);
            for (String f : new String[]{"bankCode", "bankName", "phone", "userName"}) card.put(f, req.need(f, "请完整输入所有信息！"));
            for (Map<String, Object> b : Store.where("bank", "userId", userId)) {
                if (card.get("bankCode").equals(b.get("bankCode"))) throw new Fail("400", "该银行卡已绑定");
            }
            card.put("openBankName", req.get("openBankName"));
            card.put("bankType", req.get("bankType"));
            card.put("createDate", now());
            Store.add("bank", card);
            // the app takes a card as saved only when the message says so
            throw new Fail("200", "保存成功！");
        });
    }

    /** The user's order named by indentId. */
    static Map<String, Object> order(Req req) {
        String userId = str(req.user().get("uuid"));
        Map<String, Object> o = Store.one("indent", "uuid", req.need("indentId", "订单不存在"));
        if (o == null || !userId.equals(str(o.get("userId")))) throw new Fail("400", "订单不存在");
        return o;
    }

    /** Sets an order's state, and its sign-up's with it. */
    static void setState(Map<String, Object> o, String state) {
        o.put("state", state);
        Map<String, Object> s = signup(o);
        if (s != null) s.put("state", state);
    }

    static Map<String, Object> signup(Map<String, Object> o) {
        return Store.one("signup", "uuid", o.get("signupId"));
    }

    /** The refund rule of the order's activity, else the one the order was made under. */
    static String refundRule(Map<String, Object> o) {
        Map<String, Object> ac = Store.one("activity", "uuid", o.get("activityId"));
        return ac != null && !str(ac.get("refundModeId")).isEmpty() ? str(ac.get("refundModeId")) : str(o.get("refundType"));
    }

    static String title(Map<String, Object> o) {
        Map<String, Object> ac = Store.one("activity", "uuid", o.get("activityId"));
        Map<String, Object> tribe = Store.one("tribe", "uuid", o.get("tribeId"));
        return ac != null ? str(ac.get("title")) : tribe != null ? str(tribe.get("name")) : "";
    }

    static String image(Map<String, Object> o) {
        Map<String, Object> ac = Store.one("activity", "uuid", o.get("activityId"));
        Map<String, Object> tribe = Store.one("tribe", "uuid", o.get("tribeId"));
        return ac != null ? str(ac.get("image")) : tribe != null ? str(tribe.get("headImgId")) : "";
    }

    /** A paid order with a cost that no invoice holds yet. */
    static boolean invoiceable(Map<String, Object> o) {
        if (!"1".equals(str(o.get("state"))) && !"2".equals(str(o.get("state"))) || money(o.get("money")).signum() <= 0) return false;
        for (Map<String, Object> i : Store.table("invoice")) {
            if (((List<?>) i.get("indentIds")).contains(str(o.get("uuid")))) return false;
        }
        return true;
    }

    /** The balances summed from the user's payment records. */
    static Map<String, Object> wallet(String userId) {
        BigDecimal available = BigDecimal.ZERO, pending = BigDecimal.ZERO, withdrawn = BigDecimal.ZERO;
        String withdraw = withdrawProject();
        for (Map<String, Object> p : Store.where("payment", "userId", userId)) {
            BigDecimal m = money(p.get("money"));
            if (withdraw.equals(str(p.get("project")))) {
                withdrawn = withdrawn.subtract(m);
                available = available.add(m);
            } else if ("0".equals(payState(p))) {
                pending = pending.add(m);
            } else {
                available = available.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sum", available.add(pending).setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("availableBalance", available.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("notSettlement", pending.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("sumWithdrawal", withdrawn.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return data;
    }

    /** The balance project code of withdrawals (syscode balance_project 提现). */
    static String withdrawProject() {
        for (Map<String, Object> row : Store.where("syscode", "code", "balance_project")) {
            if ("提现".equals(row.get("itemName"))) return str(row.get("itemValue"));
        }
        return "";
    }

    static String projectName(String project) {
        for (Map<String, Object> row : Store.where("syscode", "code", "balance_project")) {
            if (project.equals(str(row.get("itemValue")))) return str(row.get("itemName"));
        }
        return "";
    }

    /** A payment record's state: 0 not settled yet, 1 settled (the default). */
    static String payState(Map<String, Object> p) {
        return str(p.get("state")).isEmpty() ? "1" : str(p.get("state"));
    }

    static Map<String, String> findJson(Req req) {
        Map<String, String> find = ApiServer.GSON.fromJson(req.get("findJson"), new TypeToken<Map<String, String>>() {
        }.getType());
        return find == null ? new LinkedHashMap<>() : find;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort((a, b) -> str(b.get("createDate")).compareTo(str(a.get("createDate"))));
        return rows;
    }

    static Map<String, Object> pair(String title, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("value", value);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static BigDecimal money(Object o) {
        try {
            return new BigDecimal(str(o).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    static String now() {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    static Date date(Object o) {
        try {
            return new SimpleDateFormat(FORMAT).parse(str(o));
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    static Date ago(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, -amount);
        return c.getTime();
    }
}

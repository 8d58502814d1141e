// Stand-in for the app's server and outside services (see LocalServer): the endpoints the app's code shows.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

/**
 * The endpoint answers. The app's own server answers in its envelope ({@code status} 0 and the data in
 * {@code model}, or a non-zero status with {@code msg}) with the account in {@code ext}; the outside services
 * answer in their own shapes (Baidu's {@code error_code}, the converter's {@code code} 10000, Tencent's
 * {@code Response}). Requests are answered one at a time.
 */
final class Routes {

    static final Object LOCK = new Object();
    private static final Account ACCOUNT = Account.INSTANCE;

    /** type (4 week, 2 month, 3 year), price, original price, tag */
    private static final Object[][] PLANS = {
            {4, 9.9, 19.9, "新人特惠"}, {2, 19.9, 39.9, "热销"}, {3, 68.0, 198.0, "超值"}};
    /** position to banner pictures and their pages */
    private static final String[][] BANNERS = {
            {"https://static.scanapp.example/banner/vip-1.png", "https://h5.scanapp.example/vip/intro"},
            {"https://static.scanapp.example/banner/vip-2.png", "https://h5.scanapp.example/vip/rights"},
            {"https://static.scanapp.example/banner/home-1.png", "https://h5.scanapp.example/help/scan"}};
    /** floating red packets a day on the short-video page, and the coins of each */
    private static final int FLOAT_PACKETS = 5;
    private static final int FLOAT_COINS = 100;
    /** login days the smallest withdrawal (the first day of the 7-day list) asks for */
    private static final int MIN_WITHDRAW_DAYS = 1;
    private static final String ALIPAY_APP_ID = "2021000000000001";
    private static KeyPair alipayKeys;
    private static int orderSeq;

    private Routes() {
    }

    private static void route(String path, LocalServer.Route answer) {
        LocalServer.route(path, request -> {
            synchronized (LOCK) {
                return answer.answer(request);
            }
        });
    }

    /** The app server's envelope around a model. */
    private static JSONObject ok(Object model) throws JSONException {
        return new JSONObject().put("status", 0).put("msg", "ok").put("model", model == null ? JSONObject.NULL : model)
                .put("ext", ACCOUNT.ext());
    }

    private static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("status", 1).put("msg", msg);
    }

    private static int intParam(LocalServer.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A Baidu service's answer for a request and its (readable) image. */
    private interface Service {
        JSONObject answer(LocalServer.Request r, Vision.Image image) throws Exception;
    }

    /** A Baidu endpoint: the access token is checked, the image read, then the service answers. */
    private static void baidu(String path, Service service) {
        route(path, r -> {
            JSONObject refused = Vision.checkToken(r.params.get("access_token"));
            if (refused != null) {
                return refused;
            }
            if (r.param("image", "").isEmpty()) {
                return Vision.error(216101, "not enough param");
            }
            Vision.Image image = Vision.image(r.param("image", ""));
            return image == null ? Vision.error(216201, "image format error") : service.answer(r, image);
        });
    }

    static void register() {
        registerAccount();
        registerRewards();
        registerShop();
        registerServices();
    }

    /** Config, user, newcomer gift and check-in. */
    private static void registerAccount() {
        route("Home/GetAppJsonConfig", r -> ok(new JSONObject()
                .put("expiredAt", System.currentTimeMillis() + 12 * 3600 * 1000L).put("userLabelAnchor", "npVideo")
                .put("onSwitch", true).put("isNativeWithdraw", true).put("isRewardVideo", true)
                .put("maxPacketTimes", 3).put("splash2Time", 3).put("autoShowWithdrawDialog", false)
                .put("quarovan", new JSONObject().put("dwVideoType", 1))));
        route("Home/GetAppVersion", r -> ok(Releases.newest(intParam(r, "versionCode", 0), r.param("versionName", ""))));
        route(".apk", Releases::apk);
        route("channel/screen-status", r -> ok(new JSONObject().put("isScreen", true)));
        route("v1/getuser", r -> ok(ACCOUNT.user()));
        // The account refresh: nothing but the envelope, whose ext carries the balances.
        route("v1/blank", r -> ok(null));
        route("Home/SetMemberFlag", r -> {
            String type = r.param("type", "1");
            String value = r.param("value", "");
            ACCOUNT.memberFlags.put(type + ":" + value, LocalDate.now().toString());
            return ok(new JSONObject().put("type", type).put("value", value)
                    .put("flags", ACCOUNT.memberFlags.size()));
        });
        route("Home/GetCheckinSetting", r -> ok(ACCOUNT.checkinSetting()));
        route("Home/DoFirst", r -> {
            if (ACCOUNT.newcomerClaimed) {
                return fail("新人奖励已领取");
            }
            ACCOUNT.newcomerClaimed = true;
            ACCOUNT.credit(Account.NEWCOMER_COINS);
            return ok(new JSONObject().put("coin", Account.NEWCOMER_COINS));
        });
        route("Home/Checkin", r -> ACCOUNT.checkedInToday() ? fail("今日已签到，明天再来吧")
                : ok(ACCOUNT.checkIn(intParam(r, "checkinType", 1) == 0)));
        route("Charge/MultipleDo", r -> {
            Integer extra = ACCOUNT.doubles.remove(r.param("code", ""));
            if (extra == null) {
                return fail("翻倍码无效或已使用");
            }
            ACCOUNT.credit(extra);
            return ok(new JSONObject().put("coin", extra).put("mutiple", Account.MULTIPLE));
        });
        route("Share/BindAlipay", r -> {
            if (r.param("code", "").isEmpty()) {
                return fail("缺少支付宝授权码");
            }
            ACCOUNT.alipayBound = true;
            return ok(new JSONObject().put("alipay", 1));
        });
        // The Alipay app ID and the 2088-prefixed partner ID are made up here, with the partner ID
        // derived from the account's uid hash; Alipay itself issues real ones.
        route("AlipayPrivateKeyGet", r -> ok(new JSONObject().put("aliPayId", ALIPAY_APP_ID)
                .put("pid", String.format("2088%012d", Math.floorMod((long) ACCOUNT.uid.hashCode(), 1000000000000L)))));
        route("Share/AlipayRsaSign", r -> {
            // RSA2 (SHA256withRSA) over the content, with this server's key pair.
            if (alipayKeys == null) {
                // The key pair is generated once per run and then reused. Alipay verifies RSA2
                // signatures against the public key registered with it, so signatures made with
                // this key would not verify there.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                alipayKeys = generator.generateKeyPair();
            }
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(alipayKeys.getPrivate());
            rsa.update(r.param("content", "").getBytes(StandardCharsets.UTF_8));
            return ok(new JSONObject().put("sign", Base64.getEncoder().encodeToString(rsa.sign())));
        });
    }

    /** Coins, red packets and withdrawals. */
    private static void registerRewards() {
        route("scan/scan-hong-bao-award", r -> {
            int given = ACCOUNT.countToday("scan");
            int coins = given < 3 ? 300 - 100 * given : 0;
            ACCOUNT.credit(coins);
            return ok(new JSONObject().put("result", coins > 0).put("coin", coins));
        });
        route("api/power-saving/award", r -> {
            int type = intParam(r, "type", 3);
            if (ACCOUNT.countToday("power" + type) > 0) {
                return fail("今日已领取");
            }
            ACCOUNT.credit(50);
            return ok(new JSONObject().put("type", type).put("coin", 50));
        });
        route("ali/ali-np-award", r -> {
            if (!ACCOUNT.alipayBound) {
                return fail("请先绑定支付宝");
            }
            if (ACCOUNT.redPacketClaimed) {
                return fail("红包已领取");
            }
            ACCOUNT.redPacketClaimed = true;
            ACCOUNT.withdraw((double) Account.RED_PACKET_COINS / Account.COINS_PER_YUAN, "alipay", "ali-np");
            return ok("红包已提现到支付宝");
        });
        route("ali/ali-np", r -> ok(new JSONObject()
                .put("coin", ACCOUNT.redPacketClaimed ? 0 : Account.RED_PACKET_COINS)
                .put("ishave", !ACCOUNT.redPacketClaimed)));
        route("ali/ali7-days-registration-withdraw-list", r -> ok(ACCOUNT.withdrawList()));
        route("ali/ali7-days-registration-withdraw-award", r -> {
            LocalDate day;
            try {
                day = LocalDate.parse(r.param("additional", ACCOUNT.today().toString()));
            } catch (RuntimeException e) {
                return fail("参数错误");
            }
            int index = (int) ChronoUnit.DAYS.between(ACCOUNT.registered, day);
            if (!day.equals(ACCOUNT.today()) || index >= Account.WITHDRAW_YUAN.length) {
                return fail("今日不可提现该天的奖励");
            }
            if (!ACCOUNT.alipayBound) {
                return fail("请先绑定支付宝");
            }
            if (!ACCOUNT.withdrawnDays.add(day)) {
                return fail("今日已提现");
            }
            ACCOUNT.withdraw(Account.WITHDRAW_YUAN[index], "alipay", "7-days");
            return ok("提现成功");
        });
        // The short-video page: floating red packets left today, circles per round, the yuanbao balance.
        route("video/index", r -> ok(new JSONObject()
                .put("floathongbaocount", Math.max(0, FLOAT_PACKETS - ACCOUNT.peekToday("float")))
                .put("roundpercount", 10).put("roundhongbaocount", 0).put("hongbaodrawcount", 0)
                .put("yuanbaoEntity", new JSONObject().put("yuanBaoAmount", ACCOUNT.yuanBao)
                        .put("yuanbaodraw", Account.YUAN_BAO_DRAW))));
        // The way to the smallest withdrawal: today's floating red-packet videos and the login days since
        // registration; once the account has withdrawn, the next withdrawal is a large one.
        route("Withdraw/MinWithDrawData", r -> ok(new JSONObject().put("additional", new JSONObject()
                .put("isbigmoney", !ACCOUNT.withdrawals.isEmpty())
                .put("progress", new JSONObject().put("current", ACCOUNT.peekToday("float"))
                        .put("total", FLOAT_PACKETS))
                .put("loginday", new JSONObject().put("total", MIN_WITHDRAW_DAYS)
                        .put("current", ChronoUnit.DAYS.between(ACCOUNT.registered, ACCOUNT.today()) + 1)))));
        route("video/award-coin", r -> {
            if (ACCOUNT.peekToday("float") >= FLOAT_PACKETS) {
                return fail("今日红包已领完");
            }
            ACCOUNT.countToday("float");
            ACCOUNT.credit(FLOAT_COINS);
            return ok(new JSONObject().put("coin", FLOAT_COINS));
        });
        route("question/yuan-bao-draw", r -> {
            boolean alipay = intParam(r, "drawtype", 2) == 2;
            if (alipay ? !ACCOUNT.alipayBound : !ACCOUNT.wechatBound) {
                return fail(alipay ? "请先绑定支付宝" : "请先绑定微信");
            }
            if (ACCOUNT.yuanBao < Account.YUAN_BAO_DRAW) {
                return fail("元宝不足");
            }
            ACCOUNT.yuanBao -= Account.YUAN_BAO_DRAW;
            ACCOUNT.withdraw((double) Account.YUAN_BAO_DRAW / Account.COINS_PER_YUAN, alipay ? "alipay" : "wechat",
                    "yuanbao");
            return ok(new JSONObject().put("yuanbao", ACCOUNT.yuanBao));
        });
    }

    /** Banners, VIP plans and orders (payments end unpaid: nothing here marks an order paid). */
    private static void registerShop() {
        route("application/carousel-chart-list", r -> {
            int position = intParam(r, "position", 1);
            JSONArray list = new JSONArray();
            for (int i = position == 5 ? 0 : 2; i < (position == 5 ? 2 : 3); i++) {
                list.put(new JSONObject().put("pic", BANNERS[i][0]).put("url", BANNERS[i][1]));
            }
            return ok(new JSONObject().put("list", list));
        });
        route("pay/pay-options", r -> {
            JSONArray options = new JSONArray();
            for (Object[] plan : PLANS) {
                options.put(new JSONObject().put("type", plan[0]).put("amount", plan[1]).put("originalAmount", plan[2])
                        .put("tag", plan[3]).put("channels", new JSONArray().put("wechat").put("alipay")));
            }
            return ok(new JSONObject().put("options", options));
        });
        route("pay/pay-user-detail", r -> ok(new JSONObject().put("isvip", ACCOUNT.isVip()).put("vipTime", "")
                .put("surplus", 0)));
        route("pay/pay-record", r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.param("amount", ""));
            } catch (NumberFormatException e) {
                return fail("金额无效");
            }
            Object[] plan = null;
            for (Object[] p : PLANS) {
                if (Math.abs((double) p[1] - amount) < 0.001) {
                    plan = p;
                }
            }
            if (plan == null) {
                return fail("没有该金额的套餐");
            }
            String orderId = "VIP" + LocalDate.now().toString().replace("-", "") + String.format("%06d", ++orderSeq);
            String channel = r.param("channel", "");
            JSONObject order = new JSONObject().put("orderId", orderId).put("amount", amount).put("type", plan[0])
                    .put("channel", channel).put("paysource", r.param("paysource", "app"))
                    .put("applicationType", r.param("applicationType", "3"))
                    .put("payer", r.param("openId", r.param("thirdAppId", ""))).put("status", "unpaid");
            ACCOUNT.orders.add(order);
            // Unlike a real Alipay order string, orderInfo carries out_trade_no and total_amount
            // at top level with no biz_content and no sign. The WeChat fields (prepayid built from
            // the order ID, noncestr from its hash) carry no sign either, so neither SDK's real
            // payment would accept them.
            JSONObject data = new JSONObject().put("orderId", orderId).put("outTradeNo", orderId)
                    .put("amount", amount).put("channel", channel)
                    .put("orderInfo", "app_id=" + ALIPAY_APP_ID + "&method=alipay.trade.app.pay&out_trade_no="
                            + orderId + "&total_amount=" + amount)
                    .put("prepayid", "wx" + orderId).put("noncestr", Long.toHexString(orderId.hashCode() & 0xffffffffL))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("package", "Sign=WXPay");
            return ok(new JSONObject().put("addPayRecordResult", new JSONObject().put("code", 0).put("data", data)));
        });
    }

    /** Weather, Baidu AI, Tencent face transform, document conversion. */
    private static void registerServices() {
        route("weather-forecast-contoller/hot-topic-city", r -> ok(Weather.hotCities()));
        route("weather-forecast-contoller/index2", r -> ok(Weather.forecast(r, ACCOUNT.today())));
        route("lucky-draw/fuzzy-query", r -> ok(Weather.search(r.param("locationname", "").trim())));

        route("Baidu/GetAccessToken", r -> ok(Vision.issueToken(intParam(r, "type", 1))));
        baidu("rest/2.0/image-classify/v1/plant", (r, i) -> Vision.classify("plant", i, intParam(r, "baike_num", 0)));
        baidu("rest/2.0/image-classify/v1/animal", (r, i) -> Vision.classify("animal", i, intParam(r, "baike_num", 0)));
        baidu("rest/2.0/image-classify/v1/car", (r, i) -> Vision.classify("car", i, intParam(r, "baike_num", 0)));
        baidu("rest/2.0/image-classify/v1/classify/ingredient", (r, i) -> Vision.classify("ingredient", i, 0));
        baidu("rest/2.0/image-classify/v2/advanced_general",
                (r, i) -> Vision.classify("general", i, intParam(r, "baike_num", 0)));
        baidu("rest/2.0/ocr/v1/general_basic",
                (r, i) -> Vision.words(i, "true".equals(r.param("detect_direction", "false"))));
        baidu("rest/2.0/ocr/v1/idcard", (r, i) -> Vision.idCard(i, r.param("id_card_side", "front")));
        baidu("rest/2.0/ocr/v1/bankcard", (r, i) -> Vision.bankCard(i));
        baidu("rpc/2.0/ai_custom/v1/detection/count-rebar", (r, i) -> Vision.count("钢筋", i));
        baidu("rpc/2.0/ai_custom/v1/detection/count-legumes", (r, i) -> Vision.count("豆子", i));
        route("SignV3", r -> ok(Vision.signV3(r)));

        route("api/ali/api-market-sign", r -> r.param("appkey", "").isEmpty() ? fail("缺少appkey")
                : ok(Documents.sign(r)));
        route("v1/convert_post", Documents::convert);
        route("/result.pdf", Documents::download);
        route("/result.docx", Documents::download);
        route("/result.txt", Documents::download);
        // The two below match by short suffixes, so they come last: the converter's poll (host/q) and the
        // Tencent API (host root, empty path).
        route("q", r -> {
            if (!r.path.equals("q")) {
                throw new IllegalArgumentException("no such endpoint: " + r.path);
            }
            return Documents.query(r);
        });
        route("", r -> {
            if (!r.path.isEmpty()) {
                throw new IllegalArgumentException("no such endpoint: " + r.path);
            }
            return Vision.cartoon(r);
        });
    }
}

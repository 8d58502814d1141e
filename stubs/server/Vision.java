// Stand-in for the Baidu AI and Tencent face-transform services (see LocalServer): no real recognition is done here.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Answers in the services' own shapes, taken from the posted image without recognising anything: the image's
 * bytes give a hash, and when javax.imageio decodes them, its size and average colour. Those pick entries from a
 * small labelled table per service, place boxes, and make up card numbers with valid check digits. The access
 * tokens the Baidu endpoints check are the ones Baidu/GetAccessToken issued.
 */
final class Vision {

    private static final long TOKEN_SECONDS = 30L * 24 * 3600;
    /** token to {type, expiry millis} */
    private static final Map<String, long[]> TOKENS = new HashMap<>();
    /** SHA-256 of the payloads SignV3 signed: the face transform takes no other. */
    private static final Set<String> SIGNED = new HashSet<>();
    /**
     * SecretId and SecretKey are random on each run, not credentials issued by Tencent Cloud, so
     * only this server can make sense of the signatures.
     */
    private static final String TC_SECRET_ID = "AKID" + UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    private static final String TC_SECRET_KEY = UUID.randomUUID().toString().replace("-", "");
    private static long logId = System.currentTimeMillis() * 1000;

    private static final String[][] PLANTS = {
            {"绿萝", "天南星科麒麟叶属植物，耐阴，常作室内观叶植物。"}, {"月季花", "蔷薇科蔷薇属灌木，花期长，被称为花中皇后。"},
            {"向日葵", "菊科向日葵属一年生草本，花序随太阳转动。"}, {"仙人掌", "仙人掌科植物，茎肉质多刺，耐旱。"},
            {"银杏", "银杏科银杏属落叶乔木，叶呈扇形，秋季金黄。"}, {"荷花", "莲科莲属多年生水生草本，出淤泥而不染。"},
            {"薰衣草", "唇形科薰衣草属小灌木，花紫蓝色，气味芳香。"}, {"多肉植物", "茎叶肥厚多汁的植物统称，易于养护。"}};
    private static final String[][] ANIMALS = {
            {"中华田园犬", "中国本土犬种，适应力强，忠诚护主。"}, {"英国短毛猫", "体型圆胖、毛短而密的家猫品种。"},
            {"大熊猫", "中国特有的熊科动物，以竹子为主食。"}, {"麻雀", "雀科小型鸟类，常见于人类居住地。"},
            {"金鱼", "由鲫鱼演化而来的观赏鱼，体色丰富。"}, {"兔子", "兔科哺乳动物，耳长，后腿善跳跃。"},
            {"梅花鹿", "鹿科动物，夏毛有白色斑点。"}};
    private static final String[][] CARS = {
            {"大众朗逸", "2019"}, {"丰田卡罗拉", "2020"}, {"本田雅阁", "2018"}, {"比亚迪汉", "2021"},
            {"特斯拉Model 3", "2020"}, {"宝马3系", "2019"}};
    private static final String[] INGREDIENTS = {"苹果", "香蕉", "西红柿", "胡萝卜", "葡萄", "西瓜", "黄瓜", "橙子"};
    private static final String[][] GENERAL = {
            {"杯子", "商品-容器"}, {"键盘", "商品-电脑配件"}, {"花", "植物-花"}, {"猫", "动物-哺乳动物"},
            {"汽车", "交通工具-汽车"}, {"书", "商品-图书"}, {"手机", "商品-数码产品"}, {"风景", "建筑-风景"}};
    private static final String[] LINES = {
            "扫描全能王", "今天天气晴朗，适合出行。", "会议时间：下午三点", "地址：北京市海淀区中关村大街1号",
            "联系电话：010-12345678", "请妥善保管您的票据", "合计金额：128.00元", "欢迎光临，谢谢惠顾",
            "第一章 总则", "本文件仅供内部使用"};
    private static final String[][] PEOPLE = {
            {"张伟", "北京市东城区东华门街道1号", "110101"}, {"李娜", "上海市黄浦区南京东路100号", "310101"},
            {"王芳", "广东省广州市越秀区北京路50号", "440104"}, {"刘洋", "浙江省杭州市西湖区文三路20号", "330106"},
            {"陈静", "四川省成都市锦江区春熙路8号", "510104"}};
    /** BIN, bank, card type (1 debit, 2 credit), digits */
    private static final Object[][] BANKS = {
            {"622848", "中国农业银行", 1, 19}, {"621700", "中国建设银行", 1, 19}, {"622202", "中国工商银行", 1, 19},
            {"622588", "招商银行", 1, 16}, {"625809", "中国银行", 2, 16}, {"524047", "招商银行", 2, 16}};
    private static final String[] COLOURS = {"白色", "黑色", "灰色", "红色", "黄色", "绿色", "蓝色", "棕色"};

    private Vision() {
    }

    /** What the stand-in reads from an image: its bytes' hash and, when decodable, its size and average colour. */
    static final class Image {
        final long hash;
        final BufferedImage decoded;
        final int width;
        final int height;
        final int rgb;

        Image(byte[] bytes) {
            long h = 1125899906842597L;
            for (byte b : bytes) {
                h = 31 * h + b;
            }
            hash = h ^ (h >>> 29);
            BufferedImage image = null;
            try {
                image = ImageIO.read(new ByteArrayInputStream(bytes));
            } catch (Exception | LinkageError ignored) {
                // not an image javax.imageio reads: only the hash is used
            }
            decoded = image;
            width = image == null ? 0 : image.getWidth();
            height = image == null ? 0 : image.getHeight();
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = 0; y < height; y += Math.max(1, height / 64)) {
                for (int x = 0; x < width; x += Math.max(1, width / 64)) {
                    int p = image.getRGB(x, y);
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
            }
            rgb = n == 0 ? 0 : (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        }

        /** A number from the image for picking table entries: colour and size when decoded, else the hash. */
        int pick(int salt) {
            long key = decoded == null ? hash : hash ^ ((long) rgb << 20) ^ width * 31L ^ height;
            return (int) Math.floorMod(key * 0x9E3779B97F4A7C15L + salt * 0x632BE59BD9B4E5L >>> 17, 1 << 30);
        }

        /** The colour name nearest the average colour. */
        String colour() {
            if (decoded == null) {
                return COLOURS[pick(7) % COLOURS.length];
            }
            int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
            int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            if (max - min < 30) {
                return max > 190 ? "白色" : max < 60 ? "黑色" : "灰色";
            }
            return max == r ? (g > b + 40 ? (r > 150 ? "黄色" : "棕色") : "红色") : max == g ? "绿色" : "蓝色";
        }
    }

    /** The image of a base64 parameter (form-decoded, so a '+' may have become a space); null without bytes. */
    static Image image(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64.replace(' ', '+'));
            // Baidu answers 216201 for bytes it cannot decode as an image. Here any non-empty
            // base64 passes: classify, words, idCard and bankCard answer from the hash alone, and
            // only count and cartoon need a decodable image.
            return bytes.length == 0 ? null : new Image(bytes);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static synchronized long nextLogId() {
        return ++logId;
    }

    static JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("error_code", code).put("error_msg", msg).put("log_id", nextLogId());
    }

    /** Baidu/GetAccessToken: a new token for the type (1 OCR, 2 image recognition, 3 counting). */
    static JSONObject issueToken(int type) throws JSONException {
        String token = "24." + UUID.randomUUID().toString().replace("-", "") + "." + TOKEN_SECONDS + "."
                + System.currentTimeMillis() / 1000 + "." + type;
        TOKENS.put(token, new long[]{type, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        return new JSONObject().put("access_token", token).put("expires_in", TOKEN_SECONDS);
    }

    /** Null when the token is one this server issued and still valid, else Baidu's answer for a bad token. */
    static JSONObject checkToken(String token) throws JSONException {
        long[] entry = token == null ? null : TOKENS.get(token);
        if (entry == null) {
            return error(110, "Access token invalid or no longer valid");
        }
        return entry[1] < System.currentTimeMillis() ? error(111, "Access token expired") : null;
    }

    /** Image recognition: kind is plant, animal, car, ingredient or general. */
    static JSONObject classify(String kind, Image image, int baikeNum) throws Exception {
        int size = kind.equals("plant") ? PLANTS.length : kind.equals("animal") ? ANIMALS.length
                : kind.equals("car") ? CARS.length : kind.equals("ingredient") ? INGREDIENTS.length : GENERAL.length;
        // Entries come from the fixed table, not from recognition: the first by pick(1), then
        // every fifth entry with wraparound. With the 8 plants and a first entry of 3, this gives
        // 3, 0, 5, 2, 7, and the same image always gets the same list.
        int first = image.pick(1) % size;
        int count = Math.min(size, 5);
        double score = 0.55 + (image.pick(2) % 400) / 1000.0;
        JSONArray result = new JSONArray();
        for (int i = 0; i < count; i++) {
            int at = (first + i * 5) % size;
            if (i > 0 && at == first) {
                break;
            }
            JSONObject item = new JSONObject();
            String name;
            String description;
            switch (kind) {
                case "plant":
                    name = PLANTS[at][0];
                    description = PLANTS[at][1];
                    break;
                case "animal":
                    name = ANIMALS[at][0];
                    description = ANIMALS[at][1];
                    break;
                case "car":
                    name = CARS[at][0];
                    description = CARS[at][1] + "款" + name;
                    item.put("year", CARS[at][1]);
                    break;
                case "ingredient":
                    name = INGREDIENTS[at];
                    description = null;
                    break;
                default:
                    name = GENERAL[at][0];
                    description = GENERAL[at][1];
                    item.put("keyword", name).put("root", GENERAL[at][1]);
                    break;
            }
            item.put("name", name).put("score", Math.round(score * 10000) / 10000.0);
            if (description != null && i < baikeNum) {
                item.put("baike_info", new JSONObject()
                        .put("baike_url", "http://baike.baidu.com/item/" + URLEncoder.encode(name, "UTF-8"))
                        .put("image_url", "").put("description", description));
            }
            result.put(item);
            score *= 0.2 + (image.pick(10 + i) % 400) / 1000.0;
        }
        JSONObject answer = new JSONObject().put("log_id", nextLogId()).put("result_num", result.length())
                .put("result", result);
        if (kind.equals("car")) {
            // Baidu locates the car in the image. Here the box is always the middle 80% of the
            // width and 75% of the height, assuming 1000 by 750 when the image does not decode.
            int w = image.decoded == null ? 1000 : image.width, h = image.decoded == null ? 750 : image.height;
            answer.put("color_result", image.colour()).put("location_result", new JSONObject()
                    .put("left", w / 10).put("top", h / 8).put("width", w * 8 / 10).put("height", h * 3 / 4));
        }
        return answer;
    }

    /** The lines of text "read" from an image: as many as its height gives room for, else a few by its hash. */
    static List<String> lines(Image image) {
        // Baidu returns the image's own text. Here lines come from a fixed list, one per 120
        // pixels of height between 1 and 8, so a 600-pixel-tall image gives 5.
        int count = image.decoded != null ? Math.max(1, Math.min(8, image.height / 120)) : 1 + image.pick(3) % 6;
        List<String> lines = new ArrayList<>();
        int first = image.pick(4) % LINES.length;
        for (int i = 0; i < count; i++) {
            lines.add(LINES[(first + i) % LINES.length]);
        }
        return lines;
    }

    /** ocr/v1/general_basic */
    static JSONObject words(Image image, boolean direction) throws JSONException {
        JSONArray result = new JSONArray();
        for (String line : lines(image)) {
            result.put(new JSONObject().put("words", line));
        }
        JSONObject answer = new JSONObject().put("log_id", nextLogId()).put("words_result_num", result.length())
                .put("words_result", result);
        // Baidu reports the detected orientation (-1 to 3); this stub always reports 0.
        return direction ? answer.put("direction", 0) : answer;
    }

    /** ocr/v1/idcard: one person of the table, with a birth date and an ID number whose check digit is valid. */
    static JSONObject idCard(Image image, String side) throws JSONException {
        JSONObject words = new JSONObject();
        if ("back".equals(side)) {
            int year = 2015 + image.pick(5) % 8;
            words.put("签发机关", words("公安局")).put("签发日期", words(year + "0612"))
                    .put("失效日期", words((year + 20) + "0612"));
        } else {
            // The person is picked from the table rather than read from the card. The number is
            // region code, birth date, a three-digit sequence and a GB 11643 check character, and
            // sex follows the sequence's parity (odd is male).
            String[] person = PEOPLE[image.pick(5) % PEOPLE.length];
            String birth = (1960 + image.pick(6) % 45) + String.format("%02d%02d", 1 + image.pick(7) % 12,
                    1 + image.pick(8) % 28);
            int seq = image.pick(9) % 1000;
            String id17 = person[2] + birth + String.format("%03d", seq);
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id17.charAt(i) - '0') * weights[i];
            }
            words.put("姓名", words(person[0])).put("性别", words(seq % 2 == 1 ? "男" : "女"))
                    .put("民族", words("汉")).put("出生", words(birth)).put("住址", words(person[1]))
                    .put("公民身份号码", words(id17 + "10X98765432".charAt(sum % 11)));
        }
        // The image status is always normal, whereas Baidu reports other statuses, for instance
        // for images that are not ID cards.
        return new JSONObject().put("log_id", nextLogId()).put("image_status", "normal")
                .put("words_result_num", words.length()).put("words_result", words);
    }

    private static JSONObject words(String text) throws JSONException {
        return new JSONObject().put("words", text);
    }

    /** ocr/v1/bankcard: a card of a bank of the table, its number ending in a valid Luhn digit. */
    static JSONObject bankCard(Image image) throws JSONException {
        // The card is not read: the BIN comes from the table and the digits from pick values, then
        // a Luhn check digit is added. holder_name is always empty.
        Object[] bank = BANKS[image.pick(5) % BANKS.length];
        StringBuilder number = new StringBuilder((String) bank[0]);
        for (int i = 0; number.length() < (int) bank[3] - 1; i++) {
            number.append(image.pick(20 + i) % 10);
        }
        int sum = 0;
        for (int i = number.length() - 1, doubled = 1; i >= 0; i--, doubled ^= 1) {
            int d = (number.charAt(i) - '0') * (doubled + 1);
            sum += d > 9 ? d - 9 : d;
        }
        number.append((10 - sum % 10) % 10);
        String spaced = number.toString().replaceAll("(.{4})(?!$)", "$1 ");
        boolean credit = (int) bank[2] == 2;
        return new JSONObject().put("log_id", nextLogId()).put("result", new JSONObject()
                .put("bank_card_number", spaced).put("bank_name", bank[1]).put("bank_card_type", bank[2])
                .put("valid_date", credit ? String.format("%02d/%02d", 1 + image.pick(6) % 12, 26 + image.pick(7) % 5)
                        : "NO VALID").put("holder_name", ""));
    }

    /** detection/count-*: boxes on a grid sized from the image, some cells left empty; no image size, no count. */
    static JSONObject count(String label, Image image) throws JSONException {
        if (image.decoded == null) {
            return error(216201, "image format error");
        }
        // The boxes form a grid instead of detected objects, with about one cell in seven left
        // empty and at most 300 boxes. For an 800 by 600 image with pick(1) % 5 == 0, cells are
        // 600 / 4 = 150 pixels, making a 5 by 4 grid.
        int cell = Math.max(8, Math.min(image.width, image.height) / (4 + image.pick(1) % 5));
        JSONArray results = new JSONArray();
        for (int y = 0, i = 0; y + cell <= image.height; y += cell) {
            for (int x = 0; x + cell <= image.width && results.length() < 300; x += cell, i++) {
                if (image.pick(100 + i) % 7 == 0) {
                    continue;
                }
                int inset = cell / 10;
                results.put(new JSONObject().put("name", label)
                        .put("score", (800 + image.pick(400 + i) % 190) / 1000.0)
                        .put("location", new JSONObject().put("left", x + inset).put("top", y + inset)
                                .put("width", cell - 2 * inset).put("height", cell - 2 * inset)));
            }
        }
        return new JSONObject().put("log_id", nextLogId()).put("results", results);
    }

    /** SignV3: Tencent Cloud TC3-HMAC-SHA256 headers for the payload, signed with this server's key. */
    static JSONObject signV3(LocalServer.Request r) throws Exception {
        String service = r.param("service", "ft");
        String host = r.param("endpoint", service + ".tencentcloudapi.com");
        String payload = r.param("requestPayload", "");
        long now = System.currentTimeMillis() / 1000;
        String date = Instant.ofEpochSecond(now).atOffset(ZoneOffset.UTC).toLocalDate().toString();
        String contentType = "application/json; charset=utf-8";
        String canonical = "POST\n/\n\ncontent-type:" + contentType + "\nhost:" + host + "\n\ncontent-type;host\n"
                + hex(MessageDigest.getInstance("SHA-256").digest(payload.getBytes(StandardCharsets.UTF_8)));
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + now + "\n" + scope + "\n"
                + hex(MessageDigest.getInstance("SHA-256").digest(canonical.getBytes(StandardCharsets.UTF_8)));
        byte[] key = hmac(hmac(hmac(("TC3" + TC_SECRET_KEY).getBytes(StandardCharsets.UTF_8), date), service),
                "tc3_request");
        SIGNED.add(sha256(payload));
        return new JSONObject()
                .put("Authorization", "TC3-HMAC-SHA256 Credential=" + TC_SECRET_ID + "/" + scope
                        + ", SignedHeaders=content-type;host, Signature=" + hex(hmac(key, toSign)))
                .put("Host", host).put("Content-Type", contentType).put("X-TC-Timestamp", String.valueOf(now))
                .put("X-TC-Version", r.param("version", "")).put("X-TC-Action", r.param("action", ""))
                .put("X-TC-Region", r.param("region", ""));
    }

    /** Tencent face transform (FaceCartoonPic): the image in flat colour bands, for a payload SignV3 signed. */
    static JSONObject cartoon(LocalServer.Request r) throws Exception {
        JSONObject response = new JSONObject().put("RequestId", UUID.randomUUID().toString());
        Image image = image(r.param("Image", ""));
        // Tencent verifies the Authorization signature and timestamp. Here a request passes
        // whenever signV3 earlier signed a payload with the same SHA-256 as this body; headers are
        // never checked, and signed entries never expire.
        if (!SIGNED.contains(sha256(r.body))) {
            response.put("Error", new JSONObject().put("Code", "AuthFailure.SignatureFailure")
                    .put("Message", "The provided credentials could not be validated."));
        } else if (image == null || image.decoded == null) {
            response.put("Error", new JSONObject().put("Code", "FailedOperation.ImageDecodeFailed")
                    .put("Message", "图片解码失败"));
        } else {
            BufferedImage out = new BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.height; y++) {
                for (int x = 0; x < image.width; x++) {
                    int p = image.decoded.getRGB(x, y);
                    out.setRGB(x, y, band(p >> 16) << 16 | band(p >> 8) << 8 | band(p));
                }
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(out, "jpg", jpeg);
            response.put("ResultImage", Base64.getEncoder().encodeToString(jpeg.toByteArray())).put("ResultUrl", "");
        }
        return new JSONObject().put("Response", response);
    }

    private static int band(int channel) {
        // This is not a cartoon transform: each channel is reduced to four levels, so 0–63 becomes
        // 20, 64–127 becomes 100, 128–191 becomes 180, and 192–255 becomes 260, capped at 255.
        return Math.min(255, (channel & 0xff) / 64 * 80 + 20);
    }

    private static byte[] hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    static String sha256(String text) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

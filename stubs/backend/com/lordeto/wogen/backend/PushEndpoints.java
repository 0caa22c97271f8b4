// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * PushApi: topics (seeded from seed.json "topics" into store.list("topics"), added by users),
 * guide categories, publishing a post (pushDynamic: pictures as "images[]" parts, or a video's
 * URLs) into store.list("dynamics"), publishing a guide (pushRaiders, a JSON body) into
 * store.list("raiders"); and UserApi.getQiNiuToken: an upload token encrypted with the private
 * half (rsa_private_key.pem beside this class) of the key pair whose public half the app ships as
 * assets/rsa_public_key.pem, in 117-byte blocks with RSA/ECB/PKCS1Padding, Base64: the form the
 * app's RSAUtil.decryptByPrivateKeyForSpilt reads. Issued tokens are kept in
 * store.list("qiniuTokens").
 */
public class PushEndpoints implements Endpoints {

    private static final String PRIVATE_KEY = "rsa_private_key.pem";
    private static final int ENCRYPT_BLOCK = 117;

    /** A topic as the rows' topicList items carry it. */
    static JsonObject topicItem(JsonObject topic) {
        JsonObject jo = new JsonObject();
        jo.addProperty("id", FindEndpoints.intOf(topic, "id"));
        jo.addProperty("title", FindEndpoints.strOf(topic, "title"));
        jo.addProperty("introduction", FindEndpoints.strOf(topic, "introduction"));
        jo.addProperty("small_picture", FindEndpoints.strOf(topic, "small_picture"));
        jo.addProperty("large_picture", FindEndpoints.strOf(topic, "large_picture"));
        jo.addProperty("hot", FindEndpoints.intOf(topic, "hot"));
        jo.addProperty("quantity", FindEndpoints.intOf(topic, "quantity"));
        jo.addProperty("user_id", FindEndpoints.intOf(topic, "user_id"));
        jo.addProperty("is_enable", 1);
        jo.addProperty("create_time", topic.has("create_time") ? topic.get("create_time").getAsLong() : 0L);
        jo.addProperty("delete_time", 0L);
        return jo;
    }

    /** The distinct users who posted with the topic, newest first. */
    private static List<User> joined(Store store, int topicId) {
        Set<Integer> ids = new LinkedHashSet<>();
        List<JsonObject> dynamics = store.list("dynamics");
        for (int i = dynamics.size() - 1; i >= 0; i--) {
            JsonObject d = dynamics.get(i);
            for (JsonElement t : d.getAsJsonArray("topic_ids")) {
                if (t.getAsInt() == topicId) {
                    ids.add(FindEndpoints.intOf(d, "user_id"));
                }
            }
        }
        List<User> users = new ArrayList<>();
        for (Integer id : ids) {
            User u = store.user(id);
            if (u != null) {
                users.add(u);
            }
        }
        return users;
    }

    private static JsonObject hotTopicRow(Store store, JsonObject topic) {
        List<User> users = joined(store, FindEndpoints.intOf(topic, "id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", FindEndpoints.intOf(topic, "id"));
        row.addProperty("title", FindEndpoints.strOf(topic, "title"));
        row.addProperty("introduction", FindEndpoints.strOf(topic, "introduction"));
        row.addProperty("smallPicture", FindEndpoints.strOf(topic, "small_picture"));
        row.addProperty("largePicture", FindEndpoints.strOf(topic, "large_picture"));
        row.addProperty("joinCount", users.size());
        JsonArray joinList = new JsonArray();
        for (int i = 0; i < users.size() && i < 3; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("user_id", users.get(i).id);
            u.add("avatar", users.get(i).info.get("avatar"));
            joinList.add(u);
        }
        row.add("joinList", joinList);
        long created = topic.has("create_time") ? topic.get("create_time").getAsLong() : 0L;
        row.addProperty("new", created > FindEndpoints.now() - 3 * 24 * 3600);
        return row;
    }

    private static JsonObject topicByTitle(Store store, String title) {
        for (JsonObject t : store.list("topics")) {
            if (title.equals(FindEndpoints.strOf(t, "title"))) {
                return t;
            }
        }
        return null;
    }

    /** The size of a stored picture (0 x 0 when it isn't one ImageIO reads). */
    private static int[] size(byte[] bytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                return new int[]{image.getWidth(), image.getHeight()};
            }
        } catch (Exception e) {
            // not a picture: no size
        }
        return new int[]{0, 0};
    }

    /** The size of a picture at a URL of this stand-in's files, else the given size. */
    private static int[] size(Backend backend, String url, int width, int height) {
        String prefix = backend.baseUrl() + "files/";
        if (url != null && url.startsWith(prefix)) {
            Store.StoredFile file = backend.store().file(url.substring(prefix.length()));
            if (file != null) {
                int[] s = size(file.bytes);
                if (s[0] > 0) {
                    return s;
                }
            }
        }
        return new int[]{width, height};
    }

    private static JsonArray ids(String commaSeparated) {
        JsonArray out = new JsonArray();
        if (commaSeparated != null) {
            for (String s : commaSeparated.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(Integer.valueOf(s.trim()));
                }
            }
        }
        return out;
    }

    private static double number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static PrivateKey privateKey() throws Exception {
        InputStream in = PushEndpoints.class.getResourceAsStream(PRIVATE_KEY);
        if (in == null) {
            throw new IllegalStateException(PRIVATE_KEY + " is not on the class path beside " + PushEndpoints.class.getName());
        }
        String pem;
        try {
            pem = new String(Request.readAll(in), StandardCharsets.US_ASCII);
        } finally {
            in.close();
        }
        int from = pem.indexOf("-----BEGIN PRIVATE KEY-----");
        int to = pem.indexOf("-----END PRIVATE KEY-----");
        String body = pem.substring(from + "-----BEGIN PRIVATE KEY-----".length(), to).replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
    }

    /** The text encrypted with the private key, block by block, as Base64. */
    static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey());
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += ENCRYPT_BLOCK) {
            out.write(cipher.doFinal(data, off, Math.min(ENCRYPT_BLOCK, data.length - off)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        if (store.list("topics").isEmpty()) {
            int last = 0;
            for (JsonElement t : backend.seed("topics").getAsJsonArray()) {
                JsonObject topic = t.getAsJsonObject();
                topic.addProperty("user_id", 0);
                topic.addProperty("quantity", 0);
                topic.addProperty("create_time", 0L);
                store.list("topics").add(topic);
                last = Math.max(last, FindEndpoints.intOf(topic, "id"));
            }
            // New topics get ids after the seeded ones.
            while (store.nextId("topic") < last) {
                continue;
            }
        }
        SecureRandom random = new SecureRandom();

        backend.open("/api/topic/getHotTopicList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : store.list("topics")) {
                JsonObject row = hotTopicRow(store, t);
                row.addProperty("hot", FindEndpoints.intOf(t, "hot"));
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt((JsonObject r) -> -FindEndpoints.intOf(r, "hot"))
                    .thenComparingInt(r -> -FindEndpoints.intOf(r, "joinCount"))
                    .thenComparingInt(r -> FindEndpoints.intOf(r, "id")));
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.open("/api/topic/searchTopicList", req -> {
            String title = req.str("title", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : store.list("topics")) {
                if (FindEndpoints.strOf(t, "title").contains(title)) {
                    JsonObject row = hotTopicRow(store, t);
                    rows.add(row);
                }
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.forUser("/api/topic/addTopic", req -> {
            String title = req.str("title", "").trim();
            if (title.startsWith("#")) {
                title = title.substring(1).trim();
            }
            if (title.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "话题名称不能为空");
            }
            JsonObject topic = topicByTitle(store, title);
            if (topic == null) {
                topic = new JsonObject();
                topic.addProperty("id", store.nextId("topic"));
                topic.addProperty("title", title);
                topic.addProperty("introduction", "");
                topic.addProperty("small_picture", "");
                topic.addProperty("large_picture", "");
                topic.addProperty("hot", 0);
                topic.addProperty("quantity", 0);
                topic.addProperty("user_id", req.user().id);
                topic.addProperty("create_time", FindEndpoints.now());
                store.list("topics").add(topic);
            }
            JsonObject out = new JsonObject();
            out.add("id", topic.get("id"));
            out.add("title", topic.get("title"));
            return Reply.ok(out);
        });

        backend.open("/api/raiders/getRaidersCategoryList", req -> {
            int parentId = req.integer("parentId", 0);
            JsonArray out = new JsonArray();
            for (JsonElement c : backend.seed("raiderCategories").getAsJsonArray()) {
                if (FindEndpoints.intOf(c.getAsJsonObject(), "parentId") == parentId) {
                    out.add(c);
                }
            }
            return Reply.ok(out);
        });

        backend.forUser("/api/dynamic/pushDynamic", req -> {
            User me = req.user();
            String content = req.str("content", "");
            int dynamicType = req.integer("dynamic_type", 0);
            int type = req.integer("type", 0);
            String videoUrl = req.str("video_url", "");
            List<Request.Upload> images = req.uploads();
            if (content.trim().isEmpty() && images.isEmpty() && videoUrl.isEmpty() && type == 0) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入动态内容");
            }
            if (dynamicType == 1 && videoUrl.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请上传视频");
            }
            JsonArray topicIds = ids(req.str("topic_ids"));
            for (JsonElement t : topicIds) {
                JsonObject topic = FindEndpoints.lookup(backend, "topics", t.getAsInt());
                if (topic == null) {
                    return Reply.fail(Reply.SERVER_ERROR, "话题不存在");
                }
            }
            JsonObject d = new JsonObject();
            int id = store.nextId("dynamic");
            d.addProperty("id", id);
            d.addProperty("user_id", me.id);
            d.addProperty("content", content);
            d.addProperty("type", type);
            d.addProperty("associated_id", req.integer("associated_id", 0));
            d.addProperty("dynamic_type", dynamicType);
            d.addProperty("address", req.str("address", ""));
            d.addProperty("show_location", req.integer("show_location", 0));
            d.addProperty("latitude", number(req.str("latitude")));
            d.addProperty("longitude", number(req.str("longitude")));
            d.addProperty("province_name", req.str("province_name", ""));
            d.addProperty("city_name", req.str("city_name", ""));
            d.add("war_zone_id", me.info.get("areaId"));
            d.addProperty("push_team", req.integer("push_team", 0));
            d.add("team_id", me.info.get("teamId"));
            d.add("topic_ids", topicIds);
            JsonArray album = new JsonArray();
            for (Request.Upload image : images) {
                String url = store.saveFile(image.fileName, image.contentType, image.bytes);
                int[] s = size(image.bytes);
                JsonObject picture = new JsonObject();
                picture.addProperty("id", store.nextId("album"));
                picture.addProperty("imageUrl", url);
                picture.addProperty("width", s[0] > 0 ? s[0] : 750);
                picture.addProperty("height", s[1] > 0 ? s[1] : 1000);
                picture.addProperty("videoPath", "");
                picture.addProperty("itemType", 1);
                album.add(picture);
            }
            d.add("albumList", album);
            String frameUrl = req.str("frist_frame_url", "");
            int[] frame = size(backend, frameUrl, 720, 1280);
            d.addProperty("cover_url", req.str("cover_url", ""));
            d.addProperty("video_url", videoUrl);
            d.addProperty("frame_url", frameUrl);
            d.addProperty("frame_width", frame[0]);
            d.addProperty("frame_height", frame[1]);
            d.addProperty("like_num", 0);
            d.addProperty("comments_num", 0);
            d.addProperty("collection_num", 0);
            d.addProperty("share_num", 0);
            d.addProperty("read_num", 0);
            d.addProperty("create_time", FindEndpoints.now());
            store.list("dynamics").add(d);
            for (JsonElement t : topicIds) {
                JsonObject topic = FindEndpoints.lookup(backend, "topics", t.getAsInt());
                topic.addProperty("quantity", FindEndpoints.intOf(topic, "quantity") + 1);
            }
            if (type == 3) {
                JsonObject shared = FindEndpoints.dynamic(store, FindEndpoints.intOf(d, "associated_id"));
                if (shared != null) {
                    shared.addProperty("share_num", FindEndpoints.intOf(shared, "share_num") + 1);
                }
            }
            PersonalEndpoints.addExperience(backend, me, "pushDynamic", "发布动态");
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            return Reply.ok(out);
        });

        backend.forUser("/api/raiders/pushRaiders", req -> {
            User me = req.user();
            JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            String title = FindEndpoints.strOf(body, "title").trim();
            if (title.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入标题");
            }
            int categoryId = FindEndpoints.intOf(body, "categoryId");
            JsonObject category = null;
            for (JsonElement c : backend.seed("raiderCategories").getAsJsonArray()) {
                if (FindEndpoints.intOf(c.getAsJsonObject(), "id") == categoryId) {
                    category = c.getAsJsonObject();
                }
            }
            if (category == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择分类");
            }
            JsonArray contents = body.has("raidersContentArray") && body.get("raidersContentArray").isJsonArray()
                    ? body.getAsJsonArray("raidersContentArray") : new JsonArray();
            if (contents.size() == 0) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入内容");
            }
            String image = "";
            for (JsonElement c : contents) {
                String urls = FindEndpoints.strOf(c.getAsJsonObject(), "imageUrls");
                if (image.isEmpty() && !urls.isEmpty()) {
                    image = urls.split(",")[0].trim();
                }
            }
            JsonObject raider = new JsonObject();
            int id = store.nextId("raiders");
            raider.addProperty("id", id);
            raider.addProperty("user_id", me.id);
            raider.addProperty("nickname", me.nickname());
            raider.add("avatar", me.info.get("avatar"));
            raider.addProperty("title", title);
            raider.addProperty("category_id", categoryId);
            raider.add("category_name", category.get("name"));
            raider.add("topic_ids", ids(FindEndpoints.strOf(body, "topicIds").replace('#', ',')));
            raider.add("raidersContentArray", contents);
            raider.addProperty("image_url", image);
            raider.add("war_zone_id", me.info.get("areaId"));
            raider.addProperty("like_num", 0);
            raider.addProperty("collection_num", 0);
            raider.addProperty("comments_num", 0);
            raider.addProperty("read_num", 0);
            raider.addProperty("create_time", FindEndpoints.now());
            store.list("raiders").add(raider);
            PersonalEndpoints.addExperience(backend, me, "pushRaiders", "发布攻略");
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            return Reply.ok(out);
        });

        backend.forUser("/api/common/getQiNiuToken", req -> {
            byte[] key = new byte[16];
            random.nextBytes(key);
            StringBuilder hex = new StringBuilder();
            for (byte b : key) {
                hex.append(String.format("%02x", b));
            }
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "wogen");
            policy.addProperty("deadline", FindEndpoints.now() + 3600);
            String token = "wogen-stand-in:" + hex + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject issued = new JsonObject();
            issued.addProperty("userId", req.user().id);
            issued.addProperty("token", token);
            issued.add("deadline", policy.get("deadline"));
            store.list("qiniuTokens").add(issued);
            return Reply.ok(encrypt(token));
        });
    }
}

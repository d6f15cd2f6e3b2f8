// Part of the backend stand-in (see ApiServer): stands in for the app's server at https://api.example/appservice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubserver.ApiServer.Call;
import stubserver.ApiServer.Handler;

import static stubserver.ApiServer.bad;
import static stubserver.Health.str;

/** Seed content: app version, articles, banners, courses (topics), dialogues; reads and likes. */
final class Content {
    private final ApiServer s;
    /** "article:id" / "topic:id" -> read count, starting from the seed's readCount. */
    private final Map<String, Integer> reads = new HashMap<>();

    Content(ApiServer s) {
        this.s = s;
        for (String kind : new String[]{"article", "topic"}) {
            for (JsonElement e : s.seed.getAsJsonArray(kind + "s")) {
                JsonObject o = e.getAsJsonObject();
                reads.put(kind + ":" + str(o, kind + "Id"), o.has("readCount") ? o.get("readCount").getAsInt() : 0);
            }
        }
    }

    void register(Map<String, Handler> h) {
        h.put("100", this::version);
        h.put("141", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("dialogues")) {
                list.add(ApiServer.GSON.toJsonTree(Map.of("order", list.size() + 1, "dialogue", e.getAsString())));
            }
            return Map.of("dialogueList", list);
        });
        h.put("401", c -> {
            JsonArray page = page(c, s.seed.getAsJsonArray("articles"), "article");
            return Map.of("articleList", page, "totalCount", s.seed.getAsJsonArray("articles").size());
        });
        h.put("402", c -> read("article", c.need("articleId")));
        h.put("418", c -> read("topic", c.need("topicId")));
        h.put("410", c -> Map.of("expansionList", s.seed.get("banners")));
        h.put("414", c -> {
            User u = c.user();
            String key = likeKey(c, c.need("commentId")), status = c.need("status");
            if (status.equals("1")) u.likes.add(key);
            else if (status.equals("0")) u.likes.remove(key);
            else throw bad("status must be 1 (like) or 0 (unlike)");
            return null;
        });
        h.put("415", c -> post(c.user(), likeKey(c, c.need("commentId"))));
        h.put("419", c -> post(c.userOrNull(), "1:" + c.need("topicId")));
        h.put("420", c -> {
            String module = c.need("module");
            JsonArray topics = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("topics")) {
                if (module.equals(str(e.getAsJsonObject(), "module"))) topics.add(e);
            }
            return Map.of("totalCount", topics.size(), "topicContentInfoList", page(c, topics, "topic"));
        });
    }

    /** 100: compares the app's versionCode (or versionName, or its "version" header) with the seed's. */
    private Object version(Call c) {
        JsonObject v = s.seed.getAsJsonObject("appVersion");
        int[] cmp;
        if (c.opt("versionCode") != null) {
            int code = c.needInt("versionCode");
            cmp = new int[]{Integer.compare(code, v.get("versionCode").getAsInt()), Integer.compare(code, v.get("minVersionCode").getAsInt())};
        } else {
            String name = c.opt("versionName") != null ? c.opt("versionName") : c.need("version");
            cmp = new int[]{compareNames(name, str(v, "versionName")), compareNames(name, str(v, "minVersionName"))};
        }
        JsonObject o = new JsonObject(), bean = new JsonObject();
        o.addProperty("isNeedUpdate", cmp[1] < 0 ? "2" : cmp[0] < 0 ? "1" : "0");
        for (String k : new String[]{"versionName", "versionCode", "appUrl", "versionDesc"}) bean.add(k, v.get(k));
        o.add("appVersionBean", bean);
        return o;
    }

    private static int compareNames(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0,
                    i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** One page (pageIndex from 1) of the items, each with its current readCount. */
    private JsonArray page(Call c, JsonArray items, String kind) {
        int index = c.needInt("pageIndex"), size = c.needInt("pageSize");
        if (index < 1 || size < 1) throw bad("pageIndex and pageSize must be 1 or more");
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
            JsonObject o = items.get(i).getAsJsonObject().deepCopy();
            o.addProperty("readCount", String.valueOf(reads.get(kind + ":" + str(o, kind + "Id"))));
            page.add(o);
        }
        return page;
    }

    private Object read(String kind, String id) {
        if (!reads.containsKey(kind + ":" + id)) throw bad("unknown " + kind + "Id " + id);
        reads.merge(kind + ":" + id, 1, Integer::sum);
        return null;
    }

    private static String likeKey(Call c, String id) {
        return c.need("commentType") + ":" + id;
    }

    /** PostBean: the user's like status ("1"/"0"), everyone's like count and the read count. */
    private JsonObject post(User u, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("status", u != null && u.likes.contains(key) ? "1" : "0");
        o.addProperty("praiseCount", String.valueOf(s.accounts.byPhone.values().stream().filter(x -> x.likes.contains(key)).count()));
        Integer read = reads.get("topic:" + key.substring(key.indexOf(':') + 1));
        if (read != null) o.addProperty("readCount", String.valueOf(read));
        return o;
    }
}

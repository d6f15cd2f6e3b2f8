// Part of the backend stand-in (see ApiServer): stands in for the app's server at https://api.example/appservice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.ApiServer.Call;
import stubserver.ApiServer.Handler;

import static stubserver.ApiServer.bad;

/** Band uploads (day totals, sleep, heart rate, warnings) and what is worked out from them. */
final class Health {
    private final ApiServer s;

    Health(ApiServer s) {
        this.s = s;
    }

    void register(Map<String, Handler> h) {
        h.put("107", c -> heartRates(c.user(), c.data()));
        h.put("108", c -> heartRates(c.user(), c.data()));
        h.put("121", c -> {
            JsonObject d = c.data();
            String types = str(d, "sleepTypes");
            if (types == null || !types.matches("[0-3]{144}")) throw bad("sleepTypes must be 144 sleep states 0-3");
            c.user().day(date(d)).addProperty("sleepTypes", types);
            return null;
        });
        h.put("122", c -> {
            JsonObject d = c.data(), day = c.user().day(date(d));
            for (String k : new String[]{"steps", "meters", "costCal"}) {
                if (d.has(k)) day.addProperty(k, num(d, k));
            }
            return null;
        });
        h.put("116", c -> lastBody(c.user()));
        h.put("127", c -> bodyInfo(c.user(), c.date("dataDate")));
        h.put("204", c -> {
            int[] range = boundary(c.user());
            return Map.of("staticMinHr", range[0], "staticMaxHr", range[1], "sportMinHr", range[2], "sportMaxHr", range[3]);
        });
        h.put("205", this::warnings);
        h.put("501", c -> {
            JsonObject day = summary(c.user(), User.today());
            int steps = day.get("steps").getAsInt(), sleep = day.get("sleepMinutes").getAsInt();
            int score = Math.round(40f * Math.min(steps, 6000) / 6000 + 30f * Math.min(sleep, 420) / 420)
                    + Math.max(0, 30 - 10 * day.get("warnings").getAsInt());
            // a string, as the home tab shows the value as it comes
            day.addProperty("healthScore", String.valueOf(score));
            return day;
        });
        h.put("505", c -> summary(c.user(), c.date("dataDate")));
    }

    /** 107/108: {list:[{k:yyyyMMddHHmmss, v:bpm}]} or {"yyyyMMddHH": 60 per-minute bytes in hex}. */
    private Object heartRates(User u, JsonObject d) {
        int added = 0;
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (e.getKey().equals("list") && e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject o = obj(item);
                    String k = str(o, "k");
                    if (k == null || !k.matches("\\d{14}")) throw bad("each sample needs k as yyyyMMddHHmmss");
                    // "--" is the app's mark for a second or minute without a reading
                    if (!"--".equals(str(o, "v"))) u.heartRates.put(k, num(o, "v"));
                    added++;
                }
            } else if (e.getKey().matches("\\d{10}") && e.getValue().isJsonPrimitive() && e.getValue().getAsString().matches("[0-9a-fA-F]{120}")) {
                String hex = e.getValue().getAsString();
                for (int m = 0; m < 60; m++) {
                    int bpm = Integer.parseInt(hex.substring(2 * m, 2 * m + 2), 16);
                    if (bpm == 0 || bpm == 0xFF) continue;
                    u.heartRates.put(e.getKey() + String.format("%02d00", m), bpm);
                    added++;
                }
            }
        }
        if (added == 0) throw bad("no heart-rate samples in data");
        return null;
    }

    /** 205: data {warnType, list:[{k, v}]}, or the POST form's warnType, hrs and collectDate. */
    private Object warnings(Call c) {
        User u = c.user();
        JsonArray list;
        String type;
        if (c.opt("hrs") != null) {
            type = c.need("warnType");
            list = new JsonArray();
            list.add(ApiServer.GSON.toJsonTree(Map.of("k", c.need("collectDate"), "v", c.need("hrs"))));
        } else {
            JsonObject d = c.data();
            type = str(d, "warnType");
            list = d.has("list") && d.get("list").isJsonArray() ? d.getAsJsonArray("list") : new JsonArray();
        }
        if (type == null || !type.matches("2410[1-4]")) throw bad("warnType must be 24101-24104");
        if (list.size() == 0) throw bad("list of {k, v} is required");
        for (JsonElement item : list) {
            JsonObject w = obj(item).deepCopy();
            if (str(w, "k") == null || !str(w, "k").matches("\\d{14}")) throw bad("each warning needs k as yyyyMMddHHmmss");
            w.addProperty("warnType", type);
            u.warnings.add(w);
        }
        String[] what = {"resting heart rate below", "resting heart rate above", "sport heart rate below", "sport heart rate above"};
        u.message(3, "Warning: " + what[type.charAt(4) - '1'] + " your limit (" + list.size() + " readings).");
        return null;
    }

    /** Resting min/max from the seed, sport min/max as percents of the maximal heart rate 220 - age. */
    int[] boundary(User u) {
        JsonObject hr = s.seed.getAsJsonObject("heartRate");
        int max = 220 - u.age();
        return new int[]{hr.get("staticMinHr").getAsInt(), hr.get("staticMaxHr").getAsInt(),
                max * hr.get("sportMinPercent").getAsInt() / 100, max * hr.get("sportMaxPercent").getAsInt() / 100};
    }

    /** One day's totals, sleep and heart rate (505; also the ground of the health score). */
    JsonObject summary(User u, String date) {
        JsonObject day = u.days.getOrDefault(date, new JsonObject()), o = new JsonObject();
        o.addProperty("dataDate", date);
        for (String k : new String[]{"steps", "meters", "costCal"}) o.addProperty(k, day.has(k) ? day.get(k).getAsInt() : 0);
        String sleep = day.has("sleepTypes") ? day.get("sleepTypes").getAsString() : "";
        o.addProperty("sleepMinutes", 10 * sleep.replace("0", "").length());
        Map<String, Integer> hrs = u.heartRates.subMap(date, date + "~");
        if (!hrs.isEmpty()) {
            o.addProperty("minHr", hrs.values().stream().min(Integer::compare).get());
            o.addProperty("maxHr", hrs.values().stream().max(Integer::compare).get());
            o.addProperty("avgHr", Math.round(hrs.values().stream().mapToInt(i -> i).average().getAsDouble()));
        }
        o.addProperty("warnings", u.warnings.stream().filter(w -> str(w, "k").startsWith(date)).count());
        return o;
    }

    /** 127: UserBodyInfoBean for a day; labels from the latest measures up to that day. */
    private JsonObject bodyInfo(User u, String date) {
        JsonObject day = summary(u, date), o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("steps", day.get("steps").getAsString());
        o.addProperty("costCal", day.get("costCal").getAsString());
        if (day.has("minHr")) o.addProperty("rhr", day.get("minHr").getAsString());
        if (u.weight > 0) o.addProperty("weight", String.valueOf(u.weight));
        for (Map.Entry<String, JsonObject> m : u.measures.subMap(date, date + "~").entrySet()) {
            String when = m.getKey().substring(8, 10).compareTo("12") < 0 ? "Morning" : "Night";
            JsonObject v = m.getValue();
            if (v.has("sbp")) {
                o.addProperty("sbp" + when, v.get("sbp").getAsString());
                o.addProperty("dbp" + when, v.get("dbp").getAsString());
            }
            if (v.has("bs")) o.addProperty("ifg", v.get("bs").getAsString());
        }
        labels(u, o, u.measures.headMap(date + "~"));
        return o;
    }

    /** 116: UserBodyInfoLastBean: the latest blood pressure, blood sugar and resting heart rate. */
    private JsonObject lastBody(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        labels(u, o, u.measures);
        if (!u.heartRates.isEmpty()) {
            String date = u.heartRates.lastKey().substring(0, 8);
            o.addProperty("rhr", summary(u, date).get("minHr").getAsInt());
            o.addProperty("rhrT", date);
        }
        return o;
    }

    /** Latest sbp/dbp/bs of the measures with their times, and the BMI, blood-pressure and glucose labels. */
    private static void labels(User u, JsonObject o, Map<String, JsonObject> measures) {
        for (Map.Entry<String, JsonObject> m : measures.entrySet()) {
            JsonObject v = m.getValue();
            if (v.has("sbp")) {
                o.add("sbp", v.get("sbp"));
                o.add("dbp", v.get("dbp"));
                o.addProperty("bpT", m.getKey());
            }
            if (v.has("bs")) {
                o.add("bs", v.get("bs"));
                o.addProperty("bsT", m.getKey());
            }
        }
        if (o.has("sbp")) {
            int sbp = o.get("sbp").getAsInt(), dbp = o.get("dbp").getAsInt();
            o.addProperty("bpLabel", sbp >= 140 || dbp >= 90 ? "high" : sbp >= 120 || dbp >= 80 ? "high-normal" : "normal");
        }
        if (o.has("bs")) {
            float bs = o.get("bs").getAsFloat();
            o.addProperty("ifgLabel", bs >= 7.0f ? "high" : bs >= 6.1f ? "impaired" : "normal");
        }
        if (u.height > 0 && u.weight > 0) {
            float bmi = u.weight / (u.height / 100f * u.height / 100f);
            o.addProperty("bmiLabel", bmi < 18.5f ? "underweight" : bmi < 24f ? "normal" : bmi < 28f ? "overweight" : "obese");
        }
    }

    private static String date(JsonObject d) {
        String date = str(d, "dataDate");
        if (date == null) date = str(d, "DataDate");
        if (date == null || !date.matches("\\d{8}")) throw bad("dataDate must be yyyyMMdd");
        return date;
    }

    /** An item of a JSON list that must be an object. */
    static JsonObject obj(JsonElement e) {
        if (!e.isJsonObject()) throw bad("each list item must be a JSON object");
        return e.getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Math.round(Double.parseDouble(str(o, key)));
        } catch (RuntimeException e) {
            throw bad(key + " must be a number");
        }
    }
}

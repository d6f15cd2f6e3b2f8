// Part of the backend stand-in (see ApiServer): stands in for the app's server at https://api.example/appservice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.ApiServer.Call;
import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Handler;

import static stubserver.ApiServer.bad;
import static stubserver.Health.str;

/** Sport plans (from the seed) and sport records: one record id per started session. */
final class Sport {
    private final ApiServer s;
    /** sportRecordId -> {sportRecordId, userId, equipTypeId, startTime, state, energy, mileage, duration...}. */
    private final Map<String, JsonObject> records = new LinkedHashMap<>();

    Sport(ApiServer s) {
        this.s = s;
    }

    void register(Map<String, Handler> h) {
        h.put("115", c -> weekPlan(planUser(c)));
        h.put("201", c -> routine(planUser(c), c.date("dataDate")));
        h.put("218", c -> {
            c.needInt("healthGoalId");
            return routine(null, null);
        });
        h.put("221", c -> {
            User u = c.user();
            String date = c.date("dataDate");
            JsonArray list = s.seed.getAsJsonArray("rehabSchemes").deepCopy();
            for (JsonElement e : list) {
                JsonObject scheme = e.getAsJsonObject();
                boolean done = done(u, date).stream().anyMatch(r -> str(r, "equipTypeId").equals(str(scheme, "jointPartId")));
                scheme.addProperty("shcemeStatus", done ? 1 : 0);
            }
            return Map.of("rehabSchemeList", list);
        });
        h.put("202", c -> {
            User u = c.user();
            String start = c.need("startTime");
            if (!start.matches("\\d{14}")) throw bad("startTime must be yyyyMMddHHmmss");
            JsonObject r = new JsonObject();
            String id = String.valueOf(900001 + records.size());
            r.addProperty("sportRecordId", id);
            r.addProperty("userId", u.userId);
            r.addProperty("equipTypeId", c.p.getOrDefault("equipTypeId", ""));
            r.addProperty("startTime", start);
            r.addProperty("state", "started");
            records.put(id, r);
            return Map.of("sportRecordId", id);
        });
        h.put("203", this::upload);
        h.put("206", c -> {
            JsonObject r = started(c);
            String reason = c.need("abandonReasonId");
            if (!reason.matches("2420[1-4]")) throw bad("abandonReasonId must be 24201-24204");
            r.addProperty("state", "abandoned");
            r.addProperty("abandonReasonId", reason);
            return null;
        });
        h.put("136", c -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject r : done(c.user(), User.today())) {
                if (str(r, "equipTypeId").matches("\\d+")) ids.add(Integer.parseInt(str(r, "equipTypeId")));
            }
            return Map.of("sportTypeIdList", ids);
        });
        h.put("209", c -> Map.of("sportGroupList", groups("courseGoalId", c.need("courseGoalId"))));
        h.put("212", c -> Map.of("sportGroupList", groups("jointPartId", c.need("jointPartId"))));
        h.put("210", c -> {
            String group = c.need("sportGroupId"), level = c.need("sportMethodLevel");
            for (JsonElement e : s.seed.getAsJsonArray("sportSchemes")) {
                JsonObject scheme = e.getAsJsonObject();
                if (group.equals(str(scheme, "sportGroupId")) && level.equals(str(scheme, "sportMethodLevel"))) return scheme;
            }
            throw bad("no scheme for sport group " + group + " at level " + level);
        });
        h.put("216", c -> statistics(c, false));
        h.put("228", c -> statistics(c, true));
    }

    /** The user, who must have set health goals to have a plan ("10013" otherwise, as the app expects). */
    private static User planUser(Call c) {
        User u = c.user();
        if (u.healthGoalId == 0) throw new Fail("10013", "no sport plan yet: set your health goals first");
        return u;
    }

    /** 115: each sport type's sessions per week spread evenly over the 7 days. */
    private JsonObject weekPlan(User u) {
        JsonObject plan = s.seed.getAsJsonObject("weekPlan").deepCopy();
        List<List<Integer>> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) days.add(new ArrayList<>());
        for (JsonElement e : plan.getAsJsonArray("sportTypeConfigList")) {
            JsonObject type = e.getAsJsonObject();
            int n = Math.min(7, type.get("countPerWeek").getAsInt());
            for (int i = 0; i < n; i++) days.get(i * 7 / n).add(type.get("sportTypeId").getAsInt());
        }
        plan.add("dateScheduleList", ApiServer.GSON.toJsonTree(days));
        return plan;
    }

    /** 201/218: the seed's routine scheme, the aerobic heart-rate range for the user's age, today's done flags. */
    private JsonObject routine(User u, String date) {
        JsonObject scheme = s.seed.getAsJsonObject("routineScheme").deepCopy();
        int[] range = s.health.boundary(u != null ? u : new User());
        scheme.getAsJsonObject("aerobicScheme").add("aerobicExerciseHeartRate",
                ApiServer.GSON.toJsonTree(Map.of("min", range[2], "max", range[3])));
        List<JsonObject> done = u == null ? List.of() : done(u, date);
        // the card's flagStatus: 1 to start today, 2 done today
        scheme.addProperty("aerobicStatus", done.stream().anyMatch(r -> kind(r) == 'a') ? 2 : 1);
        scheme.addProperty("antiResistanceStatus", done.stream().anyMatch(r -> kind(r) == 'r') ? 2 : 1);
        return scheme;
    }

    /** 'r' anti-resistance (20102, 203xx), 'k' rehabilitation (20703, 234xx), else 'a' aerobic (runs, ball games...). */
    private static char kind(JsonObject record) {
        String t = str(record, "equipTypeId");
        return t.equals("20102") || t.startsWith("203") ? 'r' : t.equals("20703") || t.startsWith("234") ? 'k' : 'a';
    }

    private List<JsonObject> done(User u, String date) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records.values()) {
            if (str(r, "userId").equals(u.userId) && "done".equals(str(r, "state"))
                    && (date == null || str(r, "startTime").startsWith(date))) list.add(r);
        }
        return list;
    }

    /** The user's record named by sportRecordId, still open. */
    private JsonObject started(Call c) {
        User u = c.user();
        JsonObject r = records.get(c.need("sportRecordId"));
        if (r == null || !str(r, "userId").equals(u.userId)) throw bad("unknown sportRecordId");
        if (!"started".equals(str(r, "state"))) throw bad("this sport record is already closed");
        return r;
    }

    /** 203: closes the record with energy (kcal; the app leaves it out without a band day record), mileage (m)
     *  and the body measures taken before. */
    private Object upload(Call c) {
        JsonObject r = started(c);
        r.addProperty("energy", c.opt("energy") == null ? 0 : number(c, "energy"));
        if (c.opt("mileage") != null) r.addProperty("mileage", number(c, "mileage"));
        JsonObject measure = new JsonObject();
        if (c.opt("sbpBefore") != null || c.opt("dbpBefore") != null) {
            measure.addProperty("sbp", (int) number(c, "sbpBefore"));
            measure.addProperty("dbp", (int) number(c, "dbpBefore"));
        }
        if (c.opt("bgBefore") != null) measure.addProperty("bs", number(c, "bgBefore"));
        if (measure.size() > 0) c.user().measures.put(str(r, "startTime"), measure);
        LocalDateTime start = LocalDateTime.parse(str(r, "startTime"), User.TIME);
        r.addProperty("duration", Math.max(0, Duration.between(start, LocalDateTime.now()).getSeconds()));
        r.addProperty("state", "done");
        return null;
    }

    private static double number(Call c, String key) {
        try {
            return Double.parseDouble(c.need(key));
        } catch (NumberFormatException e) {
            throw bad(key + " must be a number");
        }
    }

    private JsonArray groups(String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("sportGroups")) {
            if (value.equals(str(e.getAsJsonObject(), key))) list.add(e);
        }
        return list;
    }

    /** 216/228: totals of the user's finished sessions up to dataDate (228: rehabilitation only).
     *  dataType (the app sends "9") is required but not interpreted. */
    private Object statistics(Call c, boolean rehab) {
        User u = c.user();
        c.need("dataType");
        String until = c.date("dataDate");
        TreeMap<String, long[]> perDay = new TreeMap<>();
        for (JsonObject r : done(u, null)) {
            String day = str(r, "startTime").substring(0, 8);
            if ((kind(r) == 'k') != rehab || day.compareTo(until) > 0) continue;
            long[] t = perDay.computeIfAbsent(day, d -> new long[2]);
            t[0] += Math.round(r.get("energy").getAsDouble());
            t[1] += r.get("duration").getAsLong();
        }
        JsonObject o = new JsonObject();
        long energy = perDay.values().stream().mapToLong(t -> t[0]).sum(), duration = perDay.values().stream().mapToLong(t -> t[1]).sum();
        int days = perDay.size();
        o.addProperty("allDays", days);
        o.addProperty("allEnergy", energy);
        o.addProperty("allDuration", duration);
        o.addProperty("avgEnergy", days == 0 ? 0 : energy / days);
        o.addProperty("avgDuration", days == 0 ? 0 : duration / days);
        perDay.entrySet().stream().max((a, b) -> Long.compare(a.getValue()[0], b.getValue()[0]))
                .ifPresent(e -> o.addProperty("maxEnergyDate", e.getKey()));
        perDay.entrySet().stream().max((a, b) -> Long.compare(a.getValue()[1], b.getValue()[1]))
                .ifPresent(e -> o.addProperty("maxDurationDate", e.getKey()));
        return o;
    }
}

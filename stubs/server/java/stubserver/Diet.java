// Part of the backend stand-in (see ApiServer): stands in for the app's server at https://api.example/appservice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.ApiServer.Call;
import stubserver.ApiServer.Handler;

import static stubserver.ApiServer.bad;
import static stubserver.Health.str;

/** Diet plans (seed cook books and foods) and the user's meal records: foods and photos per meal. */
final class Diet {
    private static final String[] NUTRIENTS = {"protein", "carbohydrate", "fat", "water"};
    private final ApiServer s;
    private int photoSeq;

    Diet(ApiServer s) {
        this.s = s;
    }

    void register(Map<String, Handler> h) {
        h.put("302", c -> {
            User u = c.user();
            c.date("dataDate");
            return plan(String.valueOf(u.healthGoalId));
        });
        h.put("306", c -> plan(String.valueOf(c.needInt("healthGoalId"))));
        h.put("304", this::uploadFoods);
        h.put("305", c -> {
            User u = c.user();
            String date = c.date("dataDate");
            JsonObject o = new JsonObject();
            o.add("dietList", ApiServer.GSON.toJsonTree(day(u, date).values()));
            double[] sums = totals(u, date);
            for (int i = 0; i < NUTRIENTS.length; i++) o.addProperty(NUTRIENTS[i], String.format("%.1f", sums[i]));
            return o;
        });
        h.put("313", c -> content(c.user(), c.date("dataDate")));
        h.put("319", this::photo);
        h.put("310", c -> {
            JsonArray list = new JsonArray();
            User u = c.userOrNull();
            if (u != null) {
                JsonObject today = content(u, User.today());
                list.add(news("Today you have taken " + today.get("takeEnergy").getAsString() + " of "
                        + today.get("totalEnergy").getAsString() + " kcal."));
            }
            for (JsonElement e : s.seed.getAsJsonArray("bubbles")) list.add(news(e.getAsString()));
            return Map.of("bubbleList", list);
        });
        h.put("140", c -> {
            User u = c.user();
            String date = c.date("dataDate");
            JsonObject o = new JsonObject();
            o.addProperty("intake", Math.round(totals(u, date)[4]));
            o.addProperty("comsumption", s.health.summary(u, date).get("costCal").getAsInt());
            if (u.weight > 0 && u.height > 0) {
                o.addProperty("basalmeta", Math.round(10 * u.weight + 6.25 * u.height - 5 * u.age() + (u.sexId == 1 ? 5 : -161)));
            }
            return o;
        });
    }

    private static JsonObject news(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("news", text);
        return o;
    }

    /** The seed cook book for a health goal, or the default one. */
    private JsonObject plan(String goal) {
        JsonObject books = s.seed.getAsJsonObject("cookBooks");
        return (books.has(goal) ? books.getAsJsonObject(goal) : books.getAsJsonObject("default")).deepCopy();
    }

    private static TreeMap<String, JsonObject> day(User u, String date) {
        return u.meals.computeIfAbsent(date, d -> new TreeMap<>());
    }

    private static String dietType(Call c) {
        String t = c.need("dietType");
        if (!t.matches("3010[1-6]")) throw bad("dietType must be 30101-30106");
        return t;
    }

    private static JsonObject meal(User u, String date, String dietType) {
        return day(u, date).computeIfAbsent(dietType, t -> {
            JsonObject m = new JsonObject();
            m.addProperty("dietType", Integer.parseInt(t));
            m.add("foodList", new JsonArray());
            m.add("photoList", new JsonArray());
            return m;
        });
    }

    /** clockType: 1 foods recorded, 2 photos only; an empty meal is dropped. */
    private static void settle(User u, String date, JsonObject meal) {
        boolean foods = meal.getAsJsonArray("foodList").size() > 0, photos = meal.getAsJsonArray("photoList").size() > 0;
        if (!foods && !photos) day(u, date).remove(String.valueOf(meal.get("dietType").getAsInt()));
        meal.addProperty("clockType", foods ? 1 : 2);
    }

    private JsonObject food(String id) {
        for (JsonElement e : s.seed.getAsJsonArray("foods")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "foodId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** 304: replaces a meal's foods (foodList JSON [{foodId, amount (g)...}]); deleteAllFood "1" clears them. */
    private Object uploadFoods(Call c) {
        User u = c.user();
        String date = c.date("dataDate"), type = dietType(c);
        JsonArray given;
        try {
            given = c.opt("foodList") == null ? new JsonArray() : JsonParser.parseString(c.need("foodList")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw bad("foodList must be a JSON array");
        }
        JsonArray foods = new JsonArray();
        if (!"1".equals(c.opt("deleteAllFood"))) {
            for (JsonElement e : given) {
                JsonObject f = Health.obj(e).deepCopy(), known = food(str(f, "foodId"));
                if (known == null && str(f, "foodName") == null) throw bad("unknown foodId " + str(f, "foodId"));
                double grams = Health.num(f, "amount");
                if (known != null) {
                    f.addProperty("foodName", str(known, "foodName"));
                    f.addProperty("energy", Math.round(known.get("energy").getAsDouble() * grams) / 100.0);
                }
                foods.add(f);
            }
        }
        JsonObject meal = meal(u, date, type);
        meal.add("foodList", foods);
        if (c.opt("satietyId") != null) meal.addProperty("satietyId", c.opt("satietyId"));
        settle(u, date, meal);
        return null;
    }

    /** 319: today's meal photos; operateFlag 1 add, 2 edit (by id), 3 delete (by id). */
    private Object photo(Call c) {
        User u = c.user();
        String date = User.today(), type = dietType(c), flag = c.need("operateFlag");
        if (!flag.matches("[123]")) throw bad("operateFlag must be 1 (add), 2 (edit) or 3 (delete)");
        JsonObject meal = meal(u, date, type);
        JsonArray photos = meal.getAsJsonArray("photoList");
        JsonObject photo = null;
        if (flag.equals("1")) {
            photo = new JsonObject();
            photo.addProperty("id", String.valueOf(++photoSeq));
            photos.add(photo);
        } else {
            String id = c.need("id");
            for (JsonElement e : photos) if (id.equals(str(e.getAsJsonObject(), "id"))) photo = e.getAsJsonObject();
            if (photo == null) {
                settle(u, date, meal);
                throw bad("no photo " + id + " in this meal today");
            }
            if (flag.equals("3")) photos.remove(photo);
        }
        if (!flag.equals("3")) {
            photo.addProperty("url", c.need("url"));
            photo.addProperty("name", c.opt("name"));
            photo.addProperty("description", c.opt("description"));
        }
        settle(u, date, meal);
        return null;
    }

    /** Protein, carbohydrate, fat, water (g) and energy (kcal) taken on the day, from the seed foods. */
    private double[] totals(User u, String date) {
        double[] sums = new double[5];
        for (JsonObject meal : day(u, date).values()) {
            for (JsonElement e : meal.getAsJsonArray("foodList")) {
                JsonObject f = e.getAsJsonObject(), known = food(str(f, "foodId"));
                double grams = Health.num(f, "amount");
                for (int i = 0; i < NUTRIENTS.length && known != null; i++) {
                    sums[i] += known.get(NUTRIENTS[i]).getAsDouble() * grams / 100;
                }
                if (f.has("energy")) sums[4] += f.get("energy").getAsDouble();
            }
        }
        return sums;
    }

    /** 313: CookBean: energy target, taken and left, and which of the plan's food groups were eaten. */
    private JsonObject content(User u, String date) {
        JsonObject plan = plan(String.valueOf(u.healthGoalId)), o = new JsonObject();
        long total = plan.get("totalEnergy").getAsLong(), taken = Math.round(totals(u, date)[4]);
        o.addProperty("totalEnergy", String.valueOf(total));
        o.addProperty("takeEnergy", String.valueOf(taken));
        o.addProperty("surplusEnergy", String.valueOf(total - taken));
        Set<String> eaten = new LinkedHashSet<>();
        JsonArray suggest = new JsonArray();
        for (JsonObject meal : day(u, date).values()) {
            Set<String> groups = new LinkedHashSet<>();
            for (JsonElement e : meal.getAsJsonArray("foodList")) {
                JsonObject known = food(str(e.getAsJsonObject(), "foodId"));
                if (known != null) groups.add(str(known, "category"));
            }
            eaten.addAll(groups);
            JsonObject row = new JsonObject();
            row.addProperty("dietType", String.valueOf(meal.get("dietType").getAsInt()));
            row.add("foodList", meal.get("foodList"));
            row.add("constructList", ApiServer.GSON.toJsonTree(groups));
            // the meal's strengths and gaps: the plan's food groups it has and lacks
            JsonArray has = new JsonArray(), lacks = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("categories")) {
                if (groups.contains(e.getAsString())) has.add(e);
                else lacks.add("no " + e.getAsString() + " in this meal");
            }
            row.add("confirmList", has);
            row.add("problemList", lacks);
            suggest.add(row);
        }
        JsonArray confirm = new JsonArray(), problem = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("categories")) {
            if (eaten.contains(e.getAsString())) confirm.add(e);
            else problem.add("no " + e.getAsString() + " yet");
        }
        if (taken > total) problem.add("energy above the day's target");
        o.add("suggestList", suggest);
        o.add("dayConstructList", ApiServer.GSON.toJsonTree(eaten));
        o.add("dayConfirmList", confirm);
        o.add("dayProblemList", problem);
        return o;
    }
}

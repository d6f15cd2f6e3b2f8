// Part of the backend stand-in (see ApiServer): stands in for the app's server at https://api.example/appservice.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** One account. The plain fields are what 104 answers (UserInfoBean); transient ones stay in the server. */
final class User {
    String userId;
    /** 2 = health goals still to set, 0 = profile complete (set by 106). */
    int status = 2;
    String fullName;
    int sexId;
    String telephone;
    int certTypeId;
    String certNum;
    String birthday;
    int height;
    float weight;
    int waistline;
    int hipline;
    int bmiGroupId;
    String dataDate;
    int healthGoalId;
    String emergencyphone;
    JsonObject extendData = new JsonObject();
    JsonObject pregnancyExtend;
    boolean corporateUser;
    boolean servicerUser;

    transient String passwordHash;
    transient String openId;
    transient String rectusAbdominisLabel;
    transient final List<JsonObject> devices = new ArrayList<>();
    transient final Set<String> deviceGroups = new TreeSet<>();
    transient final List<JsonObject> messages = new ArrayList<>();
    transient final List<JsonObject> babyData = new ArrayList<>();
    /** yyyyMMdd -> day totals (steps, meters, costCal...) and sleepTypes. */
    transient final TreeMap<String, JsonObject> days = new TreeMap<>();
    /** yyyyMMddHHmmss -> bpm. */
    transient final TreeMap<String, Integer> heartRates = new TreeMap<>();
    /** yyyyMMddHHmmss -> body measures {sbp, dbp, bs} taken before a sport session (203). */
    transient final TreeMap<String, JsonObject> measures = new TreeMap<>();
    /** {warnType, k, v} as uploaded by 205. */
    transient final List<JsonObject> warnings = new ArrayList<>();
    /** yyyyMMdd -> dietType -> meal {dietType, clockType, satietyId, foodList, photoList}. */
    transient final Map<String, TreeMap<String, JsonObject>> meals = new HashMap<>();
    /** "commentType:commentId" of every item this user likes. */
    transient final Set<String> likes = new HashSet<>();

    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** Age in years from the birthday (yyyyMMdd or yyyy-MM-dd), 30 when it is not known. */
    int age() {
        String digits = birthday == null ? "" : birthday.replaceAll("\\D", "");
        if (digits.length() < 8) return 30;
        return Period.between(LocalDate.parse(digits.substring(0, 8), DAY), LocalDate.now()).getYears();
    }

    JsonObject day(String date) {
        return days.computeIfAbsent(date, d -> new JsonObject());
    }

    void message(int typeId, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", userId + "-" + (messages.size() + 1));
        m.addProperty("msgTypeId", typeId);
        m.addProperty("msgContent", text);
        m.addProperty("msgTime", LocalDateTime.now().format(TIME));
        m.addProperty("readFlag", false);
        messages.add(m);
    }
}

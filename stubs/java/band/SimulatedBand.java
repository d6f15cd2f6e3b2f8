// Stands in for the wristband itself, the device both vendor band SDK stand-ins (com.huichenghe.bleControl,
// com.melsavia.blemidautumn) talk to. Its name, MAC and readings come from a data file, stubs/band/band.json
// (another path: system property band.file); a system property band.<key> (band.mac, band.battery...) overrides
// that key. Without a file or a MAC there is no band nearby: nothing is found and connecting fails.
package band;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

public final class SimulatedBand {
    private static JSONObject data;

    private SimulatedBand() {
    }

    private static synchronized JSONObject data() {
        if (data == null) {
            try {
                String path = System.getProperty("band.file", "stubs/band/band.json");
                data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            } catch (Exception e) {
                data = new JSONObject();
            }
        }
        return data;
    }

    public static String text(String key) {
        String value = System.getProperty("band." + key);
        return value != null ? value : data().optString(key, "");
    }

    public static int number(String key) {
        String value = System.getProperty("band." + key);
        return value != null ? Integer.parseInt(value.trim()) : data().optInt(key, 0);
    }

    public static int number(String object, String key) {
        JSONObject o = data().optJSONObject(object);
        return o == null ? 0 : o.optInt(key, 0);
    }

    public static boolean present() {
        return !text("mac").isEmpty();
    }

    /** True when address names this band (addresses compare without case). */
    public static boolean is(String address) {
        return present() && text("mac").equalsIgnoreCase(address);
    }

    public static int minuteOfDay(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    /** The bpm the band measured at a minute of the day: heartRate[minute % length], 0 without readings. */
    public static int bpmAt(int minuteOfDay) {
        JSONArray list = data().optJSONArray("heartRate");
        return list == null || list.length() == 0 ? 0 : list.optInt(minuteOfDay % list.length());
    }

    public static int stepsInHour(int hour) {
        JSONArray list = data().optJSONArray("stepsPerHour");
        return list == null ? 0 : list.optInt(hour);
    }

    /** Sleep state of a ten-minute slot of the day (0..143): 0 awake, 1 light, 2 deep, 3 awake in bed. */
    public static int sleepAt(int slot) {
        String slots = text("sleep");
        return slot < slots.length() ? Math.max(0, Character.digit(slots.charAt(slot), 4)) : 0;
    }
}

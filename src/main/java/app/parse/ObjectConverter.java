/*
 * Converts loosely typed values to booleans, numbers and strings, returning a default instead of
 * throwing. Each typed method parses obj.toString() after trimming it, and the one-argument forms
 * pass a default of false or 0.
 */
package app.parse;

public class ObjectConverter {

    public static <T> T orDefault(Object obj, T defaultValue) {
        // The cast is unchecked, so a wrong type is not caught here; it shows up as a
        // ClassCastException where the caller uses the result.
        return obj == null ? defaultValue : (T) obj;
    }

    public static boolean toBoolean(Object obj) {
        return toBoolean(obj, false);
    }

    public static boolean toBoolean(Object obj, boolean defaultValue) {
        if (obj == null) return defaultValue;
        try {
            // Only the exact text "false" gives false; "False", "0" and "" all give true.
            return !"false".equals(obj.toString().trim().trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double toDouble(Object obj) {
        return toDouble(obj, 0);
    }

    public static double toDouble(Object obj, int defaultValue) {
        if (obj == null) return defaultValue;
        try {
            String value = obj.toString().trim();
            return Double.valueOf(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float toFloat(Object obj) {
        return toFloat(obj, 0L);
    }

    public static float toFloat(Object obj, long defaultValue) {
        if (obj == null) return defaultValue;
        try {
            String value = obj.toString().trim();
            return Float.valueOf(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int toInt(Object obj) {
        return toInt(obj, 0);
    }

    public static int toInt(Object obj, int defaultValue) {
        if (obj == null) return defaultValue;
        try {
            String value = obj.toString().trim();
            // Decimal values are truncated at the last dot
            if (value.contains(".")) {
                // Everything before the last dot is parsed, so "12.7" gives 12 and "-3.9" gives
                // -3, truncating rather than rounding. "1.2.3" leaves "1.2" and ".5" leaves "",
                // both of which fail and return the default.
                String number = value.substring(0, value.lastIndexOf("."));
                return Integer.valueOf(number);
            }
            return Integer.valueOf(value);
        } catch (Exception e) {
            // Overflow such as "3000000000" and text such as "1e3" also end up here and return the
            // default.
            return defaultValue;
        }
    }

    public static long toLong(Object obj) {
        return toLong(obj, 0L);
    }

    public static long toLong(Object obj, long defaultValue) {
        if (obj == null) return defaultValue;
        try {
            String value = obj.toString().trim();
            // Decimal values are truncated at the last dot
            if (value.contains(".")) {
                String number = value.substring(0, value.lastIndexOf("."));
                return Long.valueOf(number);
            }
            return Long.valueOf(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String toStringSafe(Object obj) {
        String value = "";
        try {
            // A null obj throws here and the exception is caught, so null yields "".
            value = obj.toString();
        } catch (Exception e) {
        }
        return value;
    }
}

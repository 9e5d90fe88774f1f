// Stand-in (stubs/lib) for org.json.XML (org.json:json; the served artifact clashes with Android's own org.json):
// only XML.toJSONObject, which the app uses to read the report XML the server returns.
package org.json;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.regex.Pattern;

/**
 * Converts XML text into a JSONObject: each element becomes a key; an element repeated under the
 * same parent becomes a JSONArray; attributes become keys; the text of an element that also has
 * attributes or children goes under "content"; numbers, true/false and null are converted.
 */
public class XML {
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?");

    public static JSONObject toJSONObject(String string) throws JSONException {
        JSONObject root = new JSONObject();
        if (string == null || string.trim().isEmpty()) return root;
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(string));
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    root.accumulate(name, readElement(parser));
                }
            }
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        return root;
    }

    /** Reads the element the parser stands on, up to its end tag. */
    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.accumulate(parser.getAttributeName(i), stringToValue(parser.getAttributeValue(i)));
        }
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                object.accumulate(name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new JSONException("Unclosed tag");
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) return content.isEmpty() ? "" : stringToValue(content);
        if (!content.isEmpty()) object.accumulate("content", stringToValue(content));
        return object;
    }

    /** "true"/"false" → Boolean, "null" → JSONObject.NULL, a plain number → Long or Double, else the text. */
    private static Object stringToValue(String s) {
        if (s.equalsIgnoreCase("true")) return Boolean.TRUE;
        if (s.equalsIgnoreCase("false")) return Boolean.FALSE;
        if (s.equalsIgnoreCase("null")) return JSONObject.NULL;
        if (NUMBER.matcher(s).matches()) {
            try {
                if (s.indexOf('.') < 0 && s.indexOf('e') < 0 && s.indexOf('E') < 0 && !s.equals("-0")) {
                    long l = Long.parseLong(s);
                    return l == (int) l ? (Object) (int) l : (Object) l;
                }
                double d = Double.parseDouble(s);
                if (!Double.isInfinite(d)) return d;
            } catch (NumberFormatException ignored) {
                // too long for a number: kept as text
            }
        }
        return s;
    }
}

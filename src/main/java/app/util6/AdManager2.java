/*
 * Turns a Gson token stream into plain Java values by walking it recursively. read peeks at the
 * next token, builds a list or a map, and calls itself for every element; strings, booleans and
 * nulls are returned as they are. Numbers are read as double and narrowed to Integer or Long when
 * they are whole. Writing is handed back to a fresh Gson instance.
 */
package app.util6;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson adapter for Map&lt;String, Object&gt; used by {@link JsonUtils}: whole numbers are read as
 * Integer/Long instead of Gson's default Double, so ids and codes keep their form; nested objects
 * become maps and arrays lists.
 */
public class AdManager2 extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        // This only peeks, so each branch below consumes the token itself. A name or end token
        // here means the reader is not at a value, and it falls through to the exception.
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap iterates in insertion order, so the keys keep the order they had
                // in the JSON.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                double number = in.nextDouble();
                // Fractions and out-of-range values stay Double. For example, 3.5 has rint 4.0, so
                // it is returned as 3.5.
                if (number > Long.MAX_VALUE || number < Long.MIN_VALUE || number != Math.rint(number)) {
                    return number;
                }
                long whole = (long) number;
                // Example: 42 gives Integer 42, while 3000000000 is above Integer.MAX_VALUE and
                // stays a Long.
                if (whole >= Integer.MIN_VALUE && whole <= Integer.MAX_VALUE) {
                    return (int) whole;
                }
                return whole;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected JSON token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Writing is left to Gson's own adapters; this one only shapes what is read.
        if (value == null) {
            out.nullValue();
            return;
        }
        new com.google.gson.Gson().toJson(value, value.getClass(), out);
    }
}

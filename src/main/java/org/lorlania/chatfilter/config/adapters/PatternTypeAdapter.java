/*
 * Lets Gson store a compiled regex as its source text and compile it again on load. A JSON null
 * maps to a null Pattern in both directions.
 */
package org.lorlania.chatfilter.config.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.regex.Pattern;

public class PatternTypeAdapter extends TypeAdapter<Pattern> {
    @Override
    public void write(JsonWriter out, Pattern value) throws IOException {
        out.value(value == null ? null : value.pattern());
    }

    @Override
    public Pattern read(JsonReader in) throws IOException {
        // A malformed pattern makes Pattern.compile throw PatternSyntaxException, so the whole
        // read fails.
        if (in.peek() != JsonToken.NULL) return Pattern.compile(in.nextString());
        in.nextNull();
        return null;
    }
}

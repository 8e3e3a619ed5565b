/*
 * Gson adapter for Double that reads JSON null and an empty string as 0.0 and parses any other
 * token as text. A malformed number becomes a JsonSyntaxException.
 */
package com.zs.paypay.modulebase.net.converter.gsontypeadapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double aDouble) throws IOException {
        out.value(aDouble);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        if(in.peek() == JsonToken.NULL){
            in.nextNull();
            return 0.00d;
        }
        try {
            // nextString also accepts numeric tokens, so both 12.5 and "12.5" read as 12.5.
            String result = in.nextString();
            if("".equals(result)){
                return 0.00d;
            }
            return Double.parseDouble(result);
        }catch (NumberFormatException e){
            throw new JsonSyntaxException(e);
        }

    }
}

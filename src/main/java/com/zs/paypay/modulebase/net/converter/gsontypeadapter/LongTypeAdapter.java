/*
 * Gson adapter for Long that reads JSON null and an empty string as 0 and otherwise requires the
 * token text to be an exact long value.
 */
package com.zs.paypay.modulebase.net.converter.gsontypeadapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long aLong) throws IOException {
        out.value(aLong);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if(jsonToken == JsonToken.NULL){
            in.nextNull();
            return 0L;
        }
        try {
            String result = in.nextString();
            if("".equals(result)){
                return 0L;
            }
            // "7.00" gives 7. "7.5" and "9223372036854775808" throw ArithmeticException, and "abc"
            // throws NumberFormatException; both are rethrown as JsonSyntaxException. Unlike
            // IntTypeAdapter there is no double pre-check, so "1e-400" fails.
            return new BigDecimal(result).longValueExact();
        }catch (NumberFormatException | ArithmeticException e){
            throw new JsonSyntaxException(e);
        }

    }
}

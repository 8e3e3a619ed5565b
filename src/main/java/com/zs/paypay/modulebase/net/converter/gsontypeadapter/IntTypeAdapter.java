/*
 * Gson adapter for Integer that reads JSON null, an empty string and any text parsing to zero as a
 * double as 0. Any other value must convert to an int exactly.
 */
package com.zs.paypay.modulebase.net.converter.gsontypeadapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class IntTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        if(jsonToken == JsonToken.NULL){
            in.nextNull();
            return 0;
        }
        try {
            String result = in.nextString();
            if("".equals(result)){
                return 0;
            }
            // This catches zero forms that BigDecimal would treat as inexact: "1e-400" underflows
            // to 0.0 here and returns 0.
            if(0.0 == Double.parseDouble(result)){
                return 0;
            }
            // "3.0" gives 3. "1.5" and "2147483648" throw ArithmeticException, and "abc" throws
            // NumberFormatException, and both are rethrown as JsonSyntaxException.
            return new BigDecimal(result).intValueExact();
        }catch (NumberFormatException | ArithmeticException e){
            throw new JsonSyntaxException(e);
        }

    }
}

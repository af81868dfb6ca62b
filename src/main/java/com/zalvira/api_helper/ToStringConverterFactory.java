/*
 * Gives Retrofit a String converter: any endpoint declared to return String receives the whole
 * response body as text, and every other type is left to other converters.
 */
package com.zalvira.api_helper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every answer over as its raw text (Call<String>); the callers parse it themselves.
 */
public class ToStringConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
        // Returning null tells Retrofit this factory can't handle the type, so it tries the next
        // registered factory instead of failing here.
        return null;
    }

}

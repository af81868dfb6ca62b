package com.zalvira.http;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

/**
 * Form uploads that go past Retrofit: posts the pairs UTF-8 form-encoded to the url and returns the
 * server's response for the caller to read.
 */
public class DataLoader {

    public HttpResponse secureLoadData(String url, List<NameValuePair> params) throws IOException {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setHeader("Accept", "application/json");
        httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
        return new DefaultHttpClient().execute(httpPost);
    }
}

/*
 * Loads the news list by sending the stored user id, the gcm id, the app name string and the Wi-Fi
 * status. It then parses the content array into NewsItem objects for the view. The progress dialog
 * spans the request. A null body or no network shows the stored internet error, while a transport
 * failure only hides the dialog.
 */
package com.zalvira.controller.NewsCtrl;

import android.content.Context;
import android.util.Log;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.NewsItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsImpl implements NewsPresontor {
    private static final String TAG = "NewsImpl";
    Context context;
    NewsView newsView;
    ProgressDialogHelper mProgressDialogHelper;

    /**
     * This list is rebuilt on each parse, so every response replaces the previous list instead of
     * adding to it.
     */
    ArrayList<NewsItem> arrayNews;

    public NewsImpl(Context context, NewsView newsView) {
        this.context = context;
        this.newsView = newsView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getNewsList() {
        if (NetworkConnection.isNetworkAvailable(context)) {
        mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doNews(MyApplication.preferences.getId(),
                    MyApplication.preferences.getGcm_id(),
                    context.getString(R.string.appname),
                    Constant.getWiFiStatus(context)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The raw body is logged at error level before the null check, so a null body
                    // is logged as the text null.
                    Log.e(TAG, "onResponse: "+response.body() );
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null) {
                        parseNewsResponse(response.body());
                    } else {
                        Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseNewsResponse(String body) {
        arrayNews = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            // getJSONArray throws if content is missing or is not an array; the catch then only
            // prints the stack trace, and showList is never called.
            JSONArray jsonArray = jsonObject.getJSONArray("content");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                NewsItem item = new NewsItem();
                item.setId(object.optString("id"));
                item.setPhoto(object.optString("photo"));
                item.setTitle(object.optString("title"));
                item.setDescription(object.optString("description"));
                item.setLanguage(object.optString("language"));
                arrayNews.add(item);
                // The view receives the same list object after each item is added. For three items
                // it is called three times, with sizes 1, 2 and 3, and an empty array never calls
                // it.
                newsView.showList(arrayNews);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Fetches the YouTube channel list for the stored user id and turns the JSON answer into
 * YoutubeItem objects for the view. showVideoList guards on connectivity and wraps the request in
 * the progress dialog. parseVideoResponse runs only for a non-null body, and it calls the view
 * only when the status is success. Being offline, a failed call or a null body shows the internet
 * error dialog, while malformed JSON is only logged and leaves the view unchanged.
 */
package com.zalvira.controller.YoutubeCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.YoutubeItem;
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

/**
 * Loads the user's YouTube channels (youtube_list) and hands them to the view.
 */
public class VideoImpl {

    ProgressDialogHelper mProgressDialogHelper;
    VideoView mVideoView;
    Context mContext;

    public VideoImpl(Context context, VideoView videoView) {
        mContext = context;
        mVideoView = videoView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    public void showVideoList() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doYoutube(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null) {
                        parseVideoResponse(response.body());
                    } else {
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseVideoResponse(String response) {
        try {
            // A body that isn't a JSON object throws here and goes to the catch, so the user sees
            // neither a dialog nor a list.
            JSONObject jsonObject = new JSONObject(response);
            // Any status other than "success" leaves the list as it is.
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                ArrayList<YoutubeItem> youtubeItems = new ArrayList<>();
                // getJSONArray throws if content is missing or isn't an array, even when status is
                // success, and that also ends in the catch without calling the view.
                JSONArray jsonArray = jsonObject.getJSONArray("content");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                    YoutubeItem youtubeItem = new YoutubeItem();
                    // The opt getters don't throw on a missing key: a missing id or is_today_visit
                    // becomes 0, and a missing string field becomes "".
                    youtubeItem.setId(jsonObjectItem.optInt("id"));
                    youtubeItem.setChannel_name(jsonObjectItem.optString("channel_name"));
                    youtubeItem.setPoint(jsonObjectItem.optString("point"));
                    youtubeItem.setLink(jsonObjectItem.optString("link"));
                    youtubeItem.setIs_today_visit(jsonObjectItem.optInt("is_today_visit"));
                    youtubeItems.add(youtubeItem);
                }
                // An empty content array still calls the view, with an empty list.
                mVideoView.showList(youtubeItems, jsonObject.optString("time"));
            }
        } catch (JSONException e) {
            // Parse errors are only printed; the progress dialog was already hidden, so the screen
            // stays as it was.
            e.printStackTrace();
        }
    }
}

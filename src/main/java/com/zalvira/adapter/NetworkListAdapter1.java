/*
 * Binds a list of NetworkItem rows into list_row_network views and lets a tap on a row replace the
 * whole list with that member's own network fetched from the server. onBindViewHolder draws each
 * row from networkList, and the holder's onClick stores the tapped row in the shared item field
 * and calls showNetwork. showNetwork opens a progress dialog, enqueues the doNetwork request and,
 * when the body is non-null, hands the JSON to parseNetworkRespoce. That parser rebuilds the rows,
 * swaps them into networkList, which is the same list object the constructor received, and calls
 * notifyDataSetChanged so the next level is drawn.
 */
package com.zalvira.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.NetworkItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.TextDrawable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists network members. Each row shows a round badge with the member's total user count, the name
 * and a coloured status line; tapping a row whose count is not "0" asks the server for that
 * member's network and lists it in place of the rows.
 */
public class NetworkListAdapter1 extends RecyclerView.Adapter<NetworkListAdapter1.RecyclerViewHolder> {
    private static final String TAG = "NetworkListAdapter1";
    private boolean isAdvanceNetwork;
    private ArrayList<NetworkItem> networkList;
    /**
     * arrayNetworkItem is recreated by each parseNetworkRespoce call and holds the parsed rows
     * before they are copied into networkList.
     */
    ArrayList<NetworkItem> arrayNetworkItem, arrayitem;
    /**
     * Shared current row: onBindViewHolder sets it to each bound row and onClick sets it to the
     * tapped row, while showNetwork and the share branch read it, so it must be assigned before
     * showNetwork runs.
     */
    private NetworkItem item;
    Context context;
    /**
     * Created by showProgressbar and dismissed by hidePrograsbar; it stays null until the first
     * request starts.
     */
    ProgressDialog pd;
    Context mContext;

    /**
     * Keeps a reference to the caller's list rather than building a new one, so
     * parseNetworkRespoce later clears and refills that same list. The single context is stored in
     * both context and mContext.
     */
    public NetworkListAdapter1(Context context, ArrayList<NetworkItem> networkList) {
        this.networkList = networkList;
        this.mContext = context;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_network, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int i) {
        item = networkList.get(i);
        // The badge is square, an eighth of the stored screen width by integer division; for
        // example, 1080 px gives 135 x 135.
        holder.imgTotal.getLayoutParams().height = MyApplication.preferences.screenWidth / 8;
        holder.imgTotal.getLayoutParams().width = MyApplication.preferences.screenWidth / 8;
        TextDrawable drawable;
        if (item != null) {
            try {
                // Integer.valueOf throws NumberFormatException for a count that is not a plain
                // integer, such as "" or "12a", and the catch below still draws the raw count
                // text. Every path here builds the same primary-coloured round badge and sets
                // shareLayout to GONE.
                if (Integer.valueOf(item.getTotal_user_count()) == 0) {
                    drawable = TextDrawable.builder().buildRound(item.getTotal_user_count(), ContextCompat.getColor(mContext, R.color.colorPrimary));
                    holder.shareLayout.setVisibility(View.GONE);
                } else {
                    drawable = TextDrawable.builder().buildRound(item.getTotal_user_count(), ContextCompat.getColor(mContext, R.color.colorPrimary));
                    holder.shareLayout.setVisibility(View.GONE);
                }
                holder.imgTotal.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                drawable = TextDrawable.builder().buildRound(item.getTotal_user_count(), ContextCompat.getColor(mContext, R.color.colorPrimary));
                holder.imgTotal.setImageDrawable(drawable);
                holder.shareLayout.setVisibility(View.GONE);
            }
            // statusText starts as the raw status and only three keywords replace it. The checks run
            // in order, so a status containing both "active" and "block" shows Active.
            // getBlock_status() must be non-null, since this runs outside any try.
            String statusText = item.getBlock_status();
            // Matching is case-insensitive through toLowerCase; for example, "Blocked" becomes
            // "blocked", misses "active", hits "block" and is shown in red.
            if (item.getBlock_status().toLowerCase().contains("active")) {
                statusText = "This User is <font color='" + ContextCompat.getColor(mContext, R.color.colorGreen) + "'> Active</font>";
            } else if (item.getBlock_status().toLowerCase().contains("block")) {
                statusText = "This User is <font color='" + ContextCompat.getColor(mContext, R.color.color_red) + "'> Block</font>";
            } else if (item.getBlock_status().toLowerCase().contains("pending")) {
                statusText = "This User is <font color='" + ContextCompat.getColor(mContext, R.color.colorPrimary) + "'> Pending</font>";
            }

            if (isAdvanceNetwork) {
                // Html.fromHtml turns the font tags into coloured text. If setting the texts
                // throws, name and status are blanked but the badge is still set.
                try {
                    holder.txtName.setText(item.username);
                    holder.txtStatus.setText(Html.fromHtml(statusText));
                    holder.imgTotal.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.txtName.setText("");
                    holder.txtStatus.setText("");
                    holder.imgTotal.setImageDrawable(drawable);
                }
            } else {
                try {
                    holder.txtName.setText(item.username);
                    holder.txtStatus.setText(Html.fromHtml(statusText));
                    holder.imgTotal.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.txtName.setText("");
                    holder.txtStatus.setText("");
                    holder.imgTotal.setImageDrawable(drawable);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return networkList.size();
    }

    /**
     * Not static, so onClick can read networkList and item and call showNetwork on the enclosing
     * adapter.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout rowNetworkList;
        private TextView txtStatus, txtName;
        private ImageView imgTotal;
        private LinearLayout shareLayout;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            rowNetworkList = (LinearLayout) itemView.findViewById(R.id.rowNetworkList);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.shareLayout);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            imgTotal = (ImageView) itemView.findViewById(R.id.imgTotal);
            // The row and the share layout both route to onClick, which tells them apart by view
            // id.
            rowNetworkList.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rowNetworkList) {
                // getLayoutPosition gives the row's position as currently laid out, and that row
                // becomes the shared item that showNetwork sends.
                item = networkList.get(getLayoutPosition());
                if (item != null) {
                    try {
                        // The count text is compared exactly with "0", so a tap on a row with no
                        // members does nothing. A null count throws NullPointerException, which
                        // the catch swallows.
                        if (!item.getTotal_user_count().equals("0")) {
                            showNetwork();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (v.getId() == R.id.shareLayout) {
                // Builds a plain-text ACTION_SEND intent that carries the income type from
                // preferences and the mobile number of the item field as referral code, then shows
                // the system chooser.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Please Share more and more to Earn mote " + MyApplication.preferences.getIncome_type() + " with the Referral code: " + item.getMobile_no());
                mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        }
    }

    private void showNetwork() {
        // Without a connection, no request is sent and only the error dialog appears.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            // The dialog is shown before enqueue so that either callback can dismiss it.
            showProgressbar();
            Log.e(TAG, "showNetwork userid: " + item.getId());
            Log.e(TAG, "showNetwork gcmid: " + MyApplication.preferences.getGcm_id());
            Log.e(TAG, "showNetwork wifi: " + Constant.getWiFiStatus(context));

            // Sends the tapped member's id, the GCM id, the app name resource and the current WiFi
            // status.
            Call<String> call = RetrofitClient.getApiService().doNetwork(item.getId(), MyApplication.preferences.getGcm_id(),
                    context.getString(R.string.appname), Constant.getWiFiStatus(context));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse netweork: " + response.body());
                    // The dialog is dismissed first, so it closes whether or not the body parses.
                    hidePrograsbar();
                    if (response.body() != null)
                        parseNetworkRespoce(response.body());
                    else
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure only closes the dialog, and the list stays as it was.
                    hidePrograsbar();
                }
            });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseNetworkRespoce(String response) {
        // A new list for each response, so rows from an earlier response never mix in.
        arrayNetworkItem = new ArrayList<NetworkItem>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns "" for a missing key, so a reply without status falls to the error
            // branch. getJSONArray instead throws when content is missing or not an array, which
            // lands in the catch.
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            JSONArray contentArray = jsonObject.getJSONArray("content");
            for (int i = 0; i < contentArray.length(); i++) {
                NetworkItem item = new NetworkItem();
                JSONObject contentobject = contentArray.getJSONObject(i);
                item.setId(contentobject.optString("id"));
                item.setMobile_no(contentobject.optString("mobile_no"));
                item.setUsername(contentobject.optString("username"));
                item.setBlock_status(contentobject.optString("block_status"));
                // Written once per element, so after the loop preferences hold the last element's
                // block_status; with three members, that is the third one.
                MyApplication.preferences.setBlock_status(contentobject.optString("block_status"));
                item.setUser_count(contentobject.optString("user_count"));
                item.setTotal_user_count(contentobject.optString("total_user_count"));
                item.setAll_total_user(contentobject.optString("all_total_user"));
                arrayNetworkItem.add(item);
            }

            // On success with rows, the caller's list is emptied and refilled, the whole
            // RecyclerView is redrawn and the server message is toasted. Success with zero rows
            // shows an error dialog and still shows the toast.
            if (arrayNetworkItem != null && status.equals("success")) {
                if (arrayNetworkItem.size() <= 0) {
                    Constant.showError(context, "Error in Request", message);
                } else {
                    networkList.clear();
                    networkList.addAll(arrayNetworkItem);
                    notifyDataSetChanged();
                }

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else if (response != null) {
                Constant.showError(context, "Error in Request", message);
            }
        } catch (Exception e) {
            // Any JSON error, including a body that is not JSON at all, is reported with the
            // generic connection error rather than the server message.
            Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }


    private void hidePrograsbar() {
        // isShowing prevents a second dismiss, but pd must already exist, so this depends on
        // showProgressbar having run first.
        if (pd.isShowing())
            pd.dismiss();
    }

    private void showProgressbar() {
        // A new dialog is made for each request. Turning off cancel and outside-touch cancel keeps
        // the back key and stray taps from closing it, so only hidePrograsbar does.
        pd = new ProgressDialog(context);
        pd.setMessage(context.getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }
}

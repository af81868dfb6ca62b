/*
 * Renders transfer history rows from a TransferPointHistoryItem. Each row shows a status line, a
 * request header (point, income type and mobile number), admin charge, amount, charge amount,
 * transaction id, date and a final amount line. All of these are built as HTML with the values in
 * a black font and converted by Constant.fromHtml. A list-wide flag shows or hides a WhatsApp link
 * on every row. Tapping the link checks that the WhatsApp package is installed and then sends that
 * row's details to it as plain text. The context captured in onCreateViewHolder is used for
 * binding, the click handler and the package check.
 */
package com.zalvira.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvira.R;
import com.zalvira.model.TransferPointHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.ViewHolder> {

    private static final String TAG = "TransferHistoryAdapter";
    /**
     * Shared source of all rows: content holds one entry per row, and isWhatsApp is a single flag
     * for the whole list.
     */
    TransferPointHistoryItem transferPointHistoryItem;
    /**
     * Reassigned on every onCreateViewHolder from the parent. It is used for colors, string
     * resources, the package lookup and starting the share activity.
     */
    private Context mContext;

    public TransferHistoryAdapter(TransferPointHistoryItem transferPointHistoryItem) {
        this.transferPointHistoryItem = transferPointHistoryItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_transfer_point_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // isWhatsApp must be non-null. Because it belongs to the list rather than the row, every
        // row gets the same visibility.
        if (transferPointHistoryItem.isWhatsApp.equals("1")) {
            holder.layoutWhatsApp.setVisibility(View.VISIBLE);
        } else {
            holder.layoutWhatsApp.setVisibility(View.GONE);
        }

        String header_sub = "<font color='" + "#000000" + "'>" + transferPointHistoryItem.content.get(position).name + "</font>";

        // Both branches hide txtFinalAmount, so every bind starts with it hidden. Only the success
        // and approved status branches below show it again, which also resets a holder recycled
        // from a row where it was visible.
        if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("paytm") ||
                transferPointHistoryItem.content.get(position).name.toLowerCase().contains("bitcoin") ||
                transferPointHistoryItem.content.get(position).name.toLowerCase().contains("netteller") ||
                transferPointHistoryItem.content.get(position).name.toLowerCase().contains("paypal") ||
                transferPointHistoryItem.content.get(position).name.toLowerCase().contains("skrill") ||
                transferPointHistoryItem.content.get(position).name.toLowerCase().contains("perfectmoney")) {
            holder.txtFinalAmount.setVisibility(View.GONE);
        } else {
            holder.txtFinalAmount.setVisibility(View.GONE);
        }
        // status and header hold HTML text. header stays empty when no status branch matches.
        String status, header = "";
        // Status is matched by lowercase substring in this order, and the first match wins. For
        // example, "InProgress" becomes "inprogress" and reaches the fourth branch, while a status
        // containing both "success" and "fail" is shown as Successful. status must be non-null.
        if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("success")) {
            // The color attribute receives the int returned by ContextCompat.getColor, written as
            // a decimal number.
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>Successful</font>";

            // Each matched branch builds the same header: point, then the income type from the
            // shared preferences, then mobile_no after a line break.
            header = "Request for transfer <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'> " + transferPointHistoryItem.content.get(position).point + "</font> " +
                    "" + MyApplication.preferences.getIncome_type() + "<br> Paytm Account Number <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack)
                    + "'> " + transferPointHistoryItem.content.get(position).mobile_no + "</font>";

            holder.txtFinalAmount.setVisibility(View.VISIBLE);

        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("pending")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>Pending</font>";

            header = "Request for transfer <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'> " + transferPointHistoryItem.content.get(position).point + "</font> " +
                    "" + MyApplication.preferences.getIncome_type() + "<br> Paytm Account Number <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack)
                    + "'> " + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("approved")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>Approved</font>";

            header = "Request for transfer <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'> " + transferPointHistoryItem.content.get(position).point + "</font> " +
                    "" + MyApplication.preferences.getIncome_type() + "<br> Paytm Account Number <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack)
                    + "'> " + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
            holder.txtFinalAmount.setVisibility(View.VISIBLE);
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("inprogress")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>inProgress</font>";

            header = "Request for transfer <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'> " + transferPointHistoryItem.content.get(position).point + "</font> " +
                    "" + MyApplication.preferences.getIncome_type() + "<br> Paytm Account Number <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack)
                    + "'> " + transferPointHistoryItem.content.get(position).mobile_no + "</font>";

        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("reject")) {
            // Only the rejected case adds a second line with the entry's reason.
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>Rejected</font><br>" +
                    " Reject Reason: " + transferPointHistoryItem.content.get(position).reason;

            header = "Request for transfer <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'> " + transferPointHistoryItem.content.get(position).point + "</font> " +
                    "" + MyApplication.preferences.getIncome_type() + "<br> Paytm Account Number <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack)
                    + "'> " + transferPointHistoryItem.content.get(position).mobile_no + "</font>";

        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("fail")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>Failed</font>";
            header = "Request for transfer <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'> " + transferPointHistoryItem.content.get(position).point + "</font> " +
                    "" + MyApplication.preferences.getIncome_type() + " <br> Paytm Account Number <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack)
                    + "'> " + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
        } else {
            // An unrecognised status leaves both the status and header text empty on the row.
            status = "";
        }
        holder.txtStatus.setText(Constant.fromHtml(status));
        holder.txtHeader.setText(Constant.fromHtml(header));


        // A charge_type of exactly "percentage" appends a percent sign to charge. Any other value,
        // including a different letter case, appends Rupees. For example, charge 5 shows "5%" or
        // "5 Rupees". charge_type must be non-null.
        if (transferPointHistoryItem.content.get(position).charge_type.equals("percentage")) {
            String charge = "Admin Charges = " + " <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).charge + "%</font>";
            holder.txtCharge.setText(Constant.fromHtml(charge));
        } else {
            String charge = "Admin Charges = " + " <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).charge + "</font> Rupees";
            holder.txtCharge.setText(Constant.fromHtml(charge));
        }

        String amount = "Amount <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).amount + "</font>";
        holder.txtAmount.setText(Constant.fromHtml(amount));

        String finalCharge = "Admin Charge Amount = <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).charge_amount + "</font>";
        holder.txtChargeAmount.setText(Constant.fromHtml(finalCharge));

        String transactionId = "<font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).transaction_id + "</font>";
        holder.txtTransactionID.setText(Constant.fromHtml(transactionId));

        String date = "<font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).request_date + "</font>";
        holder.txtDate.setText(Constant.fromHtml(date));

        // active_percentage falls back to "0" when it is null or empty. For example, final_amount
        // 95 with no percentage reads "Final Amount is 95 (Active Member 0%)".
        String finalAmount = "Final Amount is <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" + transferPointHistoryItem.content.get(position).final_amount + "</font>" +
                " (Active Member <font color='" + ContextCompat.getColor(mContext, R.color.colorBlack) + "'>" +
                (transferPointHistoryItem.content.get(position).active_percentage != null && !transferPointHistoryItem.content.get(position).active_percentage.equalsIgnoreCase("") ? transferPointHistoryItem.content.get(position).active_percentage : "0") +
                "%</font>)";
        holder.txtFinalAmount.setText(Constant.fromHtml(finalAmount));


        holder.txtNumberMessage.setText("Send Message to WhatsApp-->>");

        // The entry is read again at click time, using the position captured when this row was
        // bound.
        holder.layoutWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsApp(transferPointHistoryItem.content.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the content list at each call, so content must be non-null.
        return transferPointHistoryItem.content.size();
    }

    /**
     * Builds a five-line plain-text message (app name, transaction id, amount, mobile number and
     * wallet name) and sends it to WhatsApp. If WhatsApp is not installed, or starting the
     * activity throws, an error dialog is shown instead.
     */
    private void openWhatsApp(TransferPointHistoryItem.Content content) {

        if (whatsAppInstalledOrNot("com.whatsapp")) {

            try {
                String message = "Application: " + mContext.getResources().getString(R.string.app_name) + "\n" +
                        "TransactionId: " + content.transaction_id + "\n" +
                        "Amount: " + content.amount + "\n" +
                        "MobileNo: " + content.mobile_no + "\n" +
                        "Wallet: " + content.name;
                Log.e(TAG, "openWhatsApp amount: " + content.amount);
                Log.e(TAG, "openWhatsApp name: " + content.name);

                // The intent starts with ACTION_MAIN, but setAction replaces that with ACTION_SEND
                // before the intent is used.
                Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // Restricting the intent to the WhatsApp package sends it straight there instead
                // of letting the system offer other share targets.
                sendIntent.setPackage("com.whatsapp");
                mContext.startActivity(sendIntent);

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from building or starting the intent ends here, so a failed share
                // shows this dialog rather than crashing the list.
                Constant.showError(mContext, "Error", "You might not save the number. Please save the PayTm number");
            }
        } else {
            Constant.showError(mContext, "Not Found", "WhatsApp Not Found In your Phone");
        }
    }

    /**
     * Returns true when the package manager can resolve the given package name. A
     * NameNotFoundException is the only way absence is detected.
     */
    private boolean whatsAppInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTransactionID, txtAmount, txtChargeAmount, txtFinalAmount, txtCharge, txtDate, txtStatus, txtHeader, txtNumberMessage;
        LinearLayout layoutWhatsApp;
        ImageView imageViewWhatsApp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutWhatsApp = (LinearLayout) itemView.findViewById(R.id.layoutWhatsApp);
            txtNumberMessage = (TextView) itemView.findViewById(R.id.txtNumberMessage);
            txtHeader = (TextView) itemView.findViewById(R.id.txtHeader);
            txtChargeAmount = (TextView) itemView.findViewById(R.id.txtChargeAmount);
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtCharge = (TextView) itemView.findViewById(R.id.txtCharge);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtFinalAmount = (TextView) itemView.findViewById(R.id.txtFinalAmount);
            txtTransactionID = (TextView) itemView.findViewById(R.id.txtTransactionID);
            imageViewWhatsApp = (ImageView) itemView.findViewById(R.id.imageViewWhatsApp);


        }
    }


}

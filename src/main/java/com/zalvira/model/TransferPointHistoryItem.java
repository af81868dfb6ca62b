/*
 * Holder with a status, a WhatsApp flag and the transfer rows. Every field is a string defaulting
 * to "", so keys absent from the answer don't leave nulls.
 */
package com.zalvira.model;

import java.util.ArrayList;

/**
 * The domestic_transfer_history answer: the user's transfer requests, newest first.
 */
public class TransferPointHistoryItem {
    public String status = "";
    /**
     * isWhatsApp is a string rather than a boolean, so its value is checked as text.
     */
    public String isWhatsApp = "";
    public ArrayList<Content> content = new ArrayList<>();

    public static class Content {
        public String name = "";
        public String status = "";
        public String point = "";
        public String mobile_no = "";
        public String reason = "";
        public String charge_type = "";
        public String charge = "";
        public String amount = "";
        public String charge_amount = "";
        public String transaction_id = "";
        public String request_date = "";
        public String final_amount = "";
        public String active_percentage = "";
    }
}

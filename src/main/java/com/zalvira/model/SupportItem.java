package com.zalvira.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    /** One support ticket; it travels to the details screen as an extra. */
    public static class Content implements Serializable {
        public String question = "";
        public String question_date = "";
        public String answer = "";
        public String answer_date = "";
        public String status = "";
    }
}

/*
 * Stand-in for the app's backend server (part of stubs/backend): the endpoints under /api/v1/.
 * Each answer is built from the request and the in-memory State; its keys are the ones the app's
 * parsers read (ApiService callers, ui/*, controller/**).
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {

    /** impression "type" → counter key (also the key of the task's Active flag). */
    private static final Map<String, String> TYPES = Map.of(
            "Spin", "spin", "Color", "color_quiz", "Emoji", "emoji_quiz", "Impression", "impression");
    private static final List<String> COUNTERS = List.of("impression", "spin", "color_quiz", "emoji_quiz", "click");
    private static final List<String> PATHS = List.of(
            "login", "generalsetting", "registration", "faq", "wallet",
            "task", "impression", "question", "news", "video",
            "getAppsForReview", "list_user_review", "review_save", "getAppsForScreenshot", "saveDoneScreenshot",
            "list_user_screenshot", "application", "extra_app_install",
            "fb_list", "fb_submit", "fb_update_point", "youtube_list", "youtube_submit", "youtube_update_point",
            "ads_app_install",
            "domestic_exchanges", "getCharges", "domestic_transfer_request", "domestic_transfer_history",
            "team_status", "network",
            "getSupportTitle", "support_request", "support_history", "notification");

    private final State st;

    Api(State st) {
        this.st = st;
    }

    /** The answer for /api/v1/{path}, or null for an unknown path. */
    Map<String, Object> handle(String path, Map<String, String> q) {
        if (!PATHS.contains(path)) {
            return null;
        }
        switch (path) {
            case "login": return login(q);
            case "generalsetting": return generalSetting();
            case "registration": return registration(q);
            default:
        }
        State.User u = st.byId(q.getOrDefault("user_id", ""));
        if (u == null) {
            return fail("Unknown user.");
        }
        switch (path) {
            // sign-up, login, FAQ, wallet
            case "faq": return list("content", st.list("faq"));
            case "wallet": return wallet(u);
            // easy tasks, news, videos
            case "task": return task();
            case "impression": return impression(u, q);
            case "question": return question(u);
            case "news": return list("content", st.list("news"));
            case "video": return video();
            // reviews, screenshots, app installs
            case "getAppsForReview": return appsForReview(u);
            case "list_user_review": return userDone(u, "review");
            case "review_save": return saveDone(u, q, "review");
            case "getAppsForScreenshot": return appsForScreenshot(u);
            case "saveDoneScreenshot": return saveDone(u, q, "screenshot");
            case "list_user_screenshot": return userDone(u, "screenshot");
            case "application": return list("content", st.list("install_apps"));
            case "extra_app_install": return extraAppInstall(u, q);
            // facebook pages, youtube channels, ad clicks
            case "fb_list": return visitList(u, "fb");
            case "fb_submit": return visitStart(u, "fb", q.getOrDefault("fb_id", ""));
            case "fb_update_point": return visitCredit(u, "fb", q.getOrDefault("fb_id", ""), q);
            case "youtube_list": return visitList(u, "youtube");
            case "youtube_submit": return visitStart(u, "youtube", q.getOrDefault("youtube_id", ""));
            case "youtube_update_point": return visitCredit(u, "youtube", q.getOrDefault("youtube_id", ""), q);
            case "ads_app_install": return adClick(u);
            // transfers and team
            case "domestic_exchanges": return list("content", st.list("exchanges"));
            case "getCharges": return charges(u, q);
            case "domestic_transfer_request": return transferRequest(u, q);
            case "domestic_transfer_history": return transferHistory(u, q);
            case "team_status": return teamStatus(u);
            case "network": return network(u);
            // support and notifications
            case "getSupportTitle": return list("content", st.list("support_titles"));
            case "support_request": return supportRequest(u, q);
            case "support_history": return supportHistory(u);
            case "notification": return list("content", notifications("notification"));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- sign-up, login, FAQ, wallet

    private Map<String, Object> login(Map<String, String> q) {
        String email = q.getOrDefault("email", "").trim();
        String imei = q.getOrDefault("imei_no", "").trim();
        State.User u = !email.isEmpty() ? st.byLogin(email) : imei.isEmpty() ? null : st.byImei(imei);
        if (u == null) {
            return fail(msg("login_fail"));
        }
        if (u.status.equals("deactive")) {
            return answer("deactive", u.message);
        }
        if (!q.getOrDefault("gcm_id", "").isEmpty()) {
            u.gcm = q.get("gcm_id");
        }
        u.versionCode = q.getOrDefault("version_code", u.versionCode);
        u.lastLogin = State.now();
        return loginShaped(u, "Login successful.");
    }

    private Map<String, Object> generalSetting() {
        Map<String, Object> m = st.map("general_settings");
        return put(new LinkedHashMap<>(), "status", true, "message", State.str(m, "message"),
                "isReferCode", State.num(m, "isReferCode"), "isCompulsory", State.str(m, "isCompulsory"));
    }

    private Map<String, Object> registration(Map<String, String> q) {
        String login = q.getOrDefault("email", "").trim();
        String code = q.getOrDefault("referral_code", "").trim();
        if (login.isEmpty()) {
            return fail("Please enter your email or mobile number.");
        }
        if (st.byLogin(login) != null) {
            return fail("This email or mobile number is already registered.");
        }
        State.User parent = code.isEmpty() ? null : st.byReferral(code);
        if (parent == null && State.num(st.map("general_settings"), "isReferCode") == 1) {
            return fail(code.isEmpty() ? "Please enter a referral code." : "Invalid referral code.");
        }
        State.User u = st.addUser(q.getOrDefault("username", "").trim(), login, q.getOrDefault("imei_no", ""));
        u.gcm = q.getOrDefault("gcm_id", "");
        u.appName = q.getOrDefault("app_name", "");
        u.versionCode = q.getOrDefault("version_code", "");
        u.lastLogin = u.created;
        Map<String, Object> credits = st.map("credits");
        u.welcome = State.num(credits, "welcome_coin");
        u.balance = u.welcome;
        if (parent != null) {
            u.parentId = parent.id;
            u.friendCredit = State.num(credits, "friend_bonus");
            u.balance += u.friendCredit;
            parent.referralCredit += State.num(credits, "referral_bonus");
            parent.balance += State.num(credits, "referral_bonus");
        }
        return loginShaped(u, "Registration successful.");
    }

    /** The answer login and registration share; "update" when the app's version is too old. */
    private Map<String, Object> loginShaped(State.User u, String message) {
        int version;
        try {
            version = Integer.parseInt(u.versionCode.trim());
        } catch (NumberFormatException e) {
            version = st.num("current_version_code");
        }
        boolean update = version < st.num("current_version_code");
        Map<String, Object> a = answer(update ? "update" : "success", update ? st.str("update_message") : message);
        if (update) {
            a.put("package_name", st.str("package_name"));
        }
        Map<String, Object> messages = st.map("messages");
        for (String k : List.of("internetMessage", "exceptionMessage", "wifi_msg")) {
            a.put(k, State.str(messages, k));
        }
        a.put("share_message", State.str(messages, "share_message") + " " + u.referralCode);
        a.put("notification", notifications("value"));
        a.putAll(st.map("login_settings"));
        put(a, "all_total_user", "" + st.downline(u), "block_reason", u.reason, "user_status", u.status,
                "current_status", u.blockStatus, "income_type", st.str("income_type"), "custom_ads_status", u.customAds);
        counters(u, a);
        Map<String, Object> c = put(new LinkedHashMap<>(), "id", "" + u.id, "app_name", u.appName,
                "username", u.username, "name", u.username, "email", u.email, "imei_no", u.imei, "my_pin", u.pin,
                "parent_id", "" + u.parentId, "is_youtube", u.isYoutube, "is_fbshare", u.isFbshare,
                "is_fblike", u.isFblike, "referral_code", u.referralCode, "mobile_no", u.mobile,
                "welcome_coin", "" + u.welcome, "total_earn_amount", "" + u.balance, "my_credit", "" + u.balance,
                "total_referral_amount", "" + u.referralCredit, "total_child_earn", "" + u.friendCredit,
                "total_install_earn", "" + u.installCredit, "total_paytm", "" + withdrawn(u, false),
                "total_transfer", "" + withdrawn(u, false), "total_screenshot_point", "0",
                "user_count", "" + st.team(u).size(), "total_user_count", "" + st.downline(u),
                "out_click", "" + u.today("click"), "self_coin", "" + u.balance, "join_date", u.created.substring(0, 10),
                "block_status", u.blockStatus, "reason", u.reason, "version_code", u.versionCode, "gcm_id", u.gcm,
                "last_login_time", u.lastLogin, "created_at", u.created, "updated_at", u.lastLogin);
        for (String k : ("password otp reset_otp inbox_message_id logo barcode_photo reviews_photo zipcode city_id"
                + " address google_account_id").split(" ")) {
            c.put(k, "");
        }
        for (String k : ("is_today_close total_invalid_impression kyc_status contact_status reviews_status"
                + " profile_status screenshot_status barcode_status chat mobile_status click_block wifi_block"
                + " is_recharge total_invalid_click").split(" ")) {
            c.put(k, "0");
        }
        a.put("content", c);
        for (String k : List.of("banner", "full", "menu", "ads")) {
            a.put(k, st.list(k));
        }
        return a;
    }

    /**
     * total_credit and my_credit are the spendable balance (the app stores them as its balance);
     * referral_credit: bonuses for users who joined with this user's code; friend_credit: bonus
     * for joining with a friend's code; install_credit: app installs; total_withdrawal: points of
     * all transfer requests; pending_withdrawal: those still pending.
     */
    private Map<String, Object> wallet(State.User u) {
        return put(answer("success", "Wallet details"), "total_credit", "" + u.balance, "my_credit", "" + u.balance,
                "referral_credit", "" + u.referralCredit, "friend_credit", "" + u.friendCredit,
                "install_credit", "" + u.installCredit, "total_withdrawal", "" + withdrawn(u, false),
                "pending_withdrawal", "" + withdrawn(u, true));
    }

    private int withdrawn(State.User u, boolean pendingOnly) {
        int n = 0;
        for (State.Row r : st.transfers) {
            if (r.userId == u.id && (!pendingOnly || "pending".equals(r.data.get("status")))) {
                n += Integer.parseInt((String) r.data.get("point"));
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- easy tasks, news, videos

    private Map<String, Object> task() {
        Map<String, Object> a = answer("success", "");
        for (String k : TYPES.values()) {
            a.put(k, st.str("task_status"));
        }
        return a;
    }

    private Map<String, Object> impression(State.User u, Map<String, String> q) {
        String type = q.getOrDefault("type", "");
        String key = TYPES.get(type);
        if (key == null) {
            return counters(u, fail("Unknown task type."));
        }
        if (u.blockStatus.equals("block")) {
            return counters(u, outClick(fail(msg("block_message")), u.today(key), true));
        }
        if (u.today(key) >= State.num(st.map("limits"), "total_" + key)) {
            return counters(u, outClick(fail("Your today task has been completed."), u.today(key), false));
        }
        int amount = State.num(st.map("credits"), type);
        if (type.equals("Spin")) {
            String v = q.getOrDefault("spin_value", "").trim();
            if (!Arrays.asList(st.str("spin_value").split(",")).contains(v)) {
                return counters(u, fail("Invalid spin value."));
            }
            amount = Integer.parseInt(v);
        }
        u.count(key);
        earn(u, amount);
        return counters(u, answer("success", "You earned " + amount + " " + st.str("income_type") + "."));
    }

    private Map<String, Object> question(State.User u) {
        if (u.blockStatus.equals("block")) {
            return outClick(fail(msg("block_message")), u.today("impression"), true);
        }
        List<Map<String, Object>> qs = st.list("questions");
        Map<String, Object> a = answer("success", "");
        a.putAll(qs.get(u.questionNo++ % qs.size()));
        return a;
    }

    private Map<String, Object> video() {
        return put(answer("success", ""), "adtime", st.str("video_adtime"), "content", st.list("videos"));
    }

    /** Adds balance, every counter with its daily limit, the Active flags and spin_value. */
    private Map<String, Object> counters(State.User u, Map<String, Object> a) {
        a.put("balance", "" + u.balance);
        for (String k : COUNTERS) {
            if (!k.equals("click")) {
                a.put(k, st.str("task_status"));
            }
            a.put("total_" + k, State.str(st.map("limits"), "total_" + k));
            a.put("today_" + k, "" + u.today(k));
        }
        a.put("spin_value", st.str("spin_value"));
        return a;
    }

    private static Map<String, Object> outClick(Map<String, Object> a, int count, boolean block) {
        return put(a, "content", put(new LinkedHashMap<>(), "out_click", "" + count, "is_block", block));
    }

    private void earn(State.User u, int amount) {
        u.balance += amount;
        u.lastTaskDay = State.today();
    }

    // ---------------------------------------------------------------- reviews, screenshots, app installs

    private Map<String, Object> appsForReview(State.User u) {
        List<Map<String, Object>> l = st.list("review_apps");
        for (Map<String, Object> app : l) {
            State.Done d = done(u, "review", State.str(app, "app_review_id"));
            app.put("done_review_id", d == null ? "" : "" + d.id);
            app.put("reviews_photo", d == null ? "" : d.photos[0]);
        }
        return list("content", l);
    }

    private Map<String, Object> appsForScreenshot(State.User u) {
        List<Map<String, Object>> l = st.list("screenshot_apps");
        for (Map<String, Object> app : l) {
            State.Done d = done(u, "screenshot", State.str(app, "app_screenshot_id"));
            app.put("done_screenshot_id", d == null ? "" : "" + d.id);
            for (int i = 0; i < 4; i++) {
                app.put("photo_" + (i + 1), d == null ? "" : d.photos[i]);
            }
        }
        return list("content", l);
    }

    /** review_save (reviews_photo) and saveDoneScreenshot (photo_1..photo_4): base64 pictures. */
    private Map<String, Object> saveDone(State.User u, Map<String, String> q, String kind) {
        boolean review = kind.equals("review");
        String appId = q.getOrDefault(review ? "app_review_id" : "app_screenshot_id", "");
        if (st.find(review ? "review_apps" : "screenshot_apps", review ? "app_review_id" : "app_screenshot_id", appId) == null) {
            return fail("Unknown app.");
        }
        String[] fields = review ? new String[]{"reviews_photo"} : new String[]{"photo_1", "photo_2", "photo_3", "photo_4"};
        byte[][] pics = new byte[fields.length][];
        boolean any = false;
        for (int i = 0; i < fields.length; i++) {
            String b64 = q.getOrDefault(fields[i], "").replace(' ', '+');
            try {
                pics[i] = b64.isEmpty() ? null : Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                return fail("The picture could not be read.");
            }
            any |= pics[i] != null && pics[i].length > 0;
        }
        if (!any) {
            return fail(review ? "Please select the review screenshot." : "Please select the screenshots.");
        }
        State.Done d = done(u, kind, appId);
        if (d == null) {
            d = new State.Done();
            d.id = st.newId();
            d.userId = u.id;
            d.kind = kind;
            d.appId = appId;
            st.dones.add(d);
        }
        for (int i = 0; i < pics.length; i++) {
            if (pics[i] != null && pics[i].length > 0) {
                d.photos[i] = st.upload(pics[i]);
            }
        }
        d.created = State.now();
        d.status = "Pending";
        return answer("success", (review ? "Review" : "Screenshots") + " uploaded. It will be checked soon.");
    }

    private State.Done done(State.User u, String kind, String appId) {
        for (State.Done d : st.dones) {
            if (d.userId == u.id && d.kind.equals(kind) && d.appId.equals(appId)) {
                return d;
            }
        }
        return null;
    }

    private Map<String, Object> userDone(State.User u, String kind) {
        boolean review = kind.equals("review");
        List<Object> l = new ArrayList<>();
        for (State.Done d : st.dones) {
            if (d.userId == u.id && d.kind.equals(kind)) {
                Map<String, Object> app = st.find(review ? "review_apps" : "screenshot_apps",
                        review ? "app_review_id" : "app_screenshot_id", d.appId);
                Map<String, Object> r = put(new LinkedHashMap<>(), "app_name", State.str(app, "app_review_name"),
                        "created_at", d.created, "status", d.status, "app_review_logo", State.str(app, "app_review_logo"));
                if (!review) {
                    r.put("amount", State.str(app, "app_review_message"));
                }
                l.add(put(r, "url", d.photos[0].isEmpty() ? State.str(app, "app_review_link") : d.photos[0]));
            }
        }
        return list("content", l);
    }

    private Map<String, Object> extraAppInstall(State.User u, Map<String, String> q) {
        String pkg = q.getOrDefault("package_name", "");
        Map<String, Object> app = null;
        for (Map<String, Object> m : st.list("install_apps")) {
            if (State.str(m, "id").equals(q.getOrDefault("app_id", "")) || State.str(m, "link").endsWith("id=" + pkg)) {
                app = m;
            }
        }
        if (app == null) {
            return fail("Unknown app.");
        }
        String link = State.str(app, "link");
        pkg = link.substring(link.indexOf('=') + 1);
        Map<String, Object> a;
        if (u.blockStatus.equals("block")) {
            a = fail(msg("block_message"));
        } else if (!u.installed.add(pkg)) {
            a = fail("You were already credited for this app.");
        } else {
            int amount = State.num(app, "amount");
            u.installCredit += amount;
            earn(u, amount);
            a = answer("success", "You earned " + amount + " " + st.str("income_type") + ".");
        }
        a.put("balance", "" + u.balance);
        return a;
    }

    // ---------------------------------------------------------------- facebook pages, youtube channels, ad clicks

    private String items(String kind) {
        return kind.equals("fb") ? "fb_pages" : "youtube_channels";
    }

    /** fb_list: page_name; youtube_list: channel_name and "time" (ms a channel must stay open). */
    private Map<String, Object> visitList(State.User u, String kind) {
        List<Map<String, Object>> l = st.list(items(kind));
        for (Map<String, Object> m : l) {
            m.put("is_today_visit", u.visited.contains(kind + ":" + State.str(m, "id") + ":" + State.today()) ? 1 : 0);
        }
        Map<String, Object> a = list("content", l);
        if (kind.equals("youtube")) {
            a.put("time", st.str("youtube_time"));
        }
        return a;
    }

    private Map<String, Object> visitStart(State.User u, String kind, String itemId) {
        if (st.find(items(kind), "id", itemId) == null) {
            return fail("Unknown item.");
        }
        if (u.visited.contains(kind + ":" + itemId + ":" + State.today())) {
            return fail("You Already Complete Today Task");
        }
        State.Visit v = new State.Visit();
        v.id = st.newId();
        v.userId = u.id;
        v.kind = kind;
        v.itemId = itemId;
        st.visits.add(v);
        return put(answer("success", "Visit started."), "content", put(new LinkedHashMap<>(), "visit_id", v.id));
    }

    /** Credits a started visit once; each page/channel pays once a day. */
    private Map<String, Object> visitCredit(State.User u, String kind, String itemId, Map<String, String> q) {
        Map<String, Object> item = st.find(items(kind), "id", itemId);
        State.Visit visit = null;
        for (State.Visit v : st.visits) {
            if (("" + v.id).equals(q.getOrDefault("visit_id", "")) && v.userId == u.id
                    && v.kind.equals(kind) && v.itemId.equals(itemId)) {
                visit = v;
            }
        }
        Map<String, Object> a;
        if (item == null || visit == null || visit.credited) {
            a = fail("No open visit for this item.");
        } else if (u.blockStatus.equals("block")) {
            a = fail(msg("block_message"));
        } else if (!u.visited.add(kind + ":" + itemId + ":" + State.today())) {
            a = fail("You Already Complete Today Task");
        } else {
            visit.credited = true;
            earn(u, State.num(item, "point"));
            a = answer("success", "You earned " + State.num(item, "point") + " " + st.str("income_type") + ".");
        }
        a.put("balance", "" + u.balance);
        return a;
    }

    /**
     * An ad click. DailyTaskActivity blocks the user and shows the message when "content" has
     * is_block true, so only a blocked user gets one; the day's limit answers fail without it.
     */
    private Map<String, Object> adClick(State.User u) {
        Map<String, Object> a;
        int limit = State.num(st.map("limits"), "total_click");
        if (u.blockStatus.equals("block")) {
            a = outClick(fail(msg("block_message")), u.today("click"), true);
        } else if (u.today("click") >= limit) {
            a = fail("Your today task has been finish.");
        } else {
            int amount = State.num(st.map("credits"), "Click");
            u.count("click");
            earn(u, amount);
            a = answer("success", "You earned " + amount + " " + st.str("income_type") + ".");
        }
        return put(a, "balance", "" + u.balance, "total_click", "" + limit, "today_click", "" + u.today("click"));
    }

    // ---------------------------------------------------------------- transfers and team

    private Map<String, Object> charges(State.User u, Map<String, String> q) {
        Map<String, Object> ex = st.find("exchanges", "name", q.getOrDefault("name", ""));
        if (ex == null) {
            return fail("Unknown exchange.");
        }
        Map<String, Object> a = answer("success", "");
        a.putAll(st.map("charges"));
        for (String k : List.of("name", "rate", "point", "charge", "charge_type", "currency")) {
            a.put(k, State.str(ex, k));
        }
        return put(a, "self_coin", "" + u.balance, "referral_coin", "" + u.referralCredit);
    }

    /** Amounts are computed here from the exchange (rate per point, charge), not taken from the app. */
    private Map<String, Object> transferRequest(State.User u, Map<String, String> q) {
        Map<String, Object> ex = st.find("exchanges", "name", q.getOrDefault("name", ""));
        String income = st.str("income_type");
        int points;
        try {
            points = Integer.parseInt(q.getOrDefault("point", "").trim());
        } catch (NumberFormatException e) {
            points = 0;
        }
        String account = q.getOrDefault("mobile_no", "").trim();
        Map<String, Object> a;
        if (ex == null) {
            a = fail("Unknown exchange.");
        } else if (points <= 0) {
            a = fail("Please enter a valid " + income + " amount.");
        } else if (account.isEmpty()) {
            a = fail("Please enter the " + State.str(ex, "name") + " ID.");
        } else if (u.blockStatus.equals("block")) {
            a = fail(msg("block_message"));
        } else if (points > u.balance) {
            a = fail("You don't have enough " + income + " in your wallet.");
        } else if (points < State.num(ex, "min_point")) {
            a = fail("Minimum transfer is " + State.num(ex, "min_point") + " " + income + ".");
        } else if (points > State.num(ex, "max_point")) {
            a = fail("Maximum transfer is " + State.num(ex, "max_point") + " " + income + ".");
        } else {
            double amount = points * Double.parseDouble(State.str(ex, "rate")) / Double.parseDouble(State.str(ex, "point"));
            double charge = Double.parseDouble(State.str(ex, "charge"));
            double chargeAmount = State.str(ex, "charge_type").contains("percentage") ? amount * charge / 100 : charge;
            u.balance -= points;
            State.Row r = new State.Row(u.id);
            put(r.data, "name", State.str(ex, "name"), "status", "pending", "point", "" + points, "mobile_no", account,
                    "reason", "", "charge_type", State.str(ex, "charge_type"), "charge", State.str(ex, "charge"),
                    "amount", money(amount), "charge_amount", money(chargeAmount), "transaction_id", "T" + st.newId(),
                    "request_date", State.now(), "final_amount", money(amount - chargeAmount),
                    "active_percentage", teamStatus(u).get("percentage"));
            st.transfers.add(r);
            a = answer("success", "Your transfer request has been sent.");
        }
        a.put("balance", "" + u.balance);
        return a;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private Map<String, Object> transferHistory(State.User u, Map<String, String> q) {
        String name = q.getOrDefault("name", "");
        List<Object> l = new ArrayList<>();
        for (State.Row r : st.transfers) {
            if (r.userId == u.id && (name.isEmpty() || name.equals(r.data.get("name")))) {
                l.add(0, r.data);
            }
        }
        Map<String, Object> a = list("content", l);
        a.put("isWhatsApp", State.str(st.map("charges"), "isWhatsApp"));
        return a;
    }

    /**
     * Active ratio of the user's team (members who joined with the user's code). Keys, all strings:
     * status "success", message, total_user (members), active_user (members who earned from a task
     * today), percentage (active_user * 100 / total_user, 0..100, "0" with no members),
     * is_active ("1" when the user earned from a task today, else "0").
     */
    private Map<String, Object> teamStatus(State.User u) {
        List<State.User> team = st.team(u);
        int active = 0;
        for (State.User m : team) {
            active += m.lastTaskDay.equals(State.today()) ? 1 : 0;
        }
        return put(answer("success", "Team status"), "total_user", "" + team.size(), "active_user", "" + active,
                "percentage", "" + (team.isEmpty() ? 0 : active * 100 / team.size()),
                "is_active", u.lastTaskDay.equals(State.today()) ? "1" : "0");
    }

    private Map<String, Object> network(State.User u) {
        List<Object> l = new ArrayList<>();
        for (State.User m : st.team(u)) {
            l.add(put(new LinkedHashMap<>(), "id", "" + m.id, "mobile_no", m.mobile, "username", m.username,
                    "block_status", m.blockStatus, "user_count", "" + st.team(m).size(),
                    "total_user_count", "" + st.downline(m), "all_total_user", "" + st.downline(u)));
        }
        Map<String, Object> a = list("content", l);
        a.put("message", l.isEmpty() ? "No one has joined with your referral code yet." : "Your team");
        return a;
    }

    // ---------------------------------------------------------------- support and notifications

    private Map<String, Object> supportRequest(State.User u, Map<String, String> q) {
        String title = q.getOrDefault("content", "").trim();
        String details = q.getOrDefault("details", "").trim();
        if (title.isEmpty() || details.isEmpty()) {
            return fail("Please enter the title and the description.");
        }
        State.Row r = new State.Row(u.id);
        put(r.data, "id", "" + st.newId(), "question", title + ": " + details, "question_date", State.now(),
                "answer", "", "answer_date", "", "status", "open");
        st.tickets.add(r);
        return put(answer("success", "Your request has been sent. We will answer soon."), "content", r.data);
    }

    private Map<String, Object> supportHistory(State.User u) {
        List<Object> l = new ArrayList<>();
        for (State.Row r : st.tickets) {
            if (r.userId == u.id) {
                l.add(0, r.data);
            }
        }
        return list("content", l);
    }

    /** The catalogue's notifications as [{key: text}]: "value" for login, "notification" for its endpoint. */
    private List<Object> notifications(String key) {
        List<Object> l = new ArrayList<>();
        for (Object n : (List<?>) st.cat.getOrDefault("notifications", new ArrayList<>())) {
            l.add(new LinkedHashMap<>(Map.of(key, n)));
        }
        return l;
    }

    // ---------------------------------------------------------------- answers

    /** Puts key, value pairs into m and returns it. */
    private static Map<String, Object> put(Map<String, Object> m, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> answer(String status, String message) {
        return put(new LinkedHashMap<>(), "status", status, "message", message);
    }

    private String msg(String key) {
        return State.str(st.map("messages"), key);
    }

    private static Map<String, Object> fail(String message) {
        return answer("fail", message);
    }

    private static Map<String, Object> list(String key, List<?> l) {
        Map<String, Object> a = answer("success", "");
        a.put(key, l);
        return a;
    }
}

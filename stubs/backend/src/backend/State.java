/*
 * Stand-in for the app's backend server (part of stubs/backend): the catalogue read from
 * catalogue.json and everything the server keeps in memory (users, credits, day counters, visits,
 * uploads, transfers, tickets). Nothing is written to disk.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    static final class User {
        int id;
        int parentId;
        String username = "", email = "", mobile = "", imei = "", gcm = "", appName = "", versionCode = "";
        String pin = "", referralCode = "", created = "", lastLogin = "", reason = "";
        /** "active" or "deactive" (login refused with message). */
        String status = "active";
        String message = "";
        /** "active" or "block"; a blocked user earns nothing. */
        String blockStatus = "active";
        String customAds = "0";
        int isYoutube, isFblike, isFbshare;
        int balance, welcome, referralCredit, friendCredit, installCredit;
        /** Last day the user earned from a task; "active today" for team_status. */
        String lastTaskDay = "";
        int questionNo;
        private String day = "";
        private final Map<String, Integer> today = new HashMap<>();
        final Set<String> installed = new HashSet<>();
        /** "fb:3:2024-01-31": page or channel credited that day. */
        final Set<String> visited = new HashSet<>();

        /** Today's count for a counter key (spin, color_quiz, emoji_quiz, impression, click). */
        int today(String key) {
            String d = State.today();
            if (!d.equals(day)) {
                day = d;
                today.clear();
            }
            return today.getOrDefault(key, 0);
        }

        void count(String key) {
            today.put(key, today(key) + 1);
        }
    }

    /** A started fb page / youtube channel visit. */
    static final class Visit {
        int id, userId;
        String kind, itemId;
        boolean credited;
    }

    /** A review ("review") or screenshot ("screenshot") submission; photos are upload URLs. */
    static final class Done {
        int id, userId;
        String kind, appId;
        String[] photos = {"", "", "", ""};
        String created = "";
        String status = "Pending";
    }

    /** A row answered as-is (transfer or support ticket) with its owner. */
    static final class Row {
        final int userId;
        final Map<String, Object> data = new LinkedHashMap<>();

        Row(int userId) {
            this.userId = userId;
        }
    }

    final Map<String, Object> cat;
    String base = "";
    final List<User> users = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Done> dones = new ArrayList<>();
    final List<Row> transfers = new ArrayList<>();
    final List<Row> tickets = new ArrayList<>();
    final Map<Integer, byte[]> uploads = new HashMap<>();
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    State(String cataloguePath) throws IOException {
        cat = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(Paths.get(cataloguePath)), StandardCharsets.UTF_8));
        for (Map<String, Object> a : list("accounts")) {
            User u = addUser(str(a, "username"), str(a, "email"), "");
            u.status = a.containsKey("status") ? str(a, "status") : "active";
            u.message = str(a, "message");
            u.blockStatus = a.containsKey("block_status") ? str(a, "block_status") : "active";
            u.reason = str(a, "reason");
            if (a.containsKey("custom_ads_status")) u.customAds = str(a, "custom_ads_status");
        }
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    int newId() {
        return nextId++;
    }

    /** "login" carries an email or a mobile number. */
    User addUser(String username, String login, String imei) {
        User u = new User();
        u.id = newId();
        u.username = username;
        u.email = login;
        u.mobile = login.contains("@") ? "" : login;
        u.imei = imei;
        u.pin = String.valueOf(100000 + u.id * 7919 % 900000);
        u.referralCode = "ZR" + (1000 + u.id);
        Map<String, Object> d = map("user_defaults");
        u.customAds = str(d, "custom_ads_status");
        u.isYoutube = num(d, "is_youtube");
        u.isFblike = num(d, "is_fblike");
        u.isFbshare = num(d, "is_fbshare");
        u.created = now();
        users.add(u);
        return u;
    }

    User byId(String id) {
        for (User u : users) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    User byLogin(String login) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(login) || (!u.mobile.isEmpty() && u.mobile.equals(login))) {
                return u;
            }
        }
        return null;
    }

    /** The latest account registered from this device. */
    User byImei(String imei) {
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).imei.equals(imei)) {
                return users.get(i);
            }
        }
        return null;
    }

    User byReferral(String code) {
        for (User u : users) {
            if (u.referralCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    List<User> team(User u) {
        List<User> l = new ArrayList<>();
        for (User m : users) {
            if (m.parentId == u.id) {
                l.add(m);
            }
        }
        return l;
    }

    /** Everyone below the user, at any depth. */
    int downline(User u) {
        int n = 0;
        for (User m : team(u)) {
            n += 1 + downline(m);
        }
        return n;
    }

    /** Stores an uploaded picture and returns its URL. */
    String upload(byte[] bytes) {
        int id = newId();
        uploads.put(id, bytes);
        return base + "/uploads/" + id + ".jpg";
    }

    // ---- catalogue access; picture paths "images/x.png" become URLs at the server's address ----

    Object urls(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put(String.valueOf(e.getKey()), urls(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) {
                l.add(urls(o));
            }
            return l;
        }
        return v instanceof String && ((String) v).startsWith("images/") ? base + "/" + v : v;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) urls(cat.getOrDefault(key, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        return (Map<String, Object>) urls(cat.getOrDefault(key, new LinkedHashMap<>()));
    }

    Map<String, Object> find(String listKey, String idKey, String id) {
        for (Map<String, Object> m : list(listKey)) {
            if (str(m, idKey).equals(id)) {
                return m;
            }
        }
        return null;
    }

    String str(String key) {
        return str(cat, key);
    }

    int num(String key) {
        return num(cat, key);
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    static int num(Map<String, Object> m, String key) {
        try {
            return Integer.parseInt(str(m, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

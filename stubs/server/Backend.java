package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the back end's logic: the protocol app.lead.ServiceClient and AuthInterceptor
 * speak (plain base64 JSON for the device/settings/ping operations, AES-CBC under the session's
 * keys for the rest, HMAC in Authorization after login) and the state behind it (users,
 * conversations with their keys, OTPs, leads, employers, static data and settings from the data
 * file). Each answer is computed from the request and this state.
 */
public final class Backend {

    static final List<String> PLAIN_OPS = Arrays.asList("/settings", "/device/register", "/ping");
    static final String[] CATEGORIES = {"assigned", "submitted", "saved"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** What goes back: HTTP status and the text body (null: none). */
    public static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Otp {
        String otp;
        String mobile;
        long expiresAt;
        int attempts;
        int sends;
    }

    static final class Conversation {
        final String convID;
        final String deviceID;
        byte[] key;
        byte[] iv;
        String macKey;
        JsonObject user;
        boolean loggedIn;
        boolean ended;
        long lastSeen;
        final Map<String, Otp> otps = new HashMap<>();

        Conversation(String convID, String deviceID) {
            this.convID = convID;
            this.deviceID = deviceID;
        }
    }

    static final class LeadRecord {
        String leadRef;
        String owner;
        String category;
        String status;
        long createdAt;
        JsonObject lead;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Outbox outbox;
    private final String serviceUrl;
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, LeadRecord> leads = new LinkedHashMap<>();
    private int leadSequence = 5000000;
    private long clockOffset;

    Backend(String dataFile, Outbox outbox, String serviceUrl) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        this.outbox = outbox;
        this.serviceUrl = serviceUrl;
        for (JsonElement element : data.getAsJsonArray("leads")) {
            JsonObject seed = element.getAsJsonObject();
            LeadRecord record = new LeadRecord();
            record.leadRef = nextLeadRef();
            record.owner = seed.get("owner").getAsString();
            record.category = seed.get("category").getAsString();
            record.status = seed.get("status").getAsString();
            record.createdAt = now() - seed.get("daysAgo").getAsLong() * 86400000L;
            record.lead = seed.getAsJsonObject("lead");
            leads.put(record.leadRef, record);
        }
    }

    /** Moves the server's clock on (for OTP expiry and the inactivity timeout). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Publishes a new app release: the latest version code and the lowest one still allowed. */
    public synchronized void publishVersion(int latest, int minimum) {
        for (JsonElement element : data.getAsJsonArray("settings")) {
            if (element.getAsJsonObject().get("name").getAsString().equals("LATEST_VERSION_ANDROID")) {
                element.getAsJsonObject().addProperty("value", String.valueOf(latest));
            }
        }
        data.addProperty("minimumVersionAndroid", minimum);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    synchronized Reply handle(String op, String authorization, String date, String appVersion,
            String request) {
        if (op == null) {
            return new Reply(404, null);
        }
        if (PLAIN_OPS.contains(op)) {
            JsonObject body = request == null ? new JsonObject() : gson.fromJson(request, JsonObject.class);
            JsonObject answer;
            switch (op) {
                case "/settings": answer = settings(appVersion); break;
                case "/device/register": answer = registerDevice(body); break;
                default: answer = success(); // ping: the server is up
            }
            return new Reply(200, Base64.getEncoder().encodeToString(
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8)));
        }

        Conversation conv = authorization == null || authorization.length() < 32
                ? null : conversations.get(authorization.substring(0, 32));
        if (conv == null) {
            return new Reply(401, null);
        }
        // The reply goes back under the keys the request came with (login hands out new ones).
        byte[] key = conv.key;
        byte[] iv = conv.iv;
        JsonObject answer;
        JsonObject body = new JsonObject();
        try {
            if (request != null) {
                body = gson.fromJson(new String(aes(Cipher.DECRYPT_MODE, key, iv,
                        Base64.getDecoder().decode(request)), StandardCharsets.UTF_8), JsonObject.class);
            }
            answer = dispatch(op, conv, authorization.substring(32), date, body);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            answer = failure("SER002", "The request could not be read");
        }
        if (answer == null) {
            return new Reply(404, null);
        }
        try {
            return new Reply(200, Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv,
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            return new Reply(500, null);
        }
    }

    private JsonObject dispatch(String op, Conversation conv, String mac, String date, JsonObject body)
            throws GeneralSecurityException {
        if (conv.loggedIn) {
            if (conv.ended) {
                return failure("SES001", "Your session has ended, please login again");
            }
            if (!macMatches(conv, mac, date)) {
                return failure("SEC001", "The request could not be authenticated");
            }
            if (op.equals("/user/logout")) {
                conv.ended = true;
                return success();
            }
            // lastSeen stays put once the session has expired, so it stays expired
            if (now() - conv.lastSeen > Long.parseLong(setting("INACTIVITY_TIMEOUT_MINS")) * 60000L) {
                return failure("SESSION_EXPIRED", "Your session is expired due to inactivity,Please login again");
            }
            conv.lastSeen = now();
        }
        switch (op) {
            case "/user/verify": return verifyUser(conv, body);
            case "/user/otp/send": return sendOtp(conv, body);
            case "/user/otp/verify": return verifyOtp(conv, body);
        }
        if (!conv.loggedIn) {
            return failure("SES001", "Your session has ended, please login again");
        }
        switch (op) {
            case "/leads/fetch": return fetchLeads(conv, body.getAsJsonObject("searchFilter"));
            case "/employer/search": return searchEmployer(body);
            case "/lead/validate": return validateLead(body.getAsJsonObject("lead"));
            case "/lead/save": return saveLead(conv, body.getAsJsonObject("lead"));
            case "/lead/create": return createLead(conv, body);
            case "/lead/update": return updateLead(conv, body);
            case "/lead/delete": return deleteLead(conv, body);
            default: return null;
        }
    }

    // ---- plain operations

    private JsonObject settings(String appVersion) {
        JsonArray settings = data.getAsJsonArray("settings").deepCopy();
        int version = 0;
        try {
            version = Integer.parseInt(appVersion.substring(appVersion.lastIndexOf('.') + 1));
        } catch (RuntimeException ignored) { }
        settings.add(setting("FORCE_UPDATE_ANDROID",
                version < data.get("minimumVersionAndroid").getAsInt() ? "Y" : "N"));
        settings.add(setting("SERVICE_URL", serviceUrl));
        JsonObject answer = success();
        answer.add("settings", settings);
        return answer;
    }

    private JsonObject registerDevice(JsonObject body) {
        Conversation conv = new Conversation(UUID.randomUUID().toString().replace("-", ""),
                string(body, "deviceID"));
        conv.key = randomBytes(32);
        conv.iv = randomBytes(16);
        conversations.put(conv.convID, conv);
        JsonObject answer = success();
        answer.addProperty("convID", conv.convID);
        answer.addProperty("encIV", Base64.getEncoder().encodeToString(conv.iv));
        answer.addProperty("encKey", Base64.getEncoder().encodeToString(conv.key));
        return answer;
    }

    // ---- login and OTPs

    private JsonObject verifyUser(Conversation conv, JsonObject body) {
        JsonObject user = null;
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("userName").getAsString().equalsIgnoreCase(string(body, "userName"))
                    && candidate.get("pwd").getAsString().equals(string(body, "pwd"))) {
                user = candidate;
            }
        }
        if (user == null) {
            return failure("INV", "Invalid username or password");
        }
        conv.user = user;
        conv.otps.remove("LOGIN");
        issueOtp(conv, "LOGIN", user.get("mobile").getAsString());
        JsonObject answer = success();
        answer.addProperty("convID", conv.convID);
        answer.addProperty("otpDuration", otpConfig("durationSecs"));
        return answer;
    }

    private JsonObject sendOtp(Conversation conv, JsonObject body) {
        String txnCode = string(body, "txnCode");
        String mobile = "LOGIN".equals(txnCode) && conv.user != null
                ? conv.user.get("mobile").getAsString() : string(body, "mobileNo");
        if ("LOGIN".equals(txnCode) ? conv.user == null : !conv.loggedIn) {
            return failure("SES001", "Your session has ended, please login again");
        }
        if (txnCode == null || mobile == null || mobile.isEmpty()) {
            return failure("OTP001", "A mobile number and transaction are required");
        }
        Otp pending = conv.otps.get(txnCode);
        if (pending != null && pending.mobile.equals(mobile) && pending.sends >= otpConfig("maxSends")) {
            return failure("OTP006", "The OTP has been sent too many times, please try later");
        }
        issueOtp(conv, txnCode, mobile);
        JsonObject answer = success();
        answer.addProperty("otpDuration", otpConfig("durationSecs"));
        return answer;
    }

    private void issueOtp(Conversation conv, String txnCode, String mobile) {
        Otp pending = conv.otps.get(txnCode);
        if (pending == null || !pending.mobile.equals(mobile)) {
            pending = new Otp();
            pending.mobile = mobile;
            conv.otps.put(txnCode, pending);
        }
        pending.otp = String.format("%06d", random.nextInt(1000000));
        pending.expiresAt = now() + otpConfig("durationSecs") * 1000L;
        pending.attempts = 0;
        pending.sends++;
        outbox.send(mobile, txnCode, pending.otp);
    }

    /** Null when otp is the pending OTP of txnCode; the error otherwise. */
    private JsonObject checkOtp(Conversation conv, String txnCode, String otp) {
        Otp pending = conv.otps.get(txnCode);
        if (pending == null || now() > pending.expiresAt) {
            return failure("OTP003", "The OTP has expired, please request a new one");
        }
        if (!pending.otp.equals(otp)) {
            if (++pending.attempts >= otpConfig("maxAttempts")) {
                conv.otps.remove(txnCode);
                return failure("OTP006", "Too many wrong OTPs, please try later");
            }
            return failure("OTP003", "Invalid OTP");
        }
        conv.otps.remove(txnCode);
        return null;
    }

    private JsonObject verifyOtp(Conversation conv, JsonObject body) {
        String txnCode = string(body, "txnCode");
        if ("LOGIN".equals(txnCode) ? conv.user == null : !conv.loggedIn) {
            return failure("SES001", "Your session has ended, please login again");
        }
        JsonObject error = checkOtp(conv, txnCode, string(body, "otp"));
        if (error != null) {
            return error;
        }
        JsonObject answer = success();
        if ("LOGIN".equals(txnCode)) {
            conv.key = randomBytes(32);
            conv.iv = randomBytes(16);
            conv.macKey = UUID.randomUUID().toString().replace("-", "");
            conv.loggedIn = true;
            conv.lastSeen = now();
            answer.addProperty("encIV", Base64.getEncoder().encodeToString(conv.iv));
            answer.addProperty("encKey", Base64.getEncoder().encodeToString(conv.key));
            answer.addProperty("macKey", conv.macKey);
            answer.addProperty("userId", conv.user.get("userId").getAsString());
            answer.addProperty("userName", conv.user.get("name").getAsString());
            answer.addProperty("userEmail", conv.user.get("email").getAsString());
            answer.add("menuItems", data.get("menu"));
            JsonObject holder = new JsonObject();
            holder.add("staticDataList", data.get("staticData"));
            answer.add("staticDataHolder", holder);
        }
        return answer;
    }

    /**
     * After login the Authorization header is convID + hex HMAC-SHA256(macKey, deviceID + date +
     * event counter). The client's counter moves with every reply it gets (and back on some lead
     * screens), so a window of counters is tried, with the Date header and up to 5 s before it.
     */
    private boolean macMatches(Conversation conv, String mac, String date) throws GeneralSecurityException {
        if (!mac.matches("[0-9a-f]{64}") || date == null) {
            return false;
        }
        byte[] expected = new byte[32];
        for (int i = 0; i < 32; i++) {
            expected[i] = (byte) Integer.parseInt(mac.substring(2 * i, 2 * i + 2), 16);
        }
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(conv.macKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        int zone = date.lastIndexOf(' ');
        Date sent;
        try {
            sent = format.parse(date.substring(0, zone));
        } catch (ParseException | StringIndexOutOfBoundsException e) {
            return false;
        }
        for (int seconds = 0; seconds <= 5; seconds++) {
            String prefix = conv.deviceID + format.format(new Date(sent.getTime() - seconds * 1000L))
                    + date.substring(zone);
            for (int ec = -16; ec <= 4096; ec++) {
                if (MessageDigest.isEqual(expected, hmac.doFinal((prefix + ec).getBytes(StandardCharsets.UTF_8)))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- leads

    private JsonObject fetchLeads(Conversation conv, JsonObject filter) {
        if (filter == null) {
            filter = new JsonObject();
        }
        String keyword = string(filter, "keyword");
        LocalDate start = day(string(filter, "startDate"));
        LocalDate end = day(string(filter, "endDate"));
        int page = Math.max(1, filter.has("pageNumber") ? filter.get("pageNumber").getAsInt() : 1);
        int size = filter.has("numberOfLeadsPerPage") ? filter.get("numberOfLeadsPerPage").getAsInt() : 0;
        if (size <= 0) {
            size = Integer.parseInt(setting("NUMBER_OF_LEADS_PER_PAGE"));
        }
        List<LeadRecord> matched = new ArrayList<>();
        for (LeadRecord record : leads.values()) {
            LocalDate created = Instant.ofEpochMilli(record.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
            if (record.owner.equals(conv.user.get("userId").getAsString())
                    && (start == null || !created.isBefore(start)) && (end == null || !created.isAfter(end))
                    && (keyword == null || keyword.isEmpty() || matches(record, keyword.toLowerCase()))) {
                matched.add(0, record);
            }
        }
        JsonObject answer = success();
        answer.add("leads", page(matched, page, size));
        JsonArray byAssignee = new JsonArray();
        for (String category : CATEGORIES) {
            List<LeadRecord> inCategory = new ArrayList<>();
            for (LeadRecord record : matched) {
                if (record.category.equals(category)) {
                    inCategory.add(record);
                }
            }
            JsonObject holder = new JsonObject();
            holder.addProperty("category", category);
            holder.addProperty("noOfLeads", inCategory.size());
            holder.add("leads", page(inCategory, page, size));
            byAssignee.add(holder);
        }
        answer.add("leadsByAssigneeStatus", byAssignee);
        answer.add("leadsByStatus", aggregate(matched, true));
        answer.add("leadsByProduct", aggregate(matched, false));
        return answer;
    }

    private boolean matches(LeadRecord record, String keyword) {
        String name = string(record.lead, "firstName") + " " + string(record.lead, "lastName");
        return name.toLowerCase().contains(keyword) || record.leadRef.toLowerCase().contains(keyword)
                || String.valueOf(string(record.lead, "mobileNumber")).contains(keyword);
    }

    private JsonArray page(List<LeadRecord> records, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
            out.add(view(records.get(i)));
        }
        return out;
    }

    private JsonObject view(LeadRecord record) {
        JsonObject lead = record.lead.deepCopy();
        LocalDate created = Instant.ofEpochMilli(record.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
        lead.addProperty("leadRef", record.leadRef);
        lead.addProperty("userId", record.owner);
        lead.addProperty("leadApplicationStatus", record.status);
        lead.addProperty("daysCreatedBefore", ChronoUnit.DAYS.between(created, today()) + " Days ago");
        return lead;
    }

    private JsonArray aggregate(List<LeadRecord> records, boolean byStatus) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (LeadRecord record : records) {
            String key = byStatus ? record.status : string(record.lead, "productType");
            // a draft with no product type is counted under no product
            if (key != null) {
                counts.merge(key, 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject holder = new JsonObject();
            holder.addProperty("category", entry.getKey());
            holder.addProperty("noOfLeads", entry.getValue());
            holder.addProperty("percentageTotal", Math.round(entry.getValue() * 10000f / records.size()) / 100f);
            out.add(holder);
        }
        return out;
    }

    private JsonObject searchEmployer(JsonObject body) {
        String name = string(body, "employerName");
        JsonArray employers = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("employers")) {
            if (name != null && name.length() >= 3 && element.getAsJsonObject().get("name").getAsString()
                    .toLowerCase().contains(name.toLowerCase())) {
                employers.add(element);
            }
        }
        JsonObject answer = success();
        answer.add("employers", employers);
        return answer;
    }

    /** The rule checks whose codes the lead form shows, joined with '|'; null when all pass. */
    private JsonObject validate(JsonObject lead) {
        if (lead == null) {
            return failure("SER002", "The request could not be read");
        }
        List<String> codes = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        LocalDate birth = day(string(lead, "dateOfBirth"));
        if (birth == null || Period.between(birth, today()).getYears() < 18) {
            codes.add("CRM-LDCRT-28");
            descriptions.add("Please Enter valid DOB. Age should be above 18 years.");
        }
        String passport = string(lead, "passportNumber");
        if (passport != null && !passport.isEmpty() && !passport.matches("[A-Za-z0-9]{6,12}")) {
            codes.add("CRM-LDCRT-18");
            descriptions.add("Please enter valid passportNumber");
        }
        if (passport != null && !passport.isEmpty() && passport.equalsIgnoreCase(string(lead, "oldPassportnumber"))) {
            codes.add("CRM-LDCRT-29");
            descriptions.add("Old Passport Number and New passport number cannot be same");
        }
        Integer tenure = months(string(lead, "tenure"));
        if (string(lead, "tenure") != null && !string(lead, "tenure").isEmpty() && tenure == null) {
            codes.add("CRM-LDCRT-61");
            descriptions.add("Please enter a valid tenure (1 to 360 months)");
        }
        String installmentsText = string(lead, "numberOfInstallments");
        Integer installments = months(installmentsText);
        if (installmentsText != null && !installmentsText.isEmpty() && installments == null) {
            codes.add("CRM-LDCRT-62");
            descriptions.add("Please enter a valid number of installments (1 to 360)");
        } else if (installments != null && tenure != null && !installments.equals(tenure)) {
            codes.add("CRM-LDCRT-31");
            descriptions.add("Number of installments not matched");
        }
        return codes.isEmpty() ? null : failure(String.join("|", codes), String.join("|", descriptions));
    }

    private JsonObject validateLead(JsonObject lead) {
        JsonObject error = validate(lead);
        return error != null ? error : success();
    }

    private JsonObject saveLead(Conversation conv, JsonObject lead) {
        if (lead == null) {
            return failure("SER002", "The request could not be read");
        }
        LeadRecord record = owned(conv, string(lead, "leadRef"));
        if (record == null || !record.category.equals("saved")) {
            record = store(conv, lead);
        }
        record.lead = lead;
        record.category = "saved";
        record.status = "Saved";
        return leadAnswer(record);
    }

    private JsonObject createLead(Conversation conv, JsonObject body) {
        JsonObject lead = body.getAsJsonObject("lead");
        JsonObject error = validate(lead);
        if (error == null) {
            error = checkOtp(conv, conv.otps.containsKey("CREATE_LEAD") ? "CREATE_LEAD" : "CONSENT",
                    string(body, "otp"));
        }
        if (error != null) {
            return error;
        }
        LeadRecord record = store(conv, lead);
        record.category = "submitted";
        record.status = "Submitted";
        return leadAnswer(record);
    }

    private JsonObject updateLead(Conversation conv, JsonObject body) {
        JsonObject lead = body.getAsJsonObject("lead");
        LeadRecord record = lead == null ? null : owned(conv, string(lead, "leadRef"));
        if (record == null) {
            return failure("LEAD001", "The lead was not found");
        }
        JsonObject error = validate(lead);
        if (error == null) {
            error = checkOtp(conv, conv.otps.containsKey("UPDATE_LEAD") ? "UPDATE_LEAD" : "CONSENT",
                    string(body, "otp"));
        }
        if (error != null) {
            return error;
        }
        record.lead = lead;
        if (record.category.equals("saved")) {
            record.category = "submitted";
            record.status = "Submitted";
        }
        return leadAnswer(record);
    }

    private JsonObject deleteLead(Conversation conv, JsonObject body) {
        LeadRecord record = owned(conv, string(body, "leadRef"));
        if (record == null || !record.category.equals("saved")) {
            return failure("LEAD002", "Only a saved lead can be deleted");
        }
        leads.remove(record.leadRef);
        return leadAnswer(record);
    }

    private LeadRecord owned(Conversation conv, String leadRef) {
        LeadRecord record = leadRef == null ? null : leads.get(leadRef);
        return record != null && record.owner.equals(conv.user.get("userId").getAsString()) ? record : null;
    }

    private LeadRecord store(Conversation conv, JsonObject lead) {
        LeadRecord record = new LeadRecord();
        record.leadRef = nextLeadRef();
        record.owner = conv.user.get("userId").getAsString();
        record.createdAt = now();
        record.lead = lead;
        leads.put(record.leadRef, record);
        return record;
    }

    private JsonObject leadAnswer(LeadRecord record) {
        JsonObject answer = success();
        answer.addProperty("leadRef", record.leadRef);
        return answer;
    }

    private String nextLeadRef() {
        return "L-" + (++leadSequence);
    }

    // ---- helpers

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "success");
        return answer;
    }

    private static JsonObject failure(String code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "failure");
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        answer.add("error", error);
        return answer;
    }

    private static JsonObject setting(String name, String value) {
        JsonObject setting = new JsonObject();
        setting.addProperty("name", name);
        setting.addProperty("value", value);
        return setting;
    }

    private String setting(String name) {
        for (JsonElement element : data.getAsJsonArray("settings")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) {
                return element.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    private int otpConfig(String name) {
        return data.getAsJsonObject("otp").get(name).getAsInt();
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static LocalDate day(String text) {
        try {
            return text == null ? null : LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static Integer months(String text) {
        try {
            int value = Integer.parseInt(text.trim());
            return value >= 1 && value <= 360 ? value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }
}

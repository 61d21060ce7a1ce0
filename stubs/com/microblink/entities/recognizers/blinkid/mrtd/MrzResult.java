package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

import java.util.Calendar;

/**
 * Stand-in for the document-scanning SDK's machine-readable-zone result. It reads the MRZ text
 * in Java by ICAO 9303: passports (TD3, 2 lines of 44), ID cards (TD1, 3 lines of 30) and TD2
 * (2 lines of 36). isMrzParsed() is true when the layout matches and every check digit holds.
 * String getters never return null ("" when absent); getDateOfBirth() is never null, its
 * getDate() is null when the MRZ holds no valid date.
 */
public final class MrzResult {
    private static final int[] WEIGHTS = {7, 3, 1};

    private final String mrzText;
    private boolean mrzParsed;
    private String primaryId = "";
    private String secondaryId = "";
    private String gender = "";
    private String nationality = "";
    private String opt1 = "";
    private DateResult dateOfBirth = new DateResult(null);

    /** The MRZ of a native result: no native engine exists here, so nothing was read. */
    public MrzResult(long nativeHandle, Recognizer.Result owner) {
        this("");
    }

    MrzResult(String mrzText) {
        this.mrzText = mrzText == null ? "" : mrzText;
        parse(this.mrzText.trim().split("\\s*\\n\\s*"));
    }

    private void parse(String[] lines) {
        for (String line : lines) {
            if (!line.matches("[A-Z0-9<]+")) {
                return;
            }
        }
        String name;
        String birth;
        boolean checks;
        if (lines.length == 3 && lines[0].length() == 30 && lines[1].length() == 30 && lines[2].length() == 30) {
            String l1 = lines[0];
            String l2 = lines[1];
            name = lines[2];
            birth = l2.substring(0, 6);
            gender = l2.substring(7, 8);
            nationality = l2.substring(15, 18);
            opt1 = l1.substring(15, 30);
            checks = check(l1.substring(5, 14), l1.charAt(14)) && check(birth, l2.charAt(6))
                    && check(l2.substring(8, 14), l2.charAt(14))
                    && check(l1.substring(5, 30) + l2.substring(0, 7) + l2.substring(8, 15) + l2.substring(18, 29), l2.charAt(29));
        } else if (lines.length == 2 && (lines[0].length() == 44 || lines[0].length() == 36) && lines[1].length() == lines[0].length()) {
            int n = lines[0].length();
            String l2 = lines[1];
            name = lines[0].substring(5);
            birth = l2.substring(13, 19);
            gender = l2.substring(20, 21);
            nationality = l2.substring(10, 13);
            opt1 = l2.substring(28, n == 44 ? 42 : 35);
            checks = check(l2.substring(0, 9), l2.charAt(9)) && check(birth, l2.charAt(19))
                    && check(l2.substring(21, 27), l2.charAt(27))
                    && (n == 36 || check(opt1, l2.charAt(42)))
                    && check(l2.substring(0, 10) + l2.substring(13, 20) + l2.substring(21, n - 1), l2.charAt(n - 1));
        } else {
            return;
        }
        int split = name.indexOf("<<");
        primaryId = text(split < 0 ? name : name.substring(0, split));
        secondaryId = split < 0 ? "" : text(name.substring(split + 2));
        gender = text(gender);
        nationality = text(nationality);
        opt1 = text(opt1);
        dateOfBirth = new DateResult(birthDate(birth));
        // Here isMrzParsed() also needs every check digit to hold, whereas the SDK's MrzResult
        // reports the check digits apart, through isMrzVerified().
        mrzParsed = checks;
    }

    /** MRZ filler '<' read as a space, runs of spaces closed up, ends trimmed. */
    private static String text(String field) {
        return field.replace('<', ' ').trim().replaceAll(" +", " ");
    }

    /** ICAO 9303 check digit: weights 7, 3, 1; digits as such, A-Z as 10-35, filler as 0. */
    private static boolean check(String field, char digit) {
        int sum = 0;
        for (int i = 0; i < field.length(); i++) {
            sum += value(field.charAt(i)) * WEIGHTS[i % 3];
        }
        return sum % 10 == value(digit);
    }

    private static int value(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        return c >= 'A' && c <= 'Z' ? c - 'A' + 10 : 0;
    }

    /** YYMMDD; a two-digit year after this year's is of the last century. */
    private static Date birthDate(String yymmdd) {
        if (!yymmdd.matches("[0-9]{6}")) {
            return null;
        }
        int yy = Integer.parseInt(yymmdd.substring(0, 2));
        int month = Integer.parseInt(yymmdd.substring(2, 4));
        int day = Integer.parseInt(yymmdd.substring(4, 6));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return null;
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int year = 2000 + yy > thisYear ? 1900 + yy : 2000 + yy;
        return new Date(day, month, year);
    }

    public boolean isMrzParsed() {
        return mrzParsed;
    }

    public String getMrzText() {
        return mrzText;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public DateResult getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOpt1() {
        return opt1;
    }
}

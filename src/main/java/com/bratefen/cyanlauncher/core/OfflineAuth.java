/*
 * Handles offline player identity. It checks usernames for 3 to 16 characters of ASCII letters,
 * digits and underscore, and derives a stable UUID from a name. isValidName answers yes or no,
 * while validateName returns the first failing reason as a message, or null when the name is fine.
 * offlineUuid hashes the prefixed name with MD5 and formats it as a UUID, and undash strips the
 * hyphens.
 */
package com.bratefen.cyanlauncher.core;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class OfflineAuth {
    public static final OfflineAuth INSTANCE = new OfflineAuth();
    public static final String PREFIX = "OfflinePlayer:";

    private OfflineAuth() {
    }

    private final boolean isAllowedChar(char c) {
        // Only ASCII ranges pass, so accented or CJK letters are rejected.
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_';
    }

    public static boolean isValidName(String str) {
        str.getClass();
        int length = str.length();
        if (length >= 3 && length <= 16) {
            for (int i = 0; i < str.length(); i++) {
                if (!INSTANCE.isAllowedChar(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String nameToUuid(String str) {
        try {
            // The name is encoded as UTF-8 before hashing, so the same name always maps to the
            // same UUID.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(str.getBytes(Charsets.UTF_8));
            md5.getClass();
            // mark as a version 3 (name-based MD5) UUID with the IETF variant
            md5[6] = (byte) ((md5[6] & 15) | 48);
            md5[8] = (byte) ((md5[8] & 63) | 128);
            StringBuilder sb = new StringBuilder(36);
            for (int i = 0; i < 16; i++) {
                // Two lowercase hex digits per byte, with dashes after bytes 3, 5, 7 and 9, giving
                // the 8-4-4-4-12 layout of 36 chars.
                sb.append(String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(md5[i] & 255)}, 1)));
                if (i == 3 || i == 5 || i == 7 || i == 9) {
                    sb.append('-');
                }
            }
            return sb.toString();
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException propagate unchanged and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    public static String offlineUuid(String str) {
        str.getClass();
        // The "OfflinePlayer:" prefix keeps the result deterministic per name, for example "Steve"
        // hashes "OfflinePlayer:Steve".
        return nameToUuid(PREFIX + str);
    }

    public static String validateName(String str) {
        str.getClass();
        // The blank check runs first, so "   " reports the empty-name message rather than
        // too-short. Valid names return null, which agrees with isValidName.
        if (StringsKt.isBlank(str)) {
            return "请输入用户名";
        }
        if (str.length() < 3) {
            return "用户名至少 3 个字符";
        }
        if (str.length() > 16) {
            return "用户名最多 16 个字符";
        }
        for (int i = 0; i < str.length(); i++) {
            if (!INSTANCE.isAllowedChar(str.charAt(i))) {
                return "用户名只能包含字母、数字、下划线";
            }
        }
        return null;
    }

    public static String undash(String str) {
        str.getClass();
        return str.replace("-", "");
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

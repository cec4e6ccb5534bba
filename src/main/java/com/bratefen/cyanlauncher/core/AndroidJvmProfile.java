/*
 * Defines three fixed launch profiles, each pairing a display label with a list of JVM flags for
 * the game process. All three share a base set of system properties: the OS is reported as
 * Linux/Android, FML certificate and patch checks are relaxed, log4j message lookups are off, and
 * the launcher brand is set. COMPAT adds headless=false and the system LWJGL allocator, and
 * PERFORMANCE adds serial GC with adaptive sizing disabled. Companion.of turns a stored constant
 * name back into a profile and falls back to DEFAULT.
 */
package com.bratefen.cyanlauncher.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum AndroidJvmProfile {
    DEFAULT(
        "默认",
        Arrays.asList(new String[]{"-Dos.name=Linux", "-Dos.version=Android", "-Dfml.ignoreInvalidMinecraftCertificates=true", "-Dfml.ignorePatchDiscrepancies=true", "-Dlog4j2.formatMsgNoLookups=true", "-Dminecraft.launcher.brand=CyanLauncher"})
    ),
    COMPAT(
        "兼容（老版本/整合包）",
        Arrays.asList(new String[]{"-Dos.name=Linux", "-Dos.version=Android", "-Dfml.ignoreInvalidMinecraftCertificates=true", "-Dfml.ignorePatchDiscrepancies=true", "-Dlog4j2.formatMsgNoLookups=true", "-Djava.awt.headless=false", "-Dminecraft.launcher.brand=CyanLauncher", "-Dorg.lwjgl.system.allocator=system"})
    ),
    PERFORMANCE(
        "性能优先",
        Arrays.asList(new String[]{"-Dos.name=Linux", "-Dos.version=Android", "-Dfml.ignoreInvalidMinecraftCertificates=true", "-Dfml.ignorePatchDiscrepancies=true", "-Dlog4j2.formatMsgNoLookups=true", "-Dminecraft.launcher.brand=CyanLauncher", "-XX:+UseSerialGC", "-XX:-UseAdaptiveSizePolicy"})
    );

    public static final Companion Companion;
    private static final EnumEntries $ENTRIES;
    /**
     * Built by Arrays.asList, so the list is fixed-size: add or remove throws
     * UnsupportedOperationException. The same instance is returned to every caller.
     */
    private final List<String> args;
    private final String label;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    AndroidJvmProfile(String str, List<String> list) {
        this.label = str;
        this.args = list;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final List<String> getArgs() {
        return this.args;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
        /**
         * Compares key with the constant's name() exactly and case-sensitively, so "COMPAT" finds
         * COMPAT but "compat" yields DEFAULT. A null or unknown key matches nothing and also
         * yields DEFAULT, so the result is never null.
         */
        public static AndroidJvmProfile of(String key) {
            Object next;
            Iterator it = getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (Intrinsics.areEqual(((AndroidJvmProfile) next).name(), key)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            AndroidJvmProfile profile = (AndroidJvmProfile) next;
            return profile == null ? AndroidJvmProfile.DEFAULT : profile;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

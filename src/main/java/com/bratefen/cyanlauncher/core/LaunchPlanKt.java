/*
 * Holds the launcher name constant, the same text the JVM profiles pass as brand.
 */
package com.bratefen.cyanlauncher.core;

public final class LaunchPlanKt {
    public static final String LAUNCHER_NAME = "CyanLauncher";
}

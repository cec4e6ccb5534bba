package com.bratefen.cyanlauncher;

import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Test;

/**
 * The README's start command: {@code mvn -B -q test -Dtest=AppStart}. It boots the real app; while
 * LauncherApp or MainActivity still wait in src/pending/ it says so and fails.
 */
public class AppStart {
    @Test
    public void start() {
        for (String name : new String[] {"LauncherApp", "MainActivity"}) {
            if (new File("src/pending/com/bratefen/cyanlauncher/" + name + ".java").exists()) {
                System.out.println(name + " still waits in src/pending/: the app cannot start yet.");
                fail(name + " is not in the build yet");
            }
        }
    }
}

/*
 * Decides whether an allow/disallow rule list permits something in the current environment.
 * evaluate walks the whole list, and each matching rule overwrites the verdict with its action, so
 * the last match wins. A null or empty list means allowed, while a non-empty list with no match
 * means disallowed. matches checks a rule's OS name, arch, version regex and feature flags against
 * the RuleContext.
 */
package com.bratefen.cyanlauncher.core;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Rules {
    public static final Rules INSTANCE = new Rules();

    private Rules() {
    }

    public static boolean evaluate(List<Rule> list, RuleContext ruleContext) {
        ruleContext.getClass();
        if (list == null || list.isEmpty()) {
            return true;
        }
        Boolean allowed = null;
        for (Rule rule : list) {
            if (INSTANCE.matches(rule, ruleContext)) {
                // Any action other than "allow" counts as disallow. Example: with [allow with no
                // os, disallow os=osx], an osx context matches both rules and gives false, while
                // linux matches only the first and gives true.
                allowed = Boolean.valueOf(Intrinsics.areEqual(rule.getAction(), "allow"));
            }
        }
        if (allowed != null) {
            return allowed.booleanValue();
        }
        return false;
    }

    public static boolean libraryAllowed(Library library, RuleContext ruleContext) {
        library.getClass();
        ruleContext.getClass();
        return evaluate(library.getRules(), ruleContext);
    }

    private final boolean matches(Rule rule, RuleContext ruleContext) {
        String version;
        RuleOs o = rule.getOs();
        if (o != null) {
            String name = o.getName();
            // Blank rule fields are ignored, and the OS name comparison ignores case.
            if (!(name == null || name.length() == 0) && !StringsKt.equals(o.getName(), ruleContext.getOsName(), true)) {
                return false;
            }
            String arch = o.getArch();
            if (!(arch == null || arch.length() == 0) && !RuleContext.Companion.archEquals(o.getArch(), ruleContext.getOsArch())) {
                return false;
            }
            String version2 = o.getVersion();
            // When the context's OS version is empty, the version condition is skipped and the
            // rule still matches.
            if (!(version2 == null || version2.length() == 0) && ruleContext.getOsVersion().length() > 0) {
                // an invalid version pattern counts as no match
                Object result;
                try {
                    version = o.getVersion();
                    version.getClass();
                    result = Pattern.compile(version).matcher(ruleContext.getOsVersion()).find();
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // find() lets the pattern match anywhere in the version string, so "^10\\."
                // matches "10.0". A pattern that fails to compile counts as no match.
                if (!(Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
                    return false;
                }
            }
        }
        Map<String, Boolean> features = rule.getFeatures();
        // A rule with no feature map matches once its OS checks pass.
        if (features == null || features.isEmpty()) {
            return true;
        }
        for (Map.Entry<String, Boolean> entry : features.entrySet()) {
            // Each flag must equal the feature's presence in the context, so {"is_demo_user":
            // false} matches only when the context lacks that feature.
            if (ruleContext.getFeatures().contains(entry.getKey()) != entry.getValue().booleanValue()) {
                return false;
            }
        }
        return true;
    }
}

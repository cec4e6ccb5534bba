/*
 * Holds a resolved launch and turns it into a process command, as an argument list or one quoted
 * string.
 */
package com.bratefen.cyanlauncher.core

data class LaunchPlan(
    val mainClass: String,
    val classpath: List<String>,
    val jvmArgs: List<String>,
    val gameArgs: List<String>,
    val natives: List<NativeArtifact>,
    val missingLibraries: List<String>,
    val warnings: List<String>
) {
    /**
     * Order is Java path, JVM args, main class, game args; the classpath and natives lists are not
     * added here.
     */
    fun toCommand(javaPath: String): List<String> = buildList {
        add(javaPath)
        addAll(jvmArgs)
        add(mainClass)
        addAll(gameArgs)
    }

    /**
     * Quotes arguments holding whitespace or a double quote, escaping inner quotes, so a"b becomes
     * "a\"b".
     */
    fun toCommandLine(javaPath: String): String =
        toCommand(javaPath).joinToString(" ") { argument ->
            if (argument.any(Char::isWhitespace) || argument.contains('"')) {
                "\"${argument.replace("\"", "\\\"")}\""
            } else argument
        }
}

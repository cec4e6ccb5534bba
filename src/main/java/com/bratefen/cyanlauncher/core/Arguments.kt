/*
 * Holds the game and JVM argument element lists, both empty by default.
 */
package com.bratefen.cyanlauncher.core

data class Arguments(val game: List<ArgElement> = emptyList(), val jvm: List<ArgElement> = emptyList())

/*
 * Holds the optional logging client settings; each field defaults to null.
 */
package com.bratefen.cyanlauncher.core

data class Logging(
    val client: LoggingClient? = null
)

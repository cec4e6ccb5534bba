/*
 * Holds the optional argument, file artifact, type and id of a logging client.
 */
package com.bratefen.cyanlauncher.core

data class LoggingClient(
    val argument: String? = null,
    val file: Artifact? = null,
    val type: String? = null,
    val id: String? = null
)

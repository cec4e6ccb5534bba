/*
 * Describes the target platform (OS, version and architecture) and the enabled features that rules
 * are checked against. Its companion defines the canonical OS and architecture names, with helpers
 * that map Android ABIs and architecture aliases onto them so architectures can be compared
 * whatever their spelling or case.
 */
package com.bratefen.cyanlauncher.core

data class RuleContext(
    /** 目标操作系统：windows / osx / linux */
    val osName: String = "linux",
    /** 目标操作系统版本 */
    val osVersion: String = "",
    /** 目标架构：arm64 / arm32 / x86_64 / x86（大小写不敏感；别名见 [archEquals]） */
    val osArch: String = "arm64",
    /** 已启用的 feature */
    val features: Set<String> = emptySet()
) {
    companion object {
        const val OS_WINDOWS = "windows"
        const val OS_OSX = "osx"
        const val OS_LINUX = "linux"
        const val ARCH_ARM64 = "arm64"
        const val ARCH_ARM32 = "arm32"
        const val ARCH_X86_64 = "x86_64"
        const val ARCH_X86 = "x86"

        /**
         * 架构规范名到其全部写法（规范名 + 各种别名）的映射，
         * 用于把不同写法归到同一架构。
         */
        private val ARCH_ALIASES: Map<String, Set<String>> = mapOf(
            ARCH_ARM64 to setOf("arm64", "aarch64", "arm64-v8a"),
            ARCH_ARM32 to setOf("arm32", "arm", "aarch32", "armeabi-v7a"),
            ARCH_X86_64 to setOf("x86_64", "amd64", "x64"),
            ARCH_X86 to setOf("x86", "i386", "i686", "x86_32")
        )

        /** 两个架构字面量是否指代同一个（别名归一比较，大小写不敏感）。 */
        fun archEquals(a: String, b: String): Boolean {
            // Both sides are lowercased first, so "AMD64" versus "x86_64" still matches.
            val na = a.lowercase()
            val nb = b.lowercase()
            if (na == nb) return true
            // Alias sets are keyed by canonical name, so this line covers b being canonical and a
            // being an alias; the next line covers the reverse order.
            if (ARCH_ALIASES[nb]?.contains(na) == true) return true
            if (ARCH_ALIASES[na]?.contains(nb) == true) return true
            return false
        }

        /** 把 Android ABI 名归一为规范架构名（arm64/arm32/x86_64/x86）；识别不了回 arm64。 */
        fun archOfAbi(abi: String): String = when (abi.lowercase()) {
            "arm64-v8a" -> ARCH_ARM64
            "armeabi-v7a", "armeabi" -> ARCH_ARM32
            "x86_64" -> ARCH_X86_64
            "x86" -> ARCH_X86
            else -> ARCH_ARM64
        }

        /** natives classifier 的架构后缀；未知架构回空串。 */
        fun classifierSuffix(arch: String): String = when (arch) {
            // Matching here is exact and case-sensitive on canonical names, so pass a value such
            // as archOfAbi's result; "amd64" gets the empty suffix.
            ARCH_X86_64 -> "-x86_64"
            ARCH_X86 -> "-x86"
            ARCH_ARM32 -> "-arm32"
            ARCH_ARM64 -> "-arm64"
            else -> ""
        }

        fun isArm64(arch: String): Boolean = archEquals(arch, ARCH_ARM64)
    }
}

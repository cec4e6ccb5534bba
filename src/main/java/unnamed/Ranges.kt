package unnamed

/** A float range (`start..endInclusive`) under the obfuscated name the decompiled sliders build. */
class jj(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)

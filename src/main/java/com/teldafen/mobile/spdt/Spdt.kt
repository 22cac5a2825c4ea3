package com.teldafen.mobile.spdt

/**
 * Hands each expect interface the actual of the current flavor, through the factory indexed to it.
 */
object Spdt {

    // Until the build's start sets one, the flavor has no case of its own in any factory.
    private var flavor: Any = Any()

    fun init(flavor: Any) {
        this.flavor = flavor
    }

    fun currentFlavor(): Any {
        return flavor
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> of(expect: Class<T>): T? {
        val factory = Class.forName("com.teldafen.mobile.spdt.factory.Mainapi${Math.abs(expect.name.hashCode())}SpdtFactory")
        return (factory.getDeclaredConstructor().newInstance() as SpdtExpectToActualFactory<T>).create()
    }
}

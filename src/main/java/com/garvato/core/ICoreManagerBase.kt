package com.garvato.core

/**
 * The registry of cores: each core is registered under the interface its callers ask for.
 */
object ICoreManagerBase {

    private val cores = HashMap<Class<*>, Any>()

    fun <T : Any> addCore(cls: Class<T>, core: T) {
        cores[cls] = core
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getCore(cls: Class<T>): T {
        return cores[cls] as T
    }
}

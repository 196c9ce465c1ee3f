// Host stand-in: the state of the phone's devices that the host's commands change (the network).
package stubs.host

object Device {
    /** What the network-type API answers: "wifi" by default, "none" when switched off. */
    @Volatile var networkType = "wifi"
        private set
    val networkListeners = ArrayList<(String) -> Unit>()

    fun setNetwork(type: String) {
        require(type == "none" || type == "wifi" || type == "4g") { "network none|wifi" }
        networkType = type
        networkListeners.toList().forEach { it(type) }
    }
}

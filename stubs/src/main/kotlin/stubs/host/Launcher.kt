// Host stand-in: what the uni-app x runtime does on a phone when the user opens the app. It starts
// the backend stand-in (unless the server setting points elsewhere), starts the app and reads typed
// commands, printing the screen after each.
package stubs.host

import stubs.server.BackendServer

fun setting(name: String): String? = System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_'))

fun main() {
    if (setting("app.server") == null) {
        val server = BackendServer.start((setting("stub.server.port") ?: "8920").toInt())
        System.setProperty("app.server", server.baseUrl)
        System.err.println("[host] backend stand-in at ${server.baseUrl}")
    }
    val host = Host.start()
    println(host.apply("screen"))
    val input = System.`in`.bufferedReader()
    while (!host.exited) {
        print("> ")
        System.out.flush()
        val line = input.readLine() ?: break
        if (line.trim() == "quit") break
        println(host.apply(line))
    }
    System.exit(0)
}

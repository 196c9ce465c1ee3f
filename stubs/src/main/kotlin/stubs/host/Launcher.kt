// Host stand-in: what the uni-app x runtime does on a phone when it starts the app.
package stubs.host

fun main() {
    println("launcher")
}

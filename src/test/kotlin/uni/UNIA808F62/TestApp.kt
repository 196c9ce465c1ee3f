package uni.UNIA808F62

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.URLClassLoader
import java.nio.file.Files
import stubs.server.BackendServer

/**
 * The app as a user meets it: started by the host's own launcher code against the backend
 * stand-in, driven by the same typed commands. Each start gets a class loader of its own, as a new
 * process would, so a restart keeps only what the app stored.
 */
class TestApp(val server: BackendServer, val storage: File = Files.createTempDirectory("storage").toFile()) : AutoCloseable {
    /** The app's own class loader (a test may put its stand-in payment provider in there). */
    val loader = URLClassLoader(
        System.getProperty("java.class.path").split(File.pathSeparator).map { File(it).toURI().toURL() }.toTypedArray(),
        ClassLoader.getPlatformClassLoader(),
    )
    private val host: java.util.function.Function<String, String>
    /** The screen after the last command. */
    var screen: String
        private set
    /** What the app and its devices printed (device lines, SMS log) during the last command. */
    var printed = ""
        private set

    init {
        System.setProperty("app.server", server.baseUrl)
        System.setProperty("app.storage", storage.path)
        @Suppress("UNCHECKED_CAST")
        host = loader.loadClass("stubs.host.Host").getMethod("start").invoke(null) as java.util.function.Function<String, String>
        screen = host.apply("screen")
    }

    fun run(vararg commands: String): String {
        for (command in commands) {
            val out = ByteArrayOutputStream()
            val stdout = System.out
            System.setOut(PrintStream(out, true, "UTF-8"))
            try {
                screen = host.apply(command)
            } finally {
                System.setOut(stdout)
            }
            printed = out.toString("UTF-8")
        }
        return screen
    }

    /** The app closed and opened again on the same phone: storage kept, memory gone. */
    fun restart(): TestApp {
        close()
        return TestApp(server, storage)
    }

    override fun close() {
        (host as AutoCloseable).close()
        loader.close()
    }

    companion object {
        fun server(): BackendServer = BackendServer.start(0)
    }
}

// Stand-in for the uni-app x runtime's network APIs (io.dcloud.uniapp.extapi): upload and download
// over real HTTP (see uts.sdk.modules.DCloudUniNetwork), and the network type, which answers what
// the host was told (stubs.host.Device: "wifi" until the host command `network none`).
package io.dcloud.uniapp.extapi

import stubs.host.Device
import stubs.host.Loop
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.Http
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import java.net.URI
import java.net.http.HttpResponse
import java.nio.file.Files
import java.nio.file.Path

/** Posts the file at `filePath` as the multipart/form-data field `name`. */
fun uploadFile(options: UploadFileOptions) {
    Http.send(options.url, options.header, options.timeout, { b ->
        Http.multipart(b, options.name ?: "file", Path.of(options.filePath ?: ""))
        HttpResponse.BodyHandlers.ofString()
    }, { options.success?.invoke(UploadFileSuccess(it.statusCode(), it.body())) }, { code, msg -> options.fail?.invoke(UploadFileFail(code, msg)) })
}

/** Saves the answer in `filePath`, else in a new temporary file, and hands back its path. */
fun downloadFile(options: DownloadFileOptions) {
    Http.send(options.url, options.header, options.timeout, { b ->
        val name = URI(options.url).path.orEmpty().substringAfterLast('/')
        HttpResponse.BodyHandlers.ofFile(options.filePath?.let { Path.of(it) } ?: Files.createTempFile("download-", "-$name"))
    }, { res ->
        val result = DownloadFileSuccess(res.body().toString(), res.statusCode())
        options.success?.invoke(result)
        options.complete?.invoke(result)
    }, { code, msg ->
        val result = DownloadFileFail(code, msg)
        options.fail?.invoke(result)
        options.complete?.invoke(result)
    })
}

/** A value, not a function: the app calls `getNetworkType.invoke(options)`. */
val getNetworkType: (GetNetworkTypeOptions) -> Unit = { options ->
    Loop.post {
        val result = GetNetworkTypeSuccess(Device.networkType)
        options.success?.invoke(result)
        options.complete?.invoke(result)
    }
}

/** The callback gets the new network type each time the host switches it. */
fun onNetworkStatusChange(callback: (String) -> Unit) { Device.networkListeners.add(callback) }

/** The callback is called no more. */
fun offNetworkStatusChange(callback: (String) -> Unit) { Device.networkListeners.removeAll { it == callback } }

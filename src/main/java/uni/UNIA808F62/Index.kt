package uni.UNIA808F62

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

/*
 * Request and upload helpers, the version comparison and the version check.
 * Declared in other files of this package and used here:
 *
 * val default: ConfigOptions
 * val deviceState: DeviceState
 * val userState: UserState
 * val isLogin: () -> Boolean
 * val checkVersionApi: () -> UTSPromise<Any>
 * fun dialog(options: DialogOptions)
 * fun toast(s: String, options: ToastOptions? = null)
 */

fun request (options: RequestOptions<ResponseData>): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve: (data: Any?) -> Unit, reject: (err: Any?) -> Unit){
        // options.url is appended to the base URL with no separator added.
        val url = default.APP_BASE_URL + options.url;
        val token = userState.token;
        val versionName = deviceState.appVersion;
        val header = UTSJSONObject();
        // The version header is left out when the app version is empty, and the token is sent only
        // while logged in.
        if (versionName != "") {
            header.set("version", versionName);
        }
        if (isLogin()) {
            header.set("token", token);
        }
        // The payload goes out as a JSON string, not as an object.
        val data = JSON.stringify(options.data);
        // An unset method and timeout fall back to POST and 6000 ms.
        val method = options.method ?: "POST";
        val timeout = options.timeout ?: 6000;
        val success = fun(res: RequestSuccess<ResponseData>) {
            // Only status 200 resolves, with the body; any other status rejects with the whole
            // response, and transport failures reject with the error.
            if (numberEquals(res.statusCode, 200)) {
                resolve(res.data);
            } else {
                reject(res);
            }
        };
        val fail = fun(err: RequestFail) {
            reject(err);
        };
        val requestOptions = RequestOptions<ResponseData>(
            url = url,
            header = header,
            data = data,
            method = method,
            timeout = timeout,
            success = success,
            fail = fail
        );
        // the listener needs the response type to parse the result
        val type: Type = object : TypeToken<ResponseData>() {}.type;
        // Raw class name of the same response type, passed to the listener alongside the full
        // Type.
        val className = object : TypeToken<ResponseData>() {}.rawType.name;
        NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<ResponseData>(requestOptions, type, className));
    });
}

fun post(url: String = "", data: Any? = null): UTSPromise<Any> {
    return request(RequestOptions(
        url = url,
        data = data,
        method = "POST",
    ));
}

fun file(options: UploadFileOptions): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve: (data: Any?) -> Unit, reject: (err: Any?) -> Unit){
        val url = default.APP_BASE_URL + options.url;
        val token = userState.token;
        val versionName = deviceState.appVersion;
        val header = UTSJSONObject();
        if (versionName != "") {
            header.set("version", versionName);
        }
        if (isLogin()) {
            header.set("token", token);
        }
        val name = options.name;
        val filePath = options.filePath;
        val timeout = options.timeout ?: 6000;
        val success = fun(res: UploadFileSuccess) {
            // Same rule as request: only status 200 resolves.
            if (numberEquals(res.statusCode, 200)) {
                resolve(res.data);
            } else {
                reject(res);
            }
        };
        val fail = fun(err: UploadFileFail) {
            reject(err);
        };
        uploadFile(UploadFileOptions(
            url = url,
            filePath = filePath,
            name = name,
            header = header,
            timeout = timeout,
            success = success,
            fail = fail,
        ));
    });
}

fun upload(url: String = "", data: UTSJSONObject): UTSPromise<Any> {
    // Throws when data has no "file" entry or it is not a String.
    val filePath = data.get("file") as String
    return file(UploadFileOptions(
        url = url,
        filePath = filePath,
        name = "file",
    ));
}

fun compareVersion(v1: String, v2: String): Number {
    val v1Array = v1.split(".");
    val v2Array = v2.split(".");
    val length = Math.max(v1Array.length, v2Array.length);
    // loop compare from the corresponding digits one by one
    var i: Number = 0;
    while (i < length) {
        // A missing segment counts as 0, so "1.2" equals "1.2.0"; segments compare as numbers, so
        // "1.10" beats "1.9" because 10 > 9.
        val v1Number: Number = if (i < v1Array.length) { parseInt(v1Array[i]) } else { 0 };
        val v2Number: Number = if (i < v2Array.length) { parseInt(v2Array[i]) } else { 0 };
        if (v1Number > v2Number) {
            return 1;
        } else if (v1Number < v2Number) {
            return -1;
        }
        i++;
    }
    // after looping the same, it means that the two are the same
    return 0;
}

fun checkVersion (isToast: Boolean = false) {
    checkVersionApi().then(fun(res: Any){
        // Round-trips through a JSON string to turn the untyped result into CheckVersionResponse;
        // the !! throws if parsing yields null.
        var checkVersionResponse: CheckVersionResponse = JSON.parse<CheckVersionResponse>(JSON.stringify(res))!!;
        val versionName = deviceState.appVersion;
        val currentVersion = versionName;
        val availableVersion = checkVersionResponse.version;
        // The server version goes first, so 1 means a newer version is available and -1 means the
        // installed one is ahead.
        val result = compareVersion(availableVersion, currentVersion);
        if (numberEquals(result, 1)) {
            val dialogOptions = DialogOptions(type = "upgrade", data = object : UTSJSONObject() {
                var version = availableVersion
                var response = checkVersionResponse
            });
            // The upgrade dialog shows whether or not isToast is set; isToast only governs the two
            // toasts below.
            dialog(dialogOptions);
        } else if (numberEquals(result, -1)) {
            if (isToast) {
                toast("当前版本高于线上版本");
            }
        } else {
            if (isToast) {
                toast("当前已是最新版本");
            }
        }
    });
}

// Stand-in for the uni-app x script library: its Gson TypeToken is Gson's own.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

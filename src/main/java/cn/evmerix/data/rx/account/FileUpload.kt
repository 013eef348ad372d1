/*
 * Holds an uploaded file's location, which Gson maps from the JSON key file_url.
 */
package cn.evmerix.data.rx.account

import com.google.gson.annotations.SerializedName

data class FileUpload(@SerializedName("file_url") val url: String) {
}

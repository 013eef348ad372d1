package cn.evmerix.eide.ez.util

import cn.evmerix.eide.EideApplication
import java.io.File

/**
 * Where the camera screens keep their files.
 */
object DemoConfig {
    /** The cameras' last pictures, one <serial>.jpg each; the folder is made on first use. */
    fun getCapturesFolder(): String {
        val folder = File(EideApplication.getInstance().filesDir, "captures")
        folder.mkdirs()
        return folder.path
    }
}

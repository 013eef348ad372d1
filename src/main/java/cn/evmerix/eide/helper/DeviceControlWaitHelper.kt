package cn.evmerix.eide.helper

import android.os.Handler

class DeviceControlWaitHelper(h:Handler) {

    var handler = h
    val map = HashMap<String,Runnable>()

    fun add(deviceId:Int, moduleId:String, runnable:Runnable):Unit{
        // The runnable fires after 3 seconds unless remove is called first for the same device and
        // module.
        // A second add for the same key cancels the earlier runnable, so its wait starts again.
        map["$deviceId-$moduleId"]?.let { handler.removeCallbacks(it) }
        handler.postDelayed(runnable, 3000)
        map["$deviceId-$moduleId"] = runnable
    }

    fun remove(deviceId:Int, moduleId:String):Unit{
        val key = "$deviceId-$moduleId"
        if(map.containsKey(key)){
            // The entry stays in the map after cancelling.
            handler.removeCallbacks(map[key])
        }
    }

    fun onDestroy():Unit{
        for(entry in map){
            handler.removeCallbacks(entry.value)
        }
    }

}

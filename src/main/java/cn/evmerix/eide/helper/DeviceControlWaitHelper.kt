package cn.evmerix.eide.helper

import android.os.Handler

class DeviceControlWaitHelper(h:Handler) {

    var handler = h
    val map = HashMap<String,Runnable>()

    fun add(deviceId:Int, moduleId:String, runnable:Runnable):Unit{
        // The runnable fires after 3 seconds unless remove is called first for the same device and
        // module.
        handler.postDelayed(runnable, 3000)
        // A second add for the same key replaces the stored runnable, but the earlier one stays
        // posted and can no longer be cancelled.
        map["$deviceId-$moduleId"] = runnable
    }

    fun remove(deviceId:Int, moduleId:String):Unit{
        val key = "$deviceId-$moduleId"
        if(map.containsKey(key)){
            // The entry stays in the map after cancelling.
            handler.removeCallbacks(map[key])
        }
    }

    fun ondestry():Unit{
        for(entry in map){
            handler.removeCallbacks(entry.value)
        }
    }

}

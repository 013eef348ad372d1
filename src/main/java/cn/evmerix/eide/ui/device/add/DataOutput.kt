package cn.evmerix.eide.ui.device.add

/**
 * EventBus message: page [index] of the naming pager is done, with [data] holding what was entered on
 * it (DeviceEditFragment posts it with its DeviceEditAdapter; DeviceEditNameActivity saves it).
 */
class DataOutput<T>(val index: Int, val data: T)

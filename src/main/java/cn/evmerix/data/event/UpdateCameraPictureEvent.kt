/*
 * Pairs a device MAC string with the file path of its picture.
 */
package cn.evmerix.data.event

class UpdateCameraPictureEvent(val mac: String, val picturePath: String) {
}

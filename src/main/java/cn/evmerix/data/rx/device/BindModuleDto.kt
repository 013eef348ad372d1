/*
 * Result of binding one module; adds nothing to DeviceModule.
 */
package cn.evmerix.data.rx.device

import cn.evmerix.data.rx.zone.DeviceModule

class BindModuleDto : DeviceModule()

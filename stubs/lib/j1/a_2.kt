// Stand-in for the image library's URL loader: built over the factory holding its model cache.
package j1

import app.device.DeviceInfo

class a_2(@JvmField val a: DeviceInfo) : i1.p()

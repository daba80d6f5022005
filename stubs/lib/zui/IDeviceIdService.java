// Stand-in for the ZUI device id service interface (called through its proxy's binder).
package zui;

public interface IDeviceIdService {
}

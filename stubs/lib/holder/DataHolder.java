// Stand-in for a device id SDK's state holder: context, service connection and bound service.
package holder;

public final class DataHolder {
    public final int kind;
    public final boolean flag;
    public Object context;
    public Object connection;
    public Object service;

    public DataHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

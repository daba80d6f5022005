// Stand-in for a frame opcode: a() packs code, flag and data into the fields the frame builder reads.
package q;

public class a_2 {
    private final int code;
    private final boolean last;
    private final byte[] data;
    public byte a;
    public byte b;
    public byte[] c = new byte[0];

    public a_2(int code, boolean last, byte[] data) {
        this.code = code;
        this.last = last;
        this.data = data;
    }

    public void a() {
        a = (byte) code;
        b = (byte) (last ? 1 : 0);
        c = data.clone();
    }
}

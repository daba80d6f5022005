/*
 * Enumerates command kinds, each with the prefix string that identifies it.
 */
package rules;

/**
 * 命令类型，按前缀识别；None 的空前缀放在最后，兜住其余命令
 *
 */
public enum CommandType {
    AddHttpHeaders("addHttpHeaders"),
    None("");

    public final String prefix;

    CommandType(String prefix) {
        this.prefix = prefix;
    }
}

/*
 * Turns the semicolon-separated "name" field of a JSON object into command objects. Each command
 * gets a type matched by prefix and the quoted arguments found between its outer parentheses.
 * applyAddHttpHeaders then acts on one parsed command: with exactly three arguments whose first is
 * "tid", it saves the second and third to TidStore.
 */
package rules;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import env.AppEnv;
import tid.TidStore;

/**
 * 解析 "name" 字段中以分号分隔的命令，形如 type('arg1','arg2')
 *
 */
public final class CommandParser {

    public CommandType type;
    /**
     * Null when the text has no matching pair of parentheses; otherwise it holds at least one
     * element, which may be an empty string.
     */
    public String[] args;

    public static void applyAddHttpHeaders(CommandParser command) {
        final int count = 3;
        // Any other argument count, including null args, is ignored silently.
        if (command.args == null || command.args.length != count) { return; }
        String key = command.args[0];
        if (!TextUtils.equals("tid", key)) { return; }
        TidStore store = TidStore.getInstance(AppEnv.getInstance().context);

        String value = command.args[1];
        String data = command.args[2];
        // An empty value or empty data means nothing is saved.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(data)) return;
        store.save(value, data);
    }

    public static ArrayList parseCommands(JSONObject json) {
        final ArrayList commands = new ArrayList<>();
        if (json == null) { return commands; }

        // A missing or empty field gives an empty list, as does a null json.
        String fields = json.optString("name", "");
        final String separator = ";";
        final String[] split;
        if (!TextUtils.isEmpty(fields)) {
            split = fields.split(separator);
        } else { split = null; }
        if (split == null) { return commands; }

        for (int i = 0; i < split.length; i++) {
            CommandType type = CommandType.None;
            String field = split[i];
            if (!TextUtils.isEmpty(field)) {
                // The first constant in declaration order whose prefix starts the field wins, so
                // an earlier shorter prefix can shadow a longer one. Unmatched fields stay None
                // and are skipped.
                for (CommandType value : CommandType.values()) {
                    if (field.startsWith(value.prefix)) {
                        type = value;
                        break;
                    }
                }
            }

            if (type != CommandType.None) {
                String text = split[i];

                CommandParser command = new CommandParser();
                command.type = type;

                final ArrayList<String> args = new ArrayList<>();

                final char start = '(', end = ')';
                final int startIndex = text.indexOf(start);
                final int endIndex = text.lastIndexOf(end);
                String[] params = null;
                if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
                    String body = text.substring(startIndex + 1, endIndex);
                    // The pattern allows spaces around the comma between quoted values, and limit
                    // -1 keeps trailing empty strings. For example, body 'tid', 'a','b' splits
                    // into 'tid, a and b', which become tid, a and b once quotes are stripped.
                    params = body.split("' *, *'", -1);

                    for (String param : params) {
                        param = param.trim();
                        // Removes every single and double quote after trimming, including any
                        // quote inside a value.
                        param = param.replaceAll("'", "");
                        param = param.replaceAll("\"", "");
                        args.add(param);
                    }
                    params = args.toArray(new String[0]);
                }
                command.args = params;
                commands.add(command);
            }
        }

        return commands;
    }
}
